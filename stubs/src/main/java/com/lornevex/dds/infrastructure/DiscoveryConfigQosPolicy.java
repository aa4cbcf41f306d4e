/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * How a participant runs discovery.
 */
public final class DiscoveryConfigQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 444949894188687939L;

    /**
     * The builtin discovery plugins, as a mask (1 participant, 2 endpoint discovery).
     */
    public int builtin_discovery_plugins = 3;

    DiscoveryConfigQosPolicy() {
        super(QosPolicyId_t.DISCOVERYCONFIG_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(DiscoveryConfigQosPolicy other) {
        builtin_discovery_plugins = other.builtin_discovery_plugins;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscoveryConfigQosPolicy)) {
            return false;
        }
        DiscoveryConfigQosPolicy other = (DiscoveryConfigQosPolicy) o;
        return builtin_discovery_plugins == other.builtin_discovery_plugins;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + builtin_discovery_plugins;
        return result;
    }
}
