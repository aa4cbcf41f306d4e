/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The acceptable delay of the delivery of data.
 */
public final class LatencyBudgetQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 297727889205554947L;

    /**
     * The budget.
     * <p>
     * Default: 0
     */
    public final Duration_t duration = new Duration_t(0, 0);

    LatencyBudgetQosPolicy() {
        super(QosPolicyId_t.LATENCYBUDGET_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(LatencyBudgetQosPolicy other) {
        duration.copy_from(other.duration);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatencyBudgetQosPolicy)) {
            return false;
        }
        LatencyBudgetQosPolicy other = (LatencyBudgetQosPolicy) o;
        return duration.equals(other.duration);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + duration.hashCode();
        return result;
    }
}
