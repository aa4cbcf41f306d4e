/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * How many samples of each instance an entity keeps.
 */
public final class HistoryQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 325852273199884952L;

    /**
     * The kind of history.
     */
    public HistoryQosPolicyKind kind = HistoryQosPolicyKind.KEEP_LAST_HISTORY_QOS;

    /**
     * The number of samples kept per instance with KEEP_LAST_HISTORY_QOS.
     */
    public int depth = 1;

    HistoryQosPolicy() {
        super(QosPolicyId_t.HISTORY_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(HistoryQosPolicy other) {
        kind = other.kind;
        depth = other.depth;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryQosPolicy)) {
            return false;
        }
        HistoryQosPolicy other = (HistoryQosPolicy) o;
        return Objects.equals(kind, other.kind)
            && depth == other.depth;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(kind);
        result = 31 * result + depth;
        return result;
    }
}
