/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Limits that apply to the whole process.
 */
public final class SystemResourceLimitsQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 396156103130808423L;

    /**
     * The most objects that one thread may hold.
     * <p>
     * Default: 1024
     */
    public int max_objects_per_thread = 1024;

    SystemResourceLimitsQosPolicy() {
        super(QosPolicyId_t.SYSTEMRESOURCELIMITS_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(SystemResourceLimitsQosPolicy other) {
        max_objects_per_thread = other.max_objects_per_thread;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemResourceLimitsQosPolicy)) {
            return false;
        }
        SystemResourceLimitsQosPolicy other = (SystemResourceLimitsQosPolicy) o;
        return max_objects_per_thread == other.max_objects_per_thread;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + max_objects_per_thread;
        return result;
    }
}
