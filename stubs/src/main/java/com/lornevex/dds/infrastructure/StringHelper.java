/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Copies strings between Java and native string slots. A slot is the address of a native
 * <code>char *</code> (or wide string pointer) that the native side owns.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * Returns a Java copy of the native string held in the slot, or null when the slot is empty.
     */
    public static native String dup_native_stringI(long native_slot);

    /**
     * Replaces the native string held in the slot by a copy of str (null empties the slot).
     * @return 0 (RETCODE_OK) on success, 1 (RETCODE_ERROR) otherwise
     */
    public static native int replace_native_stringI(long native_slot, String str);

    /**
     * Wide string variant of {@link #dup_native_stringI(long)}.
     */
    public static native String dup_native_wstringI(long native_slot);

    /**
     * Wide string variant of {@link #replace_native_stringI(long, String)}.
     */
    public static native int replace_native_wstringI(long native_slot, String str);
}
