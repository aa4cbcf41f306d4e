/*
 * Defines the two reliability kinds as named constants with ordinals 0 and 1, and valueOf turns an
 * ordinal read from native code back into its shared constant.
 */
package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 *
 * ReliabilityQosPolicyKind specifies values for the reliability kind
 * defined by ReliabilityQosPolicy.
 *
 * @see ReliabilityQosPolicy
 *
 */
public class ReliabilityQosPolicyKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = -3812557548880524871L;

    public static final ReliabilityQosPolicyKind BEST_EFFORT_RELIABILITY_QOS = new ReliabilityQosPolicyKind("BEST_EFFORT_RELIABILITY_QOS", 0);
    public static final ReliabilityQosPolicyKind RELIABLE_RELIABILITY_QOS = new ReliabilityQosPolicyKind("RELIABLE_RELIABILITY_QOS", 1);

    static ReliabilityQosPolicyKind valueOf(int ord) {
        return (ReliabilityQosPolicyKind)findByOrdinal(ReliabilityQosPolicyKind.class, ord);
    }

    /**
     * Deserialization yields a new object, so this swaps it for the constant with the same
     * ordinal, which keeps the == checks in ReliabilityQosPolicy.equals valid.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    private ReliabilityQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
