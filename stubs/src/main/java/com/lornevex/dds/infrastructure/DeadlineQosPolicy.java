/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The longest time between two updates of an instance.
 */
public final class DeadlineQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 374848496907238401L;

    /**
     * The deadline.
     * <p>
     * Default: infinite
     */
    public final Duration_t period = new Duration_t(Duration_t.DURATION_INFINITE);

    DeadlineQosPolicy() {
        super(QosPolicyId_t.DEADLINE_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(DeadlineQosPolicy other) {
        period.copy_from(other.period);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeadlineQosPolicy)) {
            return false;
        }
        DeadlineQosPolicy other = (DeadlineQosPolicy) o;
        return period.equals(other.period);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + period.hashCode();
        return result;
    }
}
