/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import java.io.ObjectStreamException;

/**
 * Why a reader lost a sample.
 */
public class SampleLostStatusKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = 861890740167262182L;

    public static final SampleLostStatusKind NOT_LOST = new SampleLostStatusKind("NOT_LOST", 0);

    public static final SampleLostStatusKind LOST_BY_WRITER = new SampleLostStatusKind("LOST_BY_WRITER", 1);

    public static final SampleLostStatusKind LOST_BY_INSTANCES_LIMIT = new SampleLostStatusKind("LOST_BY_INSTANCES_LIMIT", 2);

    public static final SampleLostStatusKind LOST_BY_SAMPLES_LIMIT = new SampleLostStatusKind("LOST_BY_SAMPLES_LIMIT", 3);

    /**
     * @return the constant with the given ordinal, or null
     */
    static SampleLostStatusKind valueOf(int ord) {
        return (SampleLostStatusKind) findByOrdinal(SampleLostStatusKind.class, ord);
    }

    /**
     * Keeps one instance per ordinal after deserialization, so == comparisons hold.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    private SampleLostStatusKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
