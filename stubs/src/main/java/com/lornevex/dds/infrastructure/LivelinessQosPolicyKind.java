/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 * Kinds of liveliness: how a writer shows it is alive.
 */
public class LivelinessQosPolicyKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = 138719126034582006L;

    /**
     * The middleware asserts liveliness for the writer.
     */
    public static final LivelinessQosPolicyKind AUTOMATIC_LIVELINESS_QOS = new LivelinessQosPolicyKind("AUTOMATIC_LIVELINESS_QOS", 0);

    /**
     * The application asserts liveliness per participant.
     */
    public static final LivelinessQosPolicyKind MANUAL_BY_PARTICIPANT_LIVELINESS_QOS = new LivelinessQosPolicyKind("MANUAL_BY_PARTICIPANT_LIVELINESS_QOS", 1);

    /**
     * The application asserts liveliness per writer.
     */
    public static final LivelinessQosPolicyKind MANUAL_BY_TOPIC_LIVELINESS_QOS = new LivelinessQosPolicyKind("MANUAL_BY_TOPIC_LIVELINESS_QOS", 2);

    /**
     * @return the constant with the given ordinal, or null
     */
    static LivelinessQosPolicyKind valueOf(int ord) {
        return (LivelinessQosPolicyKind) findByOrdinal(LivelinessQosPolicyKind.class, ord);
    }

    /**
     * Keeps one instance per ordinal after deserialization, so == comparisons hold.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    private LivelinessQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
