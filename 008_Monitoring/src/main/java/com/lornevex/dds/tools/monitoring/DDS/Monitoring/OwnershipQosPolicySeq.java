/*
 * Holds a growable, loanable sequence of OwnershipQosPolicy structs. Its copy_from resizes this
 * sequence to the source size and copies each element deeply. Missing destination elements come
 * from OwnershipQosPolicy.create(), and null entries in the source become null entries here.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;

public final class OwnershipQosPolicySeq extends LoanableSequence implements Copyable {
    public OwnershipQosPolicySeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicy.class);
    }
    public OwnershipQosPolicySeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicy.class, initialMaximum);
    }
    public OwnershipQosPolicySeq(java.util.Collection<?> elements) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicy.class, elements);
    }
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
    private static final long serialVersionUID = 565904550L;
    public OwnershipQosPolicy get(int index) {
        return (OwnershipQosPolicy)super.get(index);
    }
    /**
     * Capacity is raised before anything is added, and the tail is trimmed before copying.
     * Example: with a source of 1 and this at 4, slots 1-3 are removed and slot 0 is copied. A
     * non-Sequence argument throws ClassCastException.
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
                // Reusing an existing element avoids an allocation; a new one is made only when
                // the slot is null.
                if (get(i) == null){
                    set(i, OwnershipQosPolicy.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Each slot past the old size is added first, so set(i, ...) then has a valid index.
        for (int i = origSize; i < srcSize; i++){
            if (typedSrc.get(i) == null){
                add(null);
            } else {
                add(OwnershipQosPolicy.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
}
