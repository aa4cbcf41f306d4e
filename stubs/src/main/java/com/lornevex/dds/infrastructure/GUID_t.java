/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Arrays;

/**
 * Type for a global unique identifier (GUID): 16 bytes.
 */
public final class GUID_t extends Struct implements Copyable
{
    static final long serialVersionUID = -6409829946224219004L;

    /**
     * The all-zero GUID.
     */
    public static final GUID_t GUID_ZERO = new GUID_t();

    /**
     * An unknown GUID: all zero.
     */
    public static final GUID_t GUID_UNKNOWN = new GUID_t();

    /**
     * A GUID the writer assigns itself: every byte 0xff.
     */
    public static final GUID_t GUID_AUTO = new GUID_t(filledI((byte) 0xff));

    /**
     * The 16 bytes of the GUID.
     */
    public final byte[] value = new byte[16];

    /**
     * The zero GUID.
     */
    public GUID_t() {
    }

    /**
     * A GUID holding a copy of the given 16 bytes.
     */
    public GUID_t(byte[] value) {
        System.arraycopy(value, 0, this.value, 0, this.value.length);
    }

    /**
     * A copy of another GUID.
     */
    public GUID_t(GUID_t other) {
        this(other.value);
    }

    private static byte[] filledI(byte b) {
        byte[] bytes = new byte[16];
        Arrays.fill(bytes, b);
        return bytes;
    }

    /**
     * Reads this value from the one kept in a scratchpad of {@link EntityImpl}, this stand-in's
     * native side.
     */
    public void pull_from_nativeI(long native_peer) {
        Object kept = EntityImpl.get_scratchpad_valueI(native_peer);
        if (kept != null) {
            copy_from(kept);
        }
    }

    /**
     * Keeps a copy of this value in a scratchpad of {@link EntityImpl}.
     */
    public void push_to_nativeI(long native_peer) {
        EntityImpl.set_scratchpad_valueI(native_peer, NativeStructMixin.deep_copyI(this));
    }

    public Object copy_from(Object src) {
        System.arraycopy(((GUID_t) src).value, 0, value, 0, value.length);
        return this;
    }

    public boolean equals(Object other) {
        return (other instanceof GUID_t) && Arrays.equals(value, ((GUID_t) other).value);
    }

    public int hashCode() {
        return Arrays.hashCode(value);
    }

    public String toString() {
        StringBuilder buffer = new StringBuilder("GUID_t[");
        for (byte b : value) {
            buffer.append(String.format("%02x", b));
        }
        return buffer.append(']').toString();
    }
}
