/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * How long a sample stays valid after it was written.
 */
public final class LifespanQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 463523790890024562L;

    /**
     * The lifespan.
     * <p>
     * Default: infinite
     */
    public final Duration_t duration = new Duration_t(Duration_t.DURATION_INFINITE);

    LifespanQosPolicy() {
        super(QosPolicyId_t.LIFESPAN_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(LifespanQosPolicy other) {
        duration.copy_from(other.duration);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LifespanQosPolicy)) {
            return false;
        }
        LifespanQosPolicy other = (LifespanQosPolicy) o;
        return duration.equals(other.duration);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + duration.hashCode();
        return result;
    }
}
