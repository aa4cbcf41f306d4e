/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * How a subscriber presents the changes of its publishers: coherently, in order, at which scope.
 */
public final class PresentationQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 1150274303222768667L;

    /**
     * The scope.
     */
    public PresentationQosPolicyAccessScopeKind access_scope = PresentationQosPolicyAccessScopeKind.INSTANCE_PRESENTATION_QOS;

    /**
     * Whether changes are presented in coherent sets.
     */
    public boolean coherent_access = false;

    /**
     * Whether changes are presented in order.
     */
    public boolean ordered_access = false;

    /**
     * Whether an incomplete coherent set is dropped.
     */
    public boolean drop_incomplete_coherent_set = true;

    PresentationQosPolicy() {
        super(QosPolicyId_t.PRESENTATION_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(PresentationQosPolicy other) {
        access_scope = other.access_scope;
        coherent_access = other.coherent_access;
        ordered_access = other.ordered_access;
        drop_incomplete_coherent_set = other.drop_incomplete_coherent_set;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PresentationQosPolicy)) {
            return false;
        }
        PresentationQosPolicy other = (PresentationQosPolicy) o;
        return Objects.equals(access_scope, other.access_scope)
            && coherent_access == other.coherent_access
            && ordered_access == other.ordered_access
            && drop_incomplete_coherent_set == other.drop_incomplete_coherent_set;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(access_scope);
        result = 31 * result + (coherent_access ? 1 : 0);
        result = 31 * result + (ordered_access ? 1 : 0);
        result = 31 * result + (drop_incomplete_coherent_set ? 1 : 0);
        return result;
    }
}
