/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Information about a transport installed in a participant.
 */
public final class TransportInfo_t extends Struct implements Copyable
{
    static final long serialVersionUID = 10508911313890912L;

    /**
     * The class id of the transport.
     */
    public int class_id = 0;

    /**
     * The largest message the transport sends, in bytes.
     */
    public int message_size_max = 0;

    public TransportInfo_t() {
    }

    /**
     * A copy of another TransportInfo_t.
     */
    public TransportInfo_t(TransportInfo_t other) {
        copy_from(other);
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
        TransportInfo_t other = (TransportInfo_t) src;
        class_id = other.class_id;
        message_size_max = other.message_size_max;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportInfo_t)) {
            return false;
        }
        TransportInfo_t other = (TransportInfo_t) o;
        return class_id == other.class_id
            && message_size_max == other.message_size_max;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + class_id;
        result = 31 * result + message_size_max;
        return result;
    }

    public String toString() {
        return "TransportInfo_t["
            + "class_id=" + class_id
            + ", message_size_max=" + message_size_max + "]";
    }
}
