/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Type definition for an instance handle: the bytes of a key hash (16 by default), how many of
 * them are in use, and a validity flag.
 * <p>
 * An invalid handle is {@link #HANDLE_NIL}; all invalid handles are equal, whatever their bytes.
 * The byte accessors hand out the array of the handle itself, so writing into it changes the
 * handle.
 */
public final class InstanceHandle_t extends Struct implements Copyable
{
    static final long serialVersionUID = 6893510317472616562L;

    /**
     * The number of bytes of a handle made with the no-argument constructor.
     */
    private static final int DEFAULT_LENGTH = 16;

    /**
     * The nil (invalid) handle.
     */
    public static final InstanceHandle_t HANDLE_NIL = new InstanceHandle_t();

    /**
     * The bytes of the handle.
     */
    private byte[] value;

    /**
     * The number of bytes of value in use.
     */
    private int length;

    /**
     * 1 when the handle is valid, 0 when it is nil.
     */
    private int is_valid;

    /**
     * A nil handle of 16 zero bytes.
     */
    public InstanceHandle_t() {
        value = new byte[DEFAULT_LENGTH];
        length = DEFAULT_LENGTH;
        is_valid = 0;
    }

    /**
     * A valid handle over the given bytes (the array itself, not a copy).
     */
    public InstanceHandle_t(byte[] values) {
        this(values, values.length);
    }

    /**
     * A valid handle over the first <code>length</code> bytes of the array (the array itself,
     * not a copy).
     */
    public InstanceHandle_t(byte[] values, int length) {
        value = values;
        this.length = length;
        is_valid = 1;
    }

    /**
     * A copy of another handle.
     */
    public InstanceHandle_t(InstanceHandle_t other) {
        value = new byte[other.value.length];
        copy_from(other);
    }

    /**
     * @return whether this is a nil handle
     */
    public boolean is_nil() {
        return is_valid == 0;
    }

    /**
     * @return 1 when the handle is valid, 0 when it is nil
     */
    public int get_is_validI() {
        return is_valid;
    }

    /**
     * @return the bytes of the handle themselves: writing into the array changes the handle
     */
    public byte[] get_valuesI() {
        return value;
    }

    /**
     * @return the bytes in use: the array of the handle itself when all of it is in use, else a
     *         copy of the bytes in use
     */
    public byte[] get_values_as_byte_arrayI() {
        if (length == value.length) {
            return value;
        }
        byte[] bytes = new byte[length];
        System.arraycopy(value, 0, bytes, 0, length);
        return bytes;
    }

    /**
     * @return the number of bytes in use
     */
    public int get_lengthI() {
        return length;
    }

    /**
     * Sets the number of bytes in use, growing the array when it is too short.
     */
    public void set_lengthI(int length) {
        if (length > value.length) {
            byte[] bytes = new byte[length];
            System.arraycopy(value, 0, bytes, 0, value.length);
            value = bytes;
        }
        this.length = length;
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
        EntityImpl.set_scratchpad_valueI(native_peer, new InstanceHandle_t(this));
    }

    /**
     * Copies the bytes in use, their number and the validity of another handle into this one,
     * keeping the array of this handle when it is long enough.
     */
    public Object copy_from(Object src) {
        InstanceHandle_t other = (InstanceHandle_t) src;
        set_lengthI(other.length);
        System.arraycopy(other.value, 0, value, 0, other.length);
        is_valid = other.is_valid;
        return this;
    }

    /**
     * Nil handles are equal to each other; valid handles are equal when their bytes in use are.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstanceHandle_t)) {
            return false;
        }
        InstanceHandle_t that = (InstanceHandle_t) other;
        if (is_nil() || that.is_nil()) {
            return is_nil() && that.is_nil();
        }
        if (length != that.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (value[i] != that.value[i]) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        if (is_nil()) {
            return 0;
        }
        int result = 1;
        for (int i = 0; i < length; i++) {
            result = 31 * result + value[i];
        }
        return result;
    }

    public String toString() {
        if (is_nil()) {
            return "HANDLE_NIL";
        }
        StringBuilder buffer = new StringBuilder("InstanceHandle_t[");
        for (int i = 0; i < length; i++) {
            buffer.append(String.format("%02x", value[i]));
        }
        return buffer.append(']').toString();
    }
}
