/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The partitions of a publisher or subscriber.
 */
public final class PartitionQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 961036718648537647L;

    /**
     * The names of the partitions; empty is the default partition.
     */
    public final StringSeq name = new StringSeq();

    PartitionQosPolicy() {
        super(QosPolicyId_t.PARTITION_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(PartitionQosPolicy other) {
        name.copy_from(other.name);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PartitionQosPolicy)) {
            return false;
        }
        PartitionQosPolicy other = (PartitionQosPolicy) o;
        return name.equals(other.name);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + name.hashCode();
        return result;
    }
}
