/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The unicast transports and ports of an entity.
 */
public final class TransportUnicastQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 335498839333720505L;

    /**
     * The unicast settings; empty uses those of the participant.
     */
    public final TransportUnicastSettingsSeq value = new TransportUnicastSettingsSeq();

    TransportUnicastQosPolicy() {
        super(QosPolicyId_t.TRANSPORTUNICAST_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(TransportUnicastQosPolicy other) {
        value.copy_from(other.value);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportUnicastQosPolicy)) {
            return false;
        }
        TransportUnicastQosPolicy other = (TransportUnicastQosPolicy) o;
        return value.equals(other.value);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + value.hashCode();
        return result;
    }
}
