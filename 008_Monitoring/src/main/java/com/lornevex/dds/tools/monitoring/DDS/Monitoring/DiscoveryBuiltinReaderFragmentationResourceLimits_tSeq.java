package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of DiscoveryBuiltinReaderFragmentationResourceLimits_t elements; copy_from makes deep
 * copies, with nulls in the source kept as nulls.
 */
public final class DiscoveryBuiltinReaderFragmentationResourceLimits_tSeq extends LoanableSequence
        implements Copyable {

    public DiscoveryBuiltinReaderFragmentationResourceLimits_tSeq() {
        super(DiscoveryBuiltinReaderFragmentationResourceLimits_t.class);
    }


    public DiscoveryBuiltinReaderFragmentationResourceLimits_tSeq(int maximum) {
        super(DiscoveryBuiltinReaderFragmentationResourceLimits_t.class, maximum);
    }

    public DiscoveryBuiltinReaderFragmentationResourceLimits_tSeq(Collection<?> c) {
        super(DiscoveryBuiltinReaderFragmentationResourceLimits_t.class, c);
    }


    /* This method is simply provided for return type covariance */
    public DiscoveryBuiltinReaderFragmentationResourceLimits_t get(int i) {
        return ((DiscoveryBuiltinReaderFragmentationResourceLimits_t)super.get(i));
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

        // A src that is not a Sequence fails with ClassCastException here, before this sequence is
        // changed.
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
            // Shrinking comes before the copy loops so that when src is empty the result is empty
            // too.
            this.removeRange(srcSize,  dstSize);
        }

        // Copy all the srcSize elements possible
        for (int i = 0; i < dstSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, DiscoveryBuiltinReaderFragmentationResourceLimits_t.create());
                }
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Add remaining elements
        for (int i = dstSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(DiscoveryBuiltinReaderFragmentationResourceLimits_t.create());
                // The new element is at index i since the list grew by one from size i;
                // copy_from's return value replaces it.
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;

    /**
     * The value is built from two ints: the low word is sign-extended, so the OR with 3 << 32 only
     * takes effect if the high bits are otherwise clear; keep the expression as is to keep the
     * serialized form stable.
     */
    private static final long serialVersionUID =
        (long)-2036907033 |
        ((long)3 << 32);

}
