/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Arrays;

/**
 * Type used to represent the addressing information of a transport: its kind, port and
 * 16-byte address.
 */
public final class Locator_t extends Struct implements Copyable
{
    static final long serialVersionUID = 231663273318466923L;

    /**
     * The kind of transport; -1 is an invalid locator.
     */
    public int kind = -1;

    /**
     * The port number.
     */
    public int port = 0;

    /**
     * The 16-byte address, in network byte order; an IPv4 address is in the last 4 bytes.
     */
    public final byte[] address = new byte[16];

    /**
     * The encapsulations (data representations) the locator accepts.
     */
    public final ShortSeq encapsulations = new ShortSeq();

    public Locator_t() {
    }

    /**
     * A copy of another Locator_t.
     */
    public Locator_t(Locator_t other) {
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
        Locator_t other = (Locator_t) src;
        kind = other.kind;
        port = other.port;
        System.arraycopy(other.address, 0, address, 0, address.length);
        encapsulations.copy_from(other.encapsulations);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Locator_t)) {
            return false;
        }
        Locator_t other = (Locator_t) o;
        return kind == other.kind
            && port == other.port
            && Arrays.equals(address, other.address)
            && encapsulations.equals(other.encapsulations);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + kind;
        result = 31 * result + port;
        result = 31 * result + Arrays.hashCode(address);
        result = 31 * result + encapsulations.hashCode();
        return result;
    }

    public String toString() {
        return "Locator_t["
            + "kind=" + kind
            + ", port=" + port
            + ", address=" + Arrays.toString(address)
            + ", encapsulations=" + encapsulations + "]";
    }
}
