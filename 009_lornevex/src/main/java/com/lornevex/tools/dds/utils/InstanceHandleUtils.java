package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.StringTokenizer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Utilities for working with instance handles.
 */
public final class InstanceHandleUtils {

    /**
     * Used to compare two instance handles.
     */
    private static class InstanceHandle_tComparator implements
            Comparator<InstanceHandle_t>, Serializable {

        /**
         * Fixed serial version so a serialized comparator stays readable across rebuilds; it has
         * no state of its own.
         */
        private static final long serialVersionUID = -6808982348337047759L;

        @Override
        public int compare(InstanceHandle_t left, InstanceHandle_t right) {
            return compareHandles(left, right);
        }

    }

    private static final Logger logger = LogManager
            .getLogger(InstanceHandleUtils.class);

    /**
     * A comparator to compare two instance handles.
     */
    public static final Comparator<InstanceHandle_t> InstanceHandle_tComparator = new InstanceHandle_tComparator();

    /**
     * The separator for the string representation of the key.
     */
    public static final String KEY_AS_STRING_SEPARATOR = ".";

    /**
     * The <code>N_ENTITY_KEY</code> field holds the <code>entityK</code> in the
     * instance handle that belongs to a DomainParticipant.
     */
    public static final int DOMAIN_PARTICIPANT_ENTITY_ID = 0x1c1;

    /**
     * Used to set the valid flag in the {@link InstanceHandle_t}. It seems that
     * data read from a monitoring topic has invalid instances as defined by the
     * is_valid field in {@link InstanceHandle_t}. This owuld prevent using such
     * data as a data source during replay. This field access allows altering
     * values so those instances appear as valid.
     */
    private static Field isValidField = null;

    /**
     * The number of separated tokens in the string form of an instance handle.
     */
    private static final int HANDLE_TOKEN_COUNT = 4;

    /**
     * Obtain access/set the is_valid field.
     */
    static {
        try {
            // Reflection reaches the non-public validity flag; the field is null if this lookup
            // fails, and setValidity then always returns false.
            isValidField = InstanceHandle_t.class.getDeclaredField("is_valid");
            isValidField.setAccessible(true);
        } catch(Exception e) {
            // A failure here is only logged, so loading the class never fails because the flag is
            // missing.
            logger.warn(
                    "Failed to obtain the 'is_valid' field from "
                            + "InstanceHandle_t...This means data "
                            + "loaded from a file will report those "
                            + "instance handles as invalid.");
        }
    }

    /**
     * Creates an {@link InstanceHandle_t} with a valid cookie.
     * 
     * @return A newly create {@link InstanceHandle_t}.
     */
    public static InstanceHandle_t create() {
        return create(true);
    }

    /**
     * Creates, possibly invalid, {@link InstanceHandle_t}.
     * 
     * @param isValid
     *            Whether the newly created instance handle has a valid cookie.
     * @return A newly create {@link InstanceHandle_t}.
     */
    public static InstanceHandle_t create(boolean isValid) {

        if (isValid) {
            // A handle built from a 16-byte array is valid; the no-argument constructor gives the
            // invalid form.
            return new InstanceHandle_t(new byte[16]);
        } else {
            return new InstanceHandle_t();
        }
    }

    /**
     * Set the validity for an instance handle. If {@code isValid} is 0 the
     * instance handle becomes "invalid". Otherwise, it becomes "valid".
     * 
     * @param instanceHandle
     *            The instance handle to set the value for.
     * @param isValid
     *            The validity of the instance handle.
     * @return {@code false} if the valid flag was not set for some reason.
     */
    public static boolean setValidity(InstanceHandle_t instanceHandle, int isValid) {

        // Returns false without throwing on a null handle or when the reflective field was not
        // obtained.
        if (isValidField != null && instanceHandle != null) {
            try {
                // The value is passed as an int, so the field type must accept an int; a mismatch
                // throws IllegalArgumentException, which is reported as false.
                isValidField.set(instanceHandle, isValid);

                return true;
            } catch(IllegalArgumentException | IllegalAccessException e) {
                // Give up
            }
        }

        return false;
    }

    /**
     * @param left
     *            The left instance handle.
     * @param right
     *            The right instance handle.
     * 
     * @return -1 if {@code left} is essentially less than {@code right}, 1 if
     *         {@code left} is essentially greater than {@code right}, or 0 if
     *         {@code left} if effectively equal to {@code right}.
     */
    public static int compareHandles(InstanceHandle_t left, InstanceHandle_t right) {

        int comparison = 0;
        // Bytes are compared as signed Java bytes, so 0x80 sorts before 0x7f; the order is
        // consistent but not unsigned.
        byte[] leftArray = left.get_valuesI();
        byte[] rightArray = right.get_valuesI();

        // Only the left array's length bounds the loop, so the right array must be at least as
        // long; equal prefixes give 0.
        for (int i = 0; comparison == 0 && i < leftArray.length; ++i) {
            if (leftArray[i] != rightArray[i]) {
                if (leftArray[i] < rightArray[i]) {
                    comparison = -1;
                } else {
                    comparison = 1;
                }
            }
        }

        return comparison;
    }

    /**
     * @param source
     *            The instance handle to copy.
     * 
     * @return A deep copy of the source.
     */
    public static InstanceHandle_t copy(InstanceHandle_t source) {

        // Starts from a valid handle so the copy keeps valid storage before copy_from fills it in.
        final InstanceHandle_t copy = create();

        copy.copy_from(source);

        return copy;

    }

    public static BuiltinTopicKey_t instanceHandleToBuiltinTopicKey(InstanceHandle_t instanceHandle) {

        final BuiltinTopicKey_t key = new BuiltinTopicKey_t();

        // On conversion failure the error is logged and the returned key is not fully set from the
        // handle, so callers get no failure signal.
        if (!BuiltinTopicKeyUtils.rawBytesToKey(instanceHandle.get_valuesI(), key)) {
            logger.error("Failed to convert instance handle to builtin topic key: {}",
                    instanceHandleToString(instanceHandle));
        }

        return key;

    }

    /**
     * @param instanceHandleString
     *            The string representation of an {@link InstanceHandle_t} of
     *            the format 'aabbccdd.11223344.55667788.99aabbcc'.
     * 
     * @return The instance handle represented by the input string.
     */
    public static InstanceHandle_t instanceHandleFromString(String instanceHandleString) {

        // A valid, zero-filled handle is created; the parsed bytes are written straight into its
        // backing array.
        final InstanceHandle_t handle = InstanceHandleUtils.create();
        final StringTokenizer tokenizer = new StringTokenizer(instanceHandleString,
                InstanceHandleUtils.KEY_AS_STRING_SEPARATOR);
        int tokenCount = tokenizer.countTokens();

        // Exactly four dot-separated groups are required; StringTokenizer skips empty groups, so
        // "a..b" counts as two tokens.
        if (tokenCount != 4) {
            throw new IllegalArgumentException("Incorrect token count : " + tokenCount
                    + " : expecting : 4");
        }

        final byte[] values = handle.get_valuesI();
        for (int i = 0; tokenizer.hasMoreTokens(); ++i) {

            final String token = tokenizer.nextToken();

            // Each group must be eight hex digits, giving four bytes per group and sixteen in
            // total.
            if (token.length() != 8) {
                throw new IllegalArgumentException("Incorrect string length : "
                        + token.length() + " : expecting : 8");
            }

            for (int j = 0; j < 4; ++j) {
                // Each pair of hex digits is one byte; for example "ff" parses to 255 and is
                // stored as (byte) -1. Non-hex digits throw NumberFormatException.
                final int value = Integer.parseInt(token.substring(j * 2, j * 2 + 2), 16);

                // Group i fills bytes i*4 to i*4+3, so the third group lands in bytes 8 to 11.
                values[i * 4 + j] = (byte) (value & 0xFF);
            }
        }

        return handle;
    }

    /**
     * @param instanceHandle
     *            An instance handle instance.
     * 
     * @return The string representation of the {@code instanceHandle}.
     */
    public static String instanceHandleToString(InstanceHandle_t instanceHandle) {

        // Nil handles use the library's own text instead of the hex form.
        if (instanceHandle.is_nil()) {
            return instanceHandle.toString();
        }

        return handleBytesArrayToString(instanceHandle.get_values_as_byte_arrayI());

    }

    /**
     * Formats bytes as dot-separated groups of four, each byte as two hex digits, for example 16
     * bytes give "aabbccdd.11223344.55667788.99aabbcc".
     */
    public static String handleBytesArrayToString(byte values[]) {

        // Lengths that are not a multiple of four return a fixed message rather than throwing.
        if ((values.length % 4) != 0) {
            return "conversion not supported";
        }

        final StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < values.length; i += 4) {
            if (i > 0) {
                buffer.append(KEY_AS_STRING_SEPARATOR);
            }
            // %02x on a byte prints its two's-complement value, so -1 appears as "ff", not "-1".
            buffer.append(String.format("%02x%02x%02x%02x",
                    values[i],
                    values[i + 1],
                    values[i + 2],
                    values[i + 3]));
        }

        return buffer.toString();
    }

}
