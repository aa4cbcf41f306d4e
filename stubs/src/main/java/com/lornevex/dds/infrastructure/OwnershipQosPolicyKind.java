/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 * Kinds of ownership: whether several writers may update one instance.
 */
public class OwnershipQosPolicyKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = 413999049688830343L;

    /**
     * Every writer may update an instance.
     */
    public static final OwnershipQosPolicyKind SHARED_OWNERSHIP_QOS = new OwnershipQosPolicyKind("SHARED_OWNERSHIP_QOS", 0);

    /**
     * Only the strongest writer updates an instance.
     */
    public static final OwnershipQosPolicyKind EXCLUSIVE_OWNERSHIP_QOS = new OwnershipQosPolicyKind("EXCLUSIVE_OWNERSHIP_QOS", 1);

    /**
     * @return the constant with the given ordinal, or null
     */
    static OwnershipQosPolicyKind valueOf(int ord) {
        return (OwnershipQosPolicyKind) findByOrdinal(OwnershipQosPolicyKind.class, ord);
    }

    /**
     * Keeps one instance per ordinal after deserialization, so == comparisons hold.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    private OwnershipQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
