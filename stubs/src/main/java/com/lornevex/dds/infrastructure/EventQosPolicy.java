/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The event thread of a participant. The stand-in runs no such thread, so it has no settings.
 */
public final class EventQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 477864886431163075L;

    EventQosPolicy() {
        super(QosPolicyId_t.EVENT_QOS_POLICY_ID);
    }

    public boolean equals(Object o) {
        return o instanceof EventQosPolicy;
    }

    public int hashCode() {
        return EventQosPolicy.class.getName().hashCode();
    }
}
