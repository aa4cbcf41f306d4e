/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * The kind of service that created an entity.
 */
public final class ServiceQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 690274804271751584L;

    /**
     * The kind of service.
     */
    public ServiceQosPolicyKind kind = ServiceQosPolicyKind.NO_SERVICE_QOS;

    ServiceQosPolicy() {
        super(QosPolicyId_t.SERVICE_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(ServiceQosPolicy other) {
        kind = other.kind;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceQosPolicy)) {
            return false;
        }
        ServiceQosPolicy other = (ServiceQosPolicy) o;
        return Objects.equals(kind, other.kind);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(kind);
        return result;
    }
}
