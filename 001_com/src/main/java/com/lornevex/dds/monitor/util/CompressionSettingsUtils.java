package com.lornevex.dds.monitor.util;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Converts the compression mask given by the DDS API
 * to a String representation and vice versa.
 */
public class CompressionSettingsUtils {
	private static final Logger logger = LogManager.getLogger(CompressionSettingsUtils.class);

	public static final String BZIP2 = "BZIP2";
	public static final String LZ4   = "LZ4";
	public static final String ZLIB  = "ZLIB";
	public static final String MASK_NONE = "MASK_NONE";
	public static final String MASK_ALL  = "MASK_ALL";


	/** Field SEPARATOR. To join/split strings */
	public static final char SEPARATOR = '|';
	private static final String SEPARATOR_REGEX = "\\" + SEPARATOR;

	/**
	 * Sorted by bit, so names are listed in ZLIB, BZIP2, LZ4 order regardless of insertion order.
	 */
	private static final SortedMap<Integer, String> maskBitsToString = new TreeMap<Integer, String>();
	private static final SortedMap<String, Integer> stringToMaskBit  = new TreeMap<String, Integer>();
	static {
		/* This is just one way to represent the unsigned value:
		 * a set of flags orred together. The value is a
		 * bit mask, rather than a true unsigned integral.
		 */
		maskBitsToString.put(2, BZIP2);
		stringToMaskBit.put(BZIP2, 2);

		maskBitsToString.put(4, LZ4);
		stringToMaskBit.put(LZ4, 4);

		maskBitsToString.put(1, ZLIB);
		stringToMaskBit.put(ZLIB, 1);

		// No reverse entry for 0; compressionIdsToString handles zero before using the map.
		stringToMaskBit.put(MASK_NONE, 0);
	}


	/**
	 * Method compressionIdsToString.
	 * @param compressionIds = bit mask of compression ids
	 */
	public static String compressionIdsToString(int compressionIds) {
		if (compressionIds == 0) {
			return MASK_NONE;
		} else if (compressionIds == 7) { // BZIP2 | LZ4 | ZLIB
			return MASK_ALL;
		}

		StringBuilder buffer = new StringBuilder();
		for (Map.Entry<Integer, String> mask : maskBitsToString.entrySet()) {
			// Bits outside 1, 2 and 4 are ignored, so a mask of only unknown bits gives an empty
			// string.
			if ((mask.getKey() & compressionIds) != 0) {
				if (buffer.length() > 0) {
					// Names are joined as "A | B", with spaces, which the parser trims away.
					buffer.append(" ").append(SEPARATOR).append(" ");
				}
				buffer.append(mask.getValue());
			}
		}

		return buffer.toString();
	}

	/**
	 * Method compressionIdsStringToBitMask.
	 * @param compressionIdsString = names separated by SEPARATOR
	 * @return bit mask of compression ids
	 */
	public static int compressionIdsStringToBitMask(String compressionIdsString) {
		int compressionIds = 0;
		if(compressionIdsString.trim().equals(MASK_ALL)) {
			compressionIds = 7; // BZIP2 | LZ4 | ZLIB
		} else {
			// The separator is escaped because split takes a regex and '|' alone means
			// alternation.
			for(String stringMask : compressionIdsString.split(SEPARATOR_REGEX)) {
				Integer mask = stringToMaskBit.get(stringMask.trim());
				if(mask == null) {
					// Unknown names are logged and skipped, so the result holds only the names
					// that parsed.
					logger.error("Unable to convert '" + stringMask + "' to a compression ID.");
				} else {
					compressionIds |= mask;
				}
			}
		}

		return compressionIds;
	}

}
