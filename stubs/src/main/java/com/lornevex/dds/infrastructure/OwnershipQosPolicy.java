/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * Whether several writers may update one instance.
 */
public final class OwnershipQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 631694447595779372L;

    /**
     * The kind of ownership.
     */
    public OwnershipQosPolicyKind kind = OwnershipQosPolicyKind.SHARED_OWNERSHIP_QOS;

    OwnershipQosPolicy() {
        super(QosPolicyId_t.OWNERSHIP_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(OwnershipQosPolicy other) {
        kind = other.kind;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OwnershipQosPolicy)) {
            return false;
        }
        OwnershipQosPolicy other = (OwnershipQosPolicy) o;
        return Objects.equals(kind, other.kind);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(kind);
        return result;
    }
}
