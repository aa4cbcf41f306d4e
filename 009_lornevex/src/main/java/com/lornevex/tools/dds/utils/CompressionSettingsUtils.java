package com.lornevex.tools.dds.utils;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Collection of static methods for setting compression configuration settings.
 * For enum-like settings that allow multiple values as a bitmask, a
 * string of the format 'XXXX | YYYY' is used to represent a bitmask of the flags XXXX and YYYY.
 */
public class CompressionSettingsUtils
{
    private static final Logger logger = Logger.getLogger(CompressionSettingsUtils.class);
    
    // Compression Library strings
    
    public static final String BZIP2 = "BZIP2";
    public static final String LZ4 = "LZ4";
    public static final String ZLIB = "ZLIB";
    
    public static final String MASK_NONE = "MASK_NONE";
    public static final String MASK_ALL = "MASK_ALL";
    
    
	public static final char SEPARATOR = '|';
    private static final String SEPARATOR_REGEX = "\\" + SEPARATOR;
    
    /**
     * A TreeMap visits bits in ascending order, so output always reads ZLIB, BZIP2, LZ4 whatever
     * order they were added in.
     */
    private static final SortedMap<Integer, String> maskBitsToString = new TreeMap<Integer,String>();
    private static final SortedMap<String, Integer> stringToMaskBit = new TreeMap<String, Integer>();
    
    static
    {
        maskBitsToString.put(2, BZIP2);
        stringToMaskBit.put(BZIP2, 2);

        maskBitsToString.put(4, LZ4);
        stringToMaskBit.put(LZ4, 4);
        
        maskBitsToString.put(1, ZLIB);
        stringToMaskBit.put(ZLIB, 1);
        
        // MASK_NONE parses to 0. MASK_ALL has no entry here and is handled separately.
        stringToMaskBit.put(MASK_NONE, 0);
        
    }
    
    /**
     * Makes a string representation of @a mask.
     * 
     * @param mask bitmask where each bit represents a compression id.
     * 
     * @return string representation of the mask.
     * 
     * @see CompressionSettingsUtils#SEPARATOR
     */
    public static String compressionIdsToString(int mask)
    {
        if (mask == 0)
        {
            return MASK_NONE;
        }
        
        // ZLIB | BZIP2 | LZ4
        if (mask == 7)
        {
            return MASK_ALL;
        }
        
        StringBuilder buffer = new StringBuilder();
        
        for (Map.Entry<Integer, String> entry : maskBitsToString.entrySet())
        {
            // Bits above 4 have no name and are dropped without a message; a mask of only such
            // bits gives an empty string.
            if ((mask & entry.getKey()) != 0)
            {
                if (buffer.length() > 0)
                {
                    buffer.append(" ").append(SEPARATOR).append(" ");
                }

                buffer.append(entry.getValue());
            }
        }
        
        
        return buffer.toString();
    }

    
    /**
     * Converts the string representation of the compression flags back to a 
     * bitmask of compression flags.
     * 
     * @param maskString a matching string previously created by {@link CompressionSettingsUtils#compressionIdsToString(int)}.
     * 
     * @return a bitmask of compression flags corresponding to {@code maskString}.
     */
    public static int compressionIdsStringToBitMask(String maskString)
    {
        int mask = 0;
        
        // MASK_ALL is only recognised when it is the whole string; combined with other names it is
        // logged as unknown.
        if (maskString.trim().equals(MASK_ALL))
        {
            // ZLIB | BZIP2 | LZ4
            mask = 7;
        }
        else
        {
            // The separator is escaped because | means alternation in a regex. Unknown names are
            // logged and skipped, so the rest of the mask is still returned.
            for (String stringMask : maskString.split(SEPARATOR_REGEX))
            {
                Integer maskBit = stringToMaskBit.get(stringMask.trim());
                
                if (maskBit == null)
                {
                    logger.error("Unable to convert '" + stringMask + "' to a compression ID.");
                }
                else
                {
                    mask = mask | maskBit;
                }
            }
        }
        
        return mask;
    }

}
