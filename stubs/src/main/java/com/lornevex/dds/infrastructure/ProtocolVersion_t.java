/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The version of the RTPS protocol a participant speaks.
 */
public final class ProtocolVersion_t extends Struct implements Copyable
{
    static final long serialVersionUID = 942110165818698914L;

    /**
     * Major protocol version.
     */
    public byte major = (byte) 2;

    /**
     * Minor protocol version.
     */
    public byte minor = (byte) 3;

    public ProtocolVersion_t() {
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
        ProtocolVersion_t other = (ProtocolVersion_t) src;
        major = other.major;
        minor = other.minor;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProtocolVersion_t)) {
            return false;
        }
        ProtocolVersion_t other = (ProtocolVersion_t) o;
        return major == other.major
            && minor == other.minor;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + major;
        result = 31 * result + minor;
        return result;
    }

    public String toString() {
        return "ProtocolVersion_t["
            + "major=" + major
            + ", minor=" + minor + "]";
    }
}
