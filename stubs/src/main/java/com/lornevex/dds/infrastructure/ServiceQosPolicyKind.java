/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 * The kind of service that created an entity.
 */
public class ServiceQosPolicyKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = 933157572532896294L;

    /**
     * The entity was not created by a service.
     */
    public static final ServiceQosPolicyKind NO_SERVICE_QOS = new ServiceQosPolicyKind("NO_SERVICE_QOS", 0);

    /**
     * The entity was created by an administration console.
     */
    public static final ServiceQosPolicyKind ADMIN_CONSOLE_SERVICE_QOS = new ServiceQosPolicyKind("ADMIN_CONSOLE_SERVICE_QOS", 1);

    /**
     * @return the constant with the given ordinal, or null
     */
    static ServiceQosPolicyKind valueOf(int ord) {
        return (ServiceQosPolicyKind) findByOrdinal(ServiceQosPolicyKind.class, ord);
    }

    /**
     * Keeps one instance per ordinal after deserialization, so == comparisons hold.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    private ServiceQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
