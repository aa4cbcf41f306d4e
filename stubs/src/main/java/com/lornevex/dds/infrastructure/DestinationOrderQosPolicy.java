/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * The order in which a reader sorts the samples of an instance from several writers.
 */
public final class DestinationOrderQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 980799905235981957L;

    /**
     * The kind of order.
     */
    public DestinationOrderQosPolicyKind kind = DestinationOrderQosPolicyKind.BY_RECEPTION_TIMESTAMP_DESTINATIONORDER_QOS;

    /**
     * The scope of the order.
     */
    public DestinationOrderQosPolicyScopeKind scope = DestinationOrderQosPolicyScopeKind.INSTANCE_SCOPE_DESTINATIONORDER_QOS;

    /**
     * How far in the future a source timestamp may be.
     */
    public final Duration_t source_timestamp_tolerance = new Duration_t(0, 100000000);

    DestinationOrderQosPolicy() {
        super(QosPolicyId_t.DESTINATIONORDER_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(DestinationOrderQosPolicy other) {
        kind = other.kind;
        scope = other.scope;
        source_timestamp_tolerance.copy_from(other.source_timestamp_tolerance);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DestinationOrderQosPolicy)) {
            return false;
        }
        DestinationOrderQosPolicy other = (DestinationOrderQosPolicy) o;
        return Objects.equals(kind, other.kind)
            && Objects.equals(scope, other.scope)
            && source_timestamp_tolerance.equals(other.source_timestamp_tolerance);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(kind);
        result = 31 * result + Objects.hashCode(scope);
        result = 31 * result + source_timestamp_tolerance.hashCode();
        return result;
    }
}
