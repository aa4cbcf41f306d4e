/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 * Kinds of history: how many samples per instance an entity keeps.
 */
public class HistoryQosPolicyKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = 508630005065959249L;

    /**
     * Keep the last depth samples of each instance.
     */
    public static final HistoryQosPolicyKind KEEP_LAST_HISTORY_QOS = new HistoryQosPolicyKind("KEEP_LAST_HISTORY_QOS", 0);

    /**
     * Keep every sample, up to the resource limits.
     */
    public static final HistoryQosPolicyKind KEEP_ALL_HISTORY_QOS = new HistoryQosPolicyKind("KEEP_ALL_HISTORY_QOS", 1);

    /**
     * @return the constant with the given ordinal, or null
     */
    static HistoryQosPolicyKind valueOf(int ord) {
        return (HistoryQosPolicyKind) findByOrdinal(HistoryQosPolicyKind.class, ord);
    }

    /**
     * Keeps one instance per ordinal after deserialization, so == comparisons hold.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    private HistoryQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
