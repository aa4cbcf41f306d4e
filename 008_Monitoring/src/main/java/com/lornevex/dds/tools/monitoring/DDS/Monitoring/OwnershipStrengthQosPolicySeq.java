/*
 * Holds a growable, loanable sequence of OwnershipStrengthQosPolicy elements. Its typed get casts
 * what the superclass returns, and copy_from makes this sequence a deep copy of another sequence.
 * Surplus elements are removed and existing non-null elements are reused. New ones come from
 * OwnershipStrengthQosPolicy.create(), and nulls are carried over as nulls.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;

public final class OwnershipStrengthQosPolicySeq extends LoanableSequence implements Copyable {
    public OwnershipStrengthQosPolicySeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipStrengthQosPolicy.class);
    }
    public OwnershipStrengthQosPolicySeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipStrengthQosPolicy.class, initialMaximum);
    }
    public OwnershipStrengthQosPolicySeq(java.util.Collection<?> elements) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipStrengthQosPolicy.class, elements);
    }
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
    private static final long serialVersionUID = -1594387828L;
    public OwnershipStrengthQosPolicy get(int index) {
        return (OwnershipStrengthQosPolicy)super.get(index);
    }
    /**
     * Example: with a source of 2 and this at 2, nothing is trimmed or appended and both slots are
     * copied in place. With an empty source, everything is removed and the method returns an empty
     * sequence.
     */
    public Object copy_from(Object src) {
        final com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence)src;
        final int srcSize = typedSrc.size();
        final int origSize = size();
        if (getMaximum() < srcSize){
            setMaximum(srcSize);
        }
        if (srcSize < origSize){
            removeRange(srcSize, origSize);
        }
        for (int i = 0; i < origSize && i < srcSize; i++){
            if (typedSrc.get(i) == null){
                set(i, null);
            } else {
                if (get(i) == null){
                    set(i, OwnershipStrengthQosPolicy.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; i++){
            if (typedSrc.get(i) == null){
                add(null);
            } else {
                // The element is added as a fresh object and then replaced by the result of its
                // copy_from.
                add(OwnershipStrengthQosPolicy.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
}
