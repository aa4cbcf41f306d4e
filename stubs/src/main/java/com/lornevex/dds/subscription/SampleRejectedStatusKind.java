/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import java.io.ObjectStreamException;

/**
 * Why a reader rejected a sample.
 */
public class SampleRejectedStatusKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = 684984406159664540L;

    public static final SampleRejectedStatusKind NOT_REJECTED = new SampleRejectedStatusKind("NOT_REJECTED", 0);

    public static final SampleRejectedStatusKind REJECTED_BY_INSTANCES_LIMIT = new SampleRejectedStatusKind("REJECTED_BY_INSTANCES_LIMIT", 1);

    public static final SampleRejectedStatusKind REJECTED_BY_SAMPLES_LIMIT = new SampleRejectedStatusKind("REJECTED_BY_SAMPLES_LIMIT", 2);

    public static final SampleRejectedStatusKind REJECTED_BY_SAMPLES_PER_INSTANCE_LIMIT = new SampleRejectedStatusKind("REJECTED_BY_SAMPLES_PER_INSTANCE_LIMIT", 3);

    /**
     * @return the constant with the given ordinal, or null
     */
    static SampleRejectedStatusKind valueOf(int ord) {
        return (SampleRejectedStatusKind) findByOrdinal(SampleRejectedStatusKind.class, ord);
    }

    /**
     * Keeps one instance per ordinal after deserialization, so == comparisons hold.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    private SampleRejectedStatusKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
