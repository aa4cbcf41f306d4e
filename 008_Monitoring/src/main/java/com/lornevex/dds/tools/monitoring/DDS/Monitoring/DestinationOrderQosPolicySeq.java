package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of DestinationOrderQosPolicy elements; every element is created and filled through the
 * element type's create() and copy_from, so no element is shared with a source sequence.
 */
public final class DestinationOrderQosPolicySeq extends LoanableSequence
        implements Copyable {

    public DestinationOrderQosPolicySeq() {
        super(DestinationOrderQosPolicy.class);
    }


    public DestinationOrderQosPolicySeq(int maximum) {
        super(DestinationOrderQosPolicy.class, maximum);
    }

    public DestinationOrderQosPolicySeq(Collection<?> c) {
        super(DestinationOrderQosPolicy.class, c);
    }


    /* This method is simply provided for return type covariance */
    public DestinationOrderQosPolicy get(int i) {
        return ((DestinationOrderQosPolicy)super.get(i));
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
                    this.set(i, DestinationOrderQosPolicy.create());
                }
                // The copy_from result is stored back, so the slot holds whatever the element's
                // copy_from returns rather than being assumed to be updated in place.
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Add remaining elements
        for (int i = dstSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // add() appends at index i because size() equals i here, so the set() below
                // replaces exactly the new element.
                this.add(DestinationOrderQosPolicy.create());
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;

    private static final long serialVersionUID = 1715343443L;

}
