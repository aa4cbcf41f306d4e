/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * A hint to the transports about the priority of the data of a writer.
 */
public final class TransportPriorityQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 584020884705659562L;

    /**
     * The priority.
     */
    public int value = 0;

    TransportPriorityQosPolicy() {
        super(QosPolicyId_t.TRANSPORTPRIORITY_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(TransportPriorityQosPolicy other) {
        value = other.value;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportPriorityQosPolicy)) {
            return false;
        }
        TransportPriorityQosPolicy other = (TransportPriorityQosPolicy) o;
        return value == other.value;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + value;
        return result;
    }
}
