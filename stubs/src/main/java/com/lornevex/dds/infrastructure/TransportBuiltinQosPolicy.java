/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Which builtin transports a participant installs, as a mask (1 UDPv4, 2 shared memory, 8 UDPv6).
 */
public final class TransportBuiltinQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 315866064851182097L;

    /**
     * The mask of the builtin transports.
     * <p>
     * Default: UDPv4 and shared memory
     */
    public int mask = 3;

    TransportBuiltinQosPolicy() {
        super(QosPolicyId_t.TRANSPORTBUILTIN_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(TransportBuiltinQosPolicy other) {
        mask = other.mask;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportBuiltinQosPolicy)) {
            return false;
        }
        TransportBuiltinQosPolicy other = (TransportBuiltinQosPolicy) o;
        return mask == other.mask;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + mask;
        return result;
    }
}
