/* Stand-in for the console utilities (com.lornevex.tools.console.utils) of another tool of the
 * same maker: not those utilities. Only the members that the project's files call. */
package com.lornevex.tools.console.utils;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A named bitmask setting whose bits carry display names. The text form lists the names of the
 * set bits in ascending bit order, separated by {@link #SEPARATOR}; a set bit with no name is
 * written as its hexadecimal mask value, and an empty mask as "0".
 */
public class BitmaskSetting {

    public static final char SEPARATOR = '|';

    private static final String SEPARATOR_REGEX = "\\" + SEPARATOR;

    private final String name;

    private final SortedMap<Integer, String> bitNames = new TreeMap<Integer, String>();

    private int bitmask = 0;

    public BitmaskSetting(String name) {
        this.name = name;
    }

    /**
     * Names one bit.
     *
     * @param bitIndex index of the bit, 0 to 31.
     * @param bitName display name of the bit.
     */
    protected void addBit(int bitIndex, String bitName) {
        if (bitIndex < 0 || bitIndex > 31) {
            throw new IllegalArgumentException("Bit index out of range: " + bitIndex);
        }
        bitNames.put(bitIndex, bitName);
    }

    /**
     * Names each bit from {@code firstBitIndex} to {@code lastBitIndex} (both included) as the
     * prefix followed by the bit index.
     */
    protected void addBitRange(int firstBitIndex, int lastBitIndex, String prefix) {
        for (int i = firstBitIndex; i <= lastBitIndex; i++) {
            addBit(i, prefix + i);
        }
    }

    public void setBitmask(int bitmask) {
        this.bitmask = bitmask;
    }

    /**
     * Parses the text form and stores the result.
     *
     * @param bitmaskString names and/or numbers (decimal or 0x hexadecimal) separated by
     *            {@link #SEPARATOR}.
     * @return the parsed bitmask.
     * @throws IllegalArgumentException if a token is neither a bit name nor a number.
     */
    public int setBitmask(String bitmaskString) {
        int result = 0;
        for (String token : bitmaskString.split(SEPARATOR_REGEX)) {
            token = token.trim();
            if (token.isEmpty()) {
                continue;
            }
            result |= tokenToMask(token);
        }
        this.bitmask = result;
        return result;
    }

    public String bitmaskToString() {
        return bitmaskToString(bitmask);
    }

    public String bitmaskToString(int value) {
        if (value == 0) {
            return "0";
        }
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            int mask = 1 << i;
            if ((value & mask) == 0) {
                continue;
            }
            if (buffer.length() > 0) {
                buffer.append(' ').append(SEPARATOR).append(' ');
            }
            String bitName = bitNames.get(i);
            buffer.append(bitName != null ? bitName : "0x" + Integer.toHexString(mask));
        }
        return buffer.toString();
    }

    private int tokenToMask(String token) {
        for (Map.Entry<Integer, String> entry : bitNames.entrySet()) {
            if (entry.getValue().equals(token)) {
                return 1 << entry.getKey();
            }
        }
        try {
            if (token.startsWith("0x") || token.startsWith("0X")) {
                return (int) Long.parseLong(token.substring(2), 16);
            }
            return (int) Long.parseLong(token);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(
                    "'" + token + "' is not a bit of " + name, e);
        }
    }
}
