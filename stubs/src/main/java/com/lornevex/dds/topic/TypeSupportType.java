/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

/**
 * Kind of the type a type support serializes.
 */
public final class TypeSupportType extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1L;

    public static final TypeSupportType TST_STRUCT =
        new TypeSupportType("TST_STRUCT", 0);
    public static final TypeSupportType TST_UNION =
        new TypeSupportType("TST_UNION", 1);
    public static final TypeSupportType TST_ENUM =
        new TypeSupportType("TST_ENUM", 2);
    public static final TypeSupportType TST_TYPEDEF =
        new TypeSupportType("TST_TYPEDEF", 3);

    /**
     * Converts an ordinal to the enum constant, or null when none has it.
     */
    public static TypeSupportType valueOf(int ordinal) {
        return (TypeSupportType) findByOrdinal(TypeSupportType.class, ordinal);
    }

    protected java.lang.Object readResolve() throws java.io.ObjectStreamException {
        return valueOf(_ordinal);
    }

    private TypeSupportType(String name, int ordinal) {
        super(name, ordinal);
    }
}
