/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The shortest time between two samples of an instance that a reader wants.
 */
public final class TimeBasedFilterQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 603018025713669562L;

    /**
     * The shortest separation.
     * <p>
     * Default: 0
     */
    public final Duration_t minimum_separation = new Duration_t(0, 0);

    TimeBasedFilterQosPolicy() {
        super(QosPolicyId_t.TIMEBASEDFILTER_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(TimeBasedFilterQosPolicy other) {
        minimum_separation.copy_from(other.minimum_separation);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeBasedFilterQosPolicy)) {
            return false;
        }
        TimeBasedFilterQosPolicy other = (TimeBasedFilterQosPolicy) o;
        return minimum_separation.equals(other.minimum_separation);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + minimum_separation.hashCode();
        return result;
    }
}
