/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Opaque bytes an application attaches to a sample it writes (see WriteParams_t).
 */
public final class Cookie_t extends Struct implements Copyable
{
    static final long serialVersionUID = 834212297719132775L;

    /**
     * The bytes of the cookie.
     */
    public final ByteSeq value = new ByteSeq();

    public Cookie_t() {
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
        Cookie_t other = (Cookie_t) src;
        value.copy_from(other.value);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Cookie_t)) {
            return false;
        }
        Cookie_t other = (Cookie_t) o;
        return value.equals(other.value);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + value.hashCode();
        return result;
    }

    public String toString() {
        return "Cookie_t["
            + "value=" + value + "]";
    }
}
