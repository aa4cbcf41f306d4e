/*
 * Stores a resizable list of ReliabilityQosPolicy objects, passing that element class to
 * LoanableSequence from each constructor. copy_from reads the source through the untyped Sequence
 * view and gives this list the same length. It then fills each position by copying into an element
 * of this list, which callers read back through the typed get.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of
 * <code>{@link com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicy}</code>.
 */
public final class ReliabilityQosPolicySeq
    extends LoanableSequence
    implements Copyable {

    private static final long serialVersionUID = -1911071055L;

    transient Sequence _loanedInfoSequence = null;

    /**
     * Construct an empty ReliabilityQosPolicySeq
     */
    public ReliabilityQosPolicySeq() {
        super(ReliabilityQosPolicy.class);
    }

    public ReliabilityQosPolicySeq(int initialMaximum) {
        super(ReliabilityQosPolicy.class, initialMaximum);
    }

    public ReliabilityQosPolicySeq(Collection<?> elements) {
        super(ReliabilityQosPolicy.class, elements);
    }

    public ReliabilityQosPolicy get(int index) {
        return (ReliabilityQosPolicy) super.get(index);
    }

    /**
     * Copies the elements of src into this sequence. Null source elements
     * become null; missing destination elements are created before copying.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Capacity is raised before any add so that the append loop fits. It is never lowered
        // here, so a shorter source leaves the old maximum in place.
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
                if (get(i) == null) {
                    set(i, ReliabilityQosPolicy.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)) );
            }
        }

        for (i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                // The new element comes from create() and is then replaced by the value copy_from
                // returns, which set stores at the same index.
                add(ReliabilityQosPolicy.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
