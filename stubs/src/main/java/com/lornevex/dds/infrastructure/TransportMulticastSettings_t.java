/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * The multicast settings of a transport: which transports, on which address and port.
 */
public final class TransportMulticastSettings_t extends Struct implements Copyable
{
    static final long serialVersionUID = 686583802582759550L;

    /**
     * The aliases of the transports; empty means all.
     */
    public final StringSeq transports = new StringSeq();

    /**
     * The multicast address to receive on.
     */
    public String receive_address;

    /**
     * The port to receive on; 0 lets the middleware choose.
     */
    public int receive_port = 0;

    public TransportMulticastSettings_t() {
    }

    /**
     * A copy of another TransportMulticastSettings_t.
     */
    public TransportMulticastSettings_t(TransportMulticastSettings_t other) {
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
        TransportMulticastSettings_t other = (TransportMulticastSettings_t) src;
        transports.copy_from(other.transports);
        receive_address = other.receive_address;
        receive_port = other.receive_port;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportMulticastSettings_t)) {
            return false;
        }
        TransportMulticastSettings_t other = (TransportMulticastSettings_t) o;
        return transports.equals(other.transports)
            && Objects.equals(receive_address, other.receive_address)
            && receive_port == other.receive_port;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + transports.hashCode();
        result = 31 * result + Objects.hashCode(receive_address);
        result = 31 * result + receive_port;
        return result;
    }

    public String toString() {
        return "TransportMulticastSettings_t["
            + "transports=" + transports
            + ", receive_address=" + receive_address
            + ", receive_port=" + receive_port + "]";
    }
}
