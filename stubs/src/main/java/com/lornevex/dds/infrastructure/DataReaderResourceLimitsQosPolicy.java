/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Resource limits of a reader beyond those of ResourceLimitsQosPolicy.
 */
public final class DataReaderResourceLimitsQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 106874504247260472L;

    /**
     * The most samples one read or take returns.
     * <p>
     * Default: 1024
     */
    public int max_samples_per_read = 1024;

    DataReaderResourceLimitsQosPolicy() {
        super(QosPolicyId_t.DATAREADERRESOURCELIMITS_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(DataReaderResourceLimitsQosPolicy other) {
        max_samples_per_read = other.max_samples_per_read;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataReaderResourceLimitsQosPolicy)) {
            return false;
        }
        DataReaderResourceLimitsQosPolicy other = (DataReaderResourceLimitsQosPolicy) o;
        return max_samples_per_read == other.max_samples_per_read;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + max_samples_per_read;
        return result;
    }
}
