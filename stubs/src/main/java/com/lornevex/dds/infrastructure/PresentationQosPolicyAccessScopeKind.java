/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 * The scope of coherent and ordered access of a publisher or subscriber.
 */
public class PresentationQosPolicyAccessScopeKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = 891676551870297896L;

    public static final PresentationQosPolicyAccessScopeKind INSTANCE_PRESENTATION_QOS = new PresentationQosPolicyAccessScopeKind("INSTANCE_PRESENTATION_QOS", 0);

    public static final PresentationQosPolicyAccessScopeKind TOPIC_PRESENTATION_QOS = new PresentationQosPolicyAccessScopeKind("TOPIC_PRESENTATION_QOS", 1);

    public static final PresentationQosPolicyAccessScopeKind GROUP_PRESENTATION_QOS = new PresentationQosPolicyAccessScopeKind("GROUP_PRESENTATION_QOS", 2);

    public static final PresentationQosPolicyAccessScopeKind HIGHEST_OFFERED_PRESENTATION_QOS = new PresentationQosPolicyAccessScopeKind("HIGHEST_OFFERED_PRESENTATION_QOS", 3);

    /**
     * @return the constant with the given ordinal, or null
     */
    static PresentationQosPolicyAccessScopeKind valueOf(int ord) {
        return (PresentationQosPolicyAccessScopeKind) findByOrdinal(PresentationQosPolicyAccessScopeKind.class, ord);
    }

    /**
     * Keeps one instance per ordinal after deserialization, so == comparisons hold.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    private PresentationQosPolicyAccessScopeKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
