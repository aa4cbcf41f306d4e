/*
 * Manages an ordered, resizable list of DurabilityQosPolicy elements on top of LoanableSequence.
 * get narrows elements to that type. copy_from reconciles this sequence with a source sequence,
 * copying element contents rather than sharing element references where the source slot is
 * non-null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of DurabilityQosPolicys.
 */
public final class DurabilityQosPolicySeq
extends LoanableSequence implements Copyable
{
    private static final long serialVersionUID = 726244610L;

    /**
     * Constructs a new empty instance with default maximum.
     */
    public DurabilityQosPolicySeq() {
        super(DurabilityQosPolicy.class);
    }

    /**
     * Preallocates a sequence to contain a certain number of elements.
     *
     * @param initialMaximum The number of elements to preallocate.
     *
     */
    public DurabilityQosPolicySeq(int initialMaximum) {
        super(DurabilityQosPolicy.class, initialMaximum);
    }

    /**
     * Constructs a sequence containing the given elements.
     *
     * @param elements The initial elements.
     *
     */
    public DurabilityQosPolicySeq(Collection<?> elements) {
        super(DurabilityQosPolicy.class, elements);
    }

    public DurabilityQosPolicy get(int index) {
        return (DurabilityQosPolicy) super.get(index);
    }

    /**
     * The resulting length always equals the source's, and null slots in src give null slots here.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        // Only grows the maximum; it is never shrunk to match a smaller source.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; i++) {
            // Clears the slot so no stale element outlives a null source entry.
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, DurabilityQosPolicy.create());
                }
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Appends new elements past the original length, e.g. from index 3 up to 4 when this had 3
        // and src has 5.
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(DurabilityQosPolicy.create());
                 this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;
}
