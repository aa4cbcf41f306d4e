/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * How a writer shows it is alive, and how often.
 */
public final class LivelinessQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 98612535185450886L;

    /**
     * The kind of liveliness.
     */
    public LivelinessQosPolicyKind kind = LivelinessQosPolicyKind.AUTOMATIC_LIVELINESS_QOS;

    /**
     * How long the writer is considered alive without asserting it.
     * <p>
     * Default: infinite
     */
    public final Duration_t lease_duration = new Duration_t(Duration_t.DURATION_INFINITE);

    /**
     * How many times per lease duration liveliness is asserted.
     */
    public int assertions_per_lease_duration = 3;

    LivelinessQosPolicy() {
        super(QosPolicyId_t.LIVELINESS_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(LivelinessQosPolicy other) {
        kind = other.kind;
        lease_duration.copy_from(other.lease_duration);
        assertions_per_lease_duration = other.assertions_per_lease_duration;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LivelinessQosPolicy)) {
            return false;
        }
        LivelinessQosPolicy other = (LivelinessQosPolicy) o;
        return Objects.equals(kind, other.kind)
            && lease_duration.equals(other.lease_duration)
            && assertions_per_lease_duration == other.assertions_per_lease_duration;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(kind);
        result = 31 * result + lease_duration.hashCode();
        result = 31 * result + assertions_per_lease_duration;
        return result;
    }
}
