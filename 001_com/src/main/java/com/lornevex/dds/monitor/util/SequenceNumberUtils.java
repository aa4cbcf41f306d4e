/*
 * Both SequenceNumber_t variants are converted by the same private helpers. These combine the
 * signed high part with the low part and map the unknown and max markers to special results.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.SequenceNumber_t;

import java.math.BigInteger;

/**
 * Defines methods that convert the 64 bit sequence number into
 * a string, since the Java DDS API uses 2 integer values to encode
 * the sequence number value.
 */
public final class SequenceNumberUtils {
	public static final int SEQUENCE_NUMBER_UNKNOWN_HIGH = -1;
	public static final int SEQUENCE_NUMBER_HIGH_BIT_OFFSET = 32;
	public static final int SEQUENCE_NUMBER_UNKNOWN_LOW = -1;
	
	public static final BigInteger UNKNOWN_BIG_INTEGER = BigInteger.valueOf(-1);
	public static final BigInteger MAX_BIG_INTEGER = BigInteger.valueOf(Long.MAX_VALUE);

	/**
	 * One builder is shared by every string conversion. It is cleared at the start of each call,
	 * and the result is copied out with toString.
	 */
	private static final StringBuilder buffer = new StringBuilder();

	private SequenceNumberUtils() {
	}

	public static String sequenceNumberToString(SequenceNumber_t sequenceNumber) {
		return sequenceNumberToString(sequenceNumber.high, sequenceNumber.low);
	}
	
	public static String sequenceNumberToString(com.lornevex.dds.tools.monitoring.DDS.Monitoring.SequenceNumber_t sequenceNumber) {
		return sequenceNumberToString(sequenceNumber.high, sequenceNumber.low);
	}

	public static boolean greaterThanZero(com.lornevex.dds.tools.monitoring.DDS.Monitoring.SequenceNumber_t sequenceNumber) {
		// Both parts -1 is treated as the unknown marker and reported as not positive. For
		// example, (0, 5) gives true and (0, 0) gives false.
		if (sequenceNumber.high == -1 && sequenceNumber.low == -1) {
			return false;
		}
		
		return (sequenceNumber.low > 0) || (sequenceNumber.high > 0);
	}
	
	private static String sequenceNumberToString(int high, long low) {

		buffer.setLength(0);

		// When high is zero, low is printed directly and the sentinel checks are skipped, so (0,
		// 42) gives "42".
		if (high == 0) {
			buffer.append(low);
		} else {
			if (SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN.high == high
					&& SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN.low == low) {
				buffer.append("unknown");
			} else if (SequenceNumber_t.SEQUENCE_NUMBER_MAX.high == high
					&& SequenceNumber_t.SEQUENCE_NUMBER_MAX.low == low) {
				buffer.append("max");
			} else {
				// The value is high shifted left by 32 bits plus low. For example, (1, 5) gives
				// 4294967296 + 5 = 4294967301. A negative high yields a negative result, because
				// the BigInteger shift keeps the sign.
				BigInteger bigInteger = new BigInteger(Integer
						.toString(high));
				bigInteger = bigInteger.shiftLeft(32);
				bigInteger = bigInteger.add(new BigInteger(Long
						.toString(low)));
				buffer.append(bigInteger);
			}
		}

		return buffer.toString();
	}

	public static BigInteger sequenceNumberToBigInteger(SequenceNumber_t sequenceNumber) {
		return sequenceNumberToBigInteger(sequenceNumber.high, sequenceNumber.low);
	}
	
	public static BigInteger sequenceNumberToBigInteger(com.lornevex.dds.tools.monitoring.DDS.Monitoring.SequenceNumber_t sequenceNumber) {
		return sequenceNumberToBigInteger(sequenceNumber.high, sequenceNumber.low);
	}

	private static BigInteger sequenceNumberToBigInteger(int high, long low) {

		// Sentinels are compared against the infrastructure constants, even for Monitoring input.
		if (SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN.high == high
				&& SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN.low == low) 
		{
			return UNKNOWN_BIG_INTEGER;
		} 

		if (SequenceNumber_t.SEQUENCE_NUMBER_MAX.high == high
				&& SequenceNumber_t.SEQUENCE_NUMBER_MAX.low == low) 
		{
			// The max marker maps to Long.MAX_VALUE rather than to the value computed from its
			// parts.
			return MAX_BIG_INTEGER;
		} 
		
		BigInteger bigInteger = new BigInteger(Integer.toString(high));
		bigInteger = bigInteger.shiftLeft(32);
		// Same arithmetic as the string form, but valueOf avoids a round trip through a string.
		bigInteger = bigInteger.add(BigInteger.valueOf(low));
		return bigInteger;
	}
}
