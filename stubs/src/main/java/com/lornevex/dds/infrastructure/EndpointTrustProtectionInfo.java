/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * How the traffic of an endpoint is protected, as bitmasks.
 */
public final class EndpointTrustProtectionInfo extends Struct implements Copyable
{
    static final long serialVersionUID = 987415899670028565L;

    /**
     * The protection bitmask.
     */
    public int bitmask = 0;

    /**
     * The protection bitmask of the security plugins.
     */
    public int plugin_bitmask = 0;

    public EndpointTrustProtectionInfo() {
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
        EndpointTrustProtectionInfo other = (EndpointTrustProtectionInfo) src;
        bitmask = other.bitmask;
        plugin_bitmask = other.plugin_bitmask;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EndpointTrustProtectionInfo)) {
            return false;
        }
        EndpointTrustProtectionInfo other = (EndpointTrustProtectionInfo) o;
        return bitmask == other.bitmask
            && plugin_bitmask == other.plugin_bitmask;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + bitmask;
        result = 31 * result + plugin_bitmask;
        return result;
    }

    public String toString() {
        return "EndpointTrustProtectionInfo["
            + "bitmask=" + bitmask
            + ", plugin_bitmask=" + plugin_bitmask + "]";
    }
}
