package com.lornevex.dds.monitor.util;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.RTIInstanceHandle;

import com.lornevex.dds.infrastructure.InstanceHandle_t;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Utility methods for working with InstanceHandle_t objects.
 */
public class InstanceHandleUtils {
	
	/**
	 * Serializable so that collections sorted with it can themselves be serialized.
	 */
	private static class InstanceHandle_tComparator implements Comparator<InstanceHandle_t>, Serializable {

		private static final long serialVersionUID = -7456154132007705540L;

		@Override
		public int compare(final InstanceHandle_t _h1, final InstanceHandle_t _h2) {
			return compareHandles(_h1, _h2);
		}

	}

	public static final String HANDLE_AS_STRING_SEPARATOR = " ";

	public static final Comparator<InstanceHandle_t> InstanceHandle_tComparator =
			new InstanceHandle_tComparator();

	/**
	 * Compare two handles byte by byte.
	 * 
	 * @param _h1 - the first handle
	 * @param _h2 - the second handle
	 * @return less than 0 if h1 is "less than" h2, 0 if h1 is "equal" to h2, and greater than 0 if
	 *         h1 is "greater than" h2
	 */
	public static int compareHandles(final InstanceHandle_t _h1, final InstanceHandle_t _h2) {
		// Compares bytes as signed values and uses only h1's length, so h2 must be at least as
		// long as h1.
		int comparison = 0;
		final byte[] h1 = _h1.get_valuesI();
		final byte[] h2 = _h2.get_valuesI();
		for (int i = 0; (comparison == 0) && (i < h1.length); ++i) {
			if (h1[i] != h2[i]) {
				if (h1[i] < h2[i]) {
					comparison = -1;
				} else {
					comparison = 1;
				}
			}
		}
		return comparison;
	}

	/**
	 * Format an RTIInstanceHandle as dot-separated hex bytes.
	 * 
	 * @param _instanceHandle the handle to format
	 * @return the formatted handle
	 */
	public static String instanceHandleToString(final RTIInstanceHandle _instanceHandle) {
		return instanceHandleToString(_instanceHandle.value);
		
	}
	
	/**
	 * Format an InstanceHandle_t as dot-separated hex bytes.
	 * 
	 * @param _instanceHandle the handle to format
	 * @return the formatted handle
	 */
	public static String instanceHandleToString(final InstanceHandle_t _instanceHandle) {
		return instanceHandleToString(_instanceHandle.get_values_as_byte_arrayI());
	}

	private static String instanceHandleToString(final byte[] _values) {
		
		StringBuilder bufOfStrings = new StringBuilder();

		for (int i = 0; i < _values.length; ++i) {
			// A negative byte sign-extends to eight hex digits, e.g. -1 gives "ffffffff", so only
			// the last two are kept.
			String str = Integer.toHexString(_values[i]);

			// Bytes below 16 give one digit with no leading zero, e.g. 10 prints as "a".
			bufOfStrings.append((str.length() > 2) ? str.substring(str.length() - 2) : str);
			if ((i + 1) < (_values.length)) {
				bufOfStrings.append(".");
			}
		}

		return bufOfStrings.toString();
	}

}
