/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The internal database of a participant. The stand-in keeps no such database, so it has no settings.
 */
public final class DatabaseQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 950844812454335453L;

    DatabaseQosPolicy() {
        super(QosPolicyId_t.DATABASE_QOS_POLICY_ID);
    }

    public boolean equals(Object o) {
        return o instanceof DatabaseQosPolicy;
    }

    public int hashCode() {
        return DatabaseQosPolicy.class.getName().hashCode();
    }
}
