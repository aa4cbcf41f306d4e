/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The unicast settings of a transport: which transports, on which port.
 */
public final class TransportUnicastSettings_t extends Struct implements Copyable
{
    static final long serialVersionUID = 718118003424326149L;

    /**
     * The aliases of the transports; empty means all.
     */
    public final StringSeq transports = new StringSeq();

    /**
     * The port to receive on; 0 lets the middleware choose.
     */
    public int receive_port = 0;

    public TransportUnicastSettings_t() {
    }

    /**
     * A copy of another TransportUnicastSettings_t.
     */
    public TransportUnicastSettings_t(TransportUnicastSettings_t other) {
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
        TransportUnicastSettings_t other = (TransportUnicastSettings_t) src;
        transports.copy_from(other.transports);
        receive_port = other.receive_port;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportUnicastSettings_t)) {
            return false;
        }
        TransportUnicastSettings_t other = (TransportUnicastSettings_t) o;
        return transports.equals(other.transports)
            && receive_port == other.receive_port;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + transports.hashCode();
        result = 31 * result + receive_port;
        return result;
    }

    public String toString() {
        return "TransportUnicastSettings_t["
            + "transports=" + transports
            + ", receive_port=" + receive_port + "]";
    }
}
