/*
 * Keeps an ordered, resizable list of ReliabilityQosPolicyKind values, backed by LoanableSequence
 * with the element class supplied by every constructor. Reads go through a get override that casts
 * to the element type, while copy_from rebuilds this list from any other Sequence so that sizes
 * and element contents match.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of
 * <code>{@link com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyKind}</code>.
 */
public final class ReliabilityQosPolicyKindSeq
    extends LoanableSequence
    implements Copyable {

    private static final long serialVersionUID = 1517781028L;

    transient Sequence _loanedInfoSequence = null;

    /**
     * Construct an empty ReliabilityQosPolicyKindSeq
     */
    public ReliabilityQosPolicyKindSeq() {
        super(ReliabilityQosPolicyKind.class);
    }

    public ReliabilityQosPolicyKindSeq(int initialMaximum) {
        super(ReliabilityQosPolicyKind.class, initialMaximum);
    }

    public ReliabilityQosPolicyKindSeq(Collection<?> elements) {
        super(ReliabilityQosPolicyKind.class, elements);
    }

    public ReliabilityQosPolicyKind get(int index) {
        return (ReliabilityQosPolicyKind) super.get(index);
    }

    /**
     * Copies the elements of src into this sequence. Null source elements
     * become null; missing destination elements are created before copying.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        int i = 0;
        for (i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // A destination slot that already holds an element is copied into in place; only a
                // null slot first receives a new instance from create().
                if (get(i) == null) {
                    set(i, ReliabilityQosPolicyKind.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)) );
            }
        }

        // Runs only when the source is longer; each add appends at index i because the size equals
        // i on that pass, so the set that follows hits the new element. For example, 3 existing
        // and 5 source elements append at indices 3 and 4.
        for (i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(ReliabilityQosPolicyKind.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
