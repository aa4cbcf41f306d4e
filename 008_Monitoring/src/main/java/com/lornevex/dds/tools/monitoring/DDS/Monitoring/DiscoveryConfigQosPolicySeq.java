package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of DiscoveryConfigQosPolicy elements; copy_from fills it with element copies made by
 * create() and copy_from, never references to the source elements.
 */
public final class DiscoveryConfigQosPolicySeq extends LoanableSequence
        implements Copyable {

    public DiscoveryConfigQosPolicySeq() {
        super(DiscoveryConfigQosPolicy.class);
    }


    public DiscoveryConfigQosPolicySeq(int maximum) {
        super(DiscoveryConfigQosPolicy.class, maximum);
    }

    public DiscoveryConfigQosPolicySeq(Collection<?> c) {
        super(DiscoveryConfigQosPolicy.class, c);
    }


    /* This method is simply provided for return type covariance */
    public DiscoveryConfigQosPolicy get(int i) {
        return ((DiscoveryConfigQosPolicy)super.get(i));
    }


    /**
     * This method copies this sequence. The elements of this sequence are
     * copies of the src parameter, as opposed to references.
     *
     * @param src The sequence to copy into this sequence.
     * @return This sequence.
     */
    public Object copy_from(Object src)  {
        com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence)src;

        int srcSize = typedSrc.size();
        int dstSize = this.size();

        // Make sure this sequence is big enough to store the elements of
        // typedSrc
        if (this.getMaximum() < srcSize) {
            // Capacity grows to at least srcSize before any add() below, and is never lowered
            // here.
            this.setMaximum(srcSize);
        }

        // If the source sequence has less elements than the destination
        // sequence, then remove elements from the destination
        if (srcSize < dstSize) {
            this.removeRange(srcSize,  dstSize);
        }

        // Copy all the srcSize elements possible
        for (int i = 0; i < dstSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    // A null slot in this sequence gets a new element before copying into it.
                    this.set(i, DiscoveryConfigQosPolicy.create());
                }
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Add remaining elements
        for (int i = dstSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // Elements past the old size are appended, so index i is valid for the set()
                // below.
                this.add(DiscoveryConfigQosPolicy.create());
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;

    private static final long serialVersionUID = 793739795L;

}
