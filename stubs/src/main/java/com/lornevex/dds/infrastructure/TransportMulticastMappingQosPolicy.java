/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * How a participant maps topics to multicast addresses. The stand-in maps none.
 */
public final class TransportMulticastMappingQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 934714297957444344L;

    TransportMulticastMappingQosPolicy() {
        super(QosPolicyId_t.TRANSPORTMULTICASTMAPPING_QOS_POLICY_ID);
    }

    public boolean equals(Object o) {
        return o instanceof TransportMulticastMappingQosPolicy;
    }

    public int hashCode() {
        return TransportMulticastMappingQosPolicy.class.getName().hashCode();
    }
}
