/*
 * Turns SequenceNumber_t values, held as an int high part and a long low part, into readable
 * strings or BigInteger values, and compares two of them. Both conversions recognise the
 * SEQUENCE_NUMBER_UNKNOWN and SEQUENCE_NUMBER_MAX constants and otherwise compute high * 2^32 +
 * low. String conversion goes through one shared StringBuilder guarded by a synchronized method.
 */
package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.SequenceNumber_t;

import java.math.BigInteger;

public final class SequenceNumberUtils {
    /**
     * Number of bits the high part is shifted left before low is added.
     */
    public static final int SEQUENCE_NUMBER_HIGH_BIT_OFFSET = 32;
    public static final int SEQUENCE_NUMBER_UNKNOWN_HIGH = -1;
    public static final int SEQUENCE_NUMBER_UNKNOWN_LOW = -1;
    /**
     * sequenceNumberToBigInteger returns -1 for the unknown sequence number and Long.MAX_VALUE for
     * the max one, not their computed high/low value.
     */
    public static final BigInteger UNKNOWN_BIG_INTEGER = BigInteger.valueOf(SEQUENCE_NUMBER_UNKNOWN_LOW);
    public static final BigInteger MAX_BIG_INTEGER = BigInteger.valueOf(Long.MAX_VALUE);
    
    /**
     * A StringBuilder that is reused to build SequenceNumber_t strings.
     */
    private static final StringBuilder buffer = new StringBuilder();

    /*
     * Prevent instantiation
     */
    private SequenceNumberUtils() {
    }
    
    /**
     * @param sequenceNumber the sequence number to convert
     * @return a human readable string for a sequence number
     */
    public static String sequenceNumberToString(final SequenceNumber_t sequenceNumber) {
        return sequenceNumberToString(sequenceNumber.high, sequenceNumber.low);
    }

    /**
     * Synchronized because each call clears and refills the one static buffer; without it, two
     * threads could mix their output. A high part of 0 is checked first and prints low directly.
     * Otherwise, high 1 and low 5 give 4294967296 + 5 = 4294967301.
     */
    private static synchronized String sequenceNumberToString(int high, long low) {
        buffer.setLength(0);
        if (high == 0) {
            // shortcut
            buffer.append(low);
        } else if (SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN.high == high && SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN.low == low) {
            buffer.append("unknown");
        } else if (SequenceNumber_t.SEQUENCE_NUMBER_MAX.high == high && SequenceNumber_t.SEQUENCE_NUMBER_MAX.low == low) {
            buffer.append("max");
        } else {
            BigInteger bigInteger = new BigInteger(Integer.toString(high));
            bigInteger = bigInteger.shiftLeft(SEQUENCE_NUMBER_HIGH_BIT_OFFSET);
            bigInteger = bigInteger.add(new BigInteger(Long.toString(low)));
            buffer.append(bigInteger);
        }
        return buffer.toString();
    }
    
    public static BigInteger sequenceNumberToBigInteger(final SequenceNumber_t sequenceNumber) {
        return sequenceNumberToBigInteger(sequenceNumber.high, sequenceNumber.low);
    }
    
    /**
     * Strictly greater: the high parts decide unless they are equal, and only then are the low
     * parts compared; equal numbers return false. Both comparisons are signed.
     */
    public static boolean gt(SequenceNumber_t left, SequenceNumber_t right) {
        if (left.high > right.high) {
            return true;
        } else if (left.high == right.high && left.low > right.low) {
            return true;
        }
        return false;
    }

    /**
     * Same arithmetic as the string path but without the high == 0 shortcut; high 2 and low 3 give
     * 2 * 4294967296 + 3 = 8589934595.
     */
    private static BigInteger sequenceNumberToBigInteger(int high, long low) {
        if (SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN.high == high && SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN.low == low) {
            return UNKNOWN_BIG_INTEGER;
        } else if (SequenceNumber_t.SEQUENCE_NUMBER_MAX.high == high && SequenceNumber_t.SEQUENCE_NUMBER_MAX.low == low) {
            return MAX_BIG_INTEGER;
        } else {
            BigInteger bigInteger = new BigInteger(Integer.toString(high));
            bigInteger = bigInteger.shiftLeft(SEQUENCE_NUMBER_HIGH_BIT_OFFSET);
            bigInteger = bigInteger.add(BigInteger.valueOf(low));
            return bigInteger;
        }
    }

}
