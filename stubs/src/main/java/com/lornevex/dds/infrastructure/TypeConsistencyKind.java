/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 * Whether a reader accepts data of a type other than its own.
 */
public class TypeConsistencyKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = 439281380278367030L;

    /**
     * Only data of an equal type is accepted.
     */
    public static final TypeConsistencyKind DISALLOW_TYPE_COERCION = new TypeConsistencyKind("DISALLOW_TYPE_COERCION", 0);

    /**
     * Data of an assignable type is accepted.
     */
    public static final TypeConsistencyKind ALLOW_TYPE_COERCION = new TypeConsistencyKind("ALLOW_TYPE_COERCION", 1);

    /**
     * The middleware chooses.
     */
    public static final TypeConsistencyKind AUTO_TYPE_COERCION = new TypeConsistencyKind("AUTO_TYPE_COERCION", 2);

    /**
     * @return the constant with the given ordinal, or null
     */
    static TypeConsistencyKind valueOf(int ord) {
        return (TypeConsistencyKind) findByOrdinal(TypeConsistencyKind.class, ord);
    }

    /**
     * Keeps one instance per ordinal after deserialization, so == comparisons hold.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    private TypeConsistencyKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
