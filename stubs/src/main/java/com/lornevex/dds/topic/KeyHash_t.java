/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

import java.util.Arrays;

/**
 * The 16-byte hash that identifies an instance: its serialized key when that fits, else the MD5
 * of the serialized key.
 */
public final class KeyHash_t {

    public static final int KEY_HASH_MAX_LENGTH = 16;

    /** A key hash of zeros. */
    public static final KeyHash_t ZERO_KEYHASH = new KeyHash_t();

    public final byte[] value = new byte[KEY_HASH_MAX_LENGTH];

    public int length = KEY_HASH_MAX_LENGTH;

    public KeyHash_t() {
    }

    public boolean equals(Object o) {
        if (!(o instanceof KeyHash_t)) {
            return false;
        }
        KeyHash_t other = (KeyHash_t) o;
        return length == other.length && Arrays.equals(value, other.value);
    }

    public int hashCode() {
        return Arrays.hashCode(value) + length;
    }

    /**
     * Copies this key hash into the native key hash at the given address.
     */
    public native void push_to_nativeI(long native_keyhash);
}
