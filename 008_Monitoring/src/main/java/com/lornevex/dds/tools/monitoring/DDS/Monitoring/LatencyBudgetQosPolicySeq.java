/*
 * Typed loanable sequence of LatencyBudgetQosPolicy elements. copy_from makes it an
 * element-by-element deep copy of a Sequence whose non-null entries are LatencyBudgetQosPolicy.
 * Slots present on both sides are overwritten in place, and extra source slots are appended as new
 * objects from create(). Surplus slots are removed, and null source entries are copied as null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class LatencyBudgetQosPolicySeq
extends LoanableSequence
implements Copyable
{
    private static final long serialVersionUID = 18283186L;

    transient Sequence _loanedInfoSequence = null;

    public LatencyBudgetQosPolicySeq() {            
        super(LatencyBudgetQosPolicy.class);
    }                            

    public LatencyBudgetQosPolicySeq(int initialMaximum) {            
        super(LatencyBudgetQosPolicy.class, initialMaximum);
    }

    public LatencyBudgetQosPolicySeq(Collection<?> elements) {            
        super(LatencyBudgetQosPolicy.class, elements);
    }

    public LatencyBudgetQosPolicy get(int index) {
        return (LatencyBudgetQosPolicy)super.get(index);
    }

    public Object copy_from(Object src) {            
        Sequence typedSrc = (Sequence)src;

        int __srcSize = typedSrc.size();
        int __origSize = this.size();

        if(this.getMaximum() < __srcSize) {
            this.setMaximum(__srcSize);
        }
        // Example: with 4 elements here and 1 in src, indices 1 to 3 are removed, then only index
        // 0 is copied and the append loop does not run.
        if(__srcSize < __origSize) {
            this.removeRange(__srcSize, __origSize);
        }

        for(int i = 0; i < __origSize && i < __srcSize; ++i) {
            if(typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // A slot that held null gets a fresh object before copying, because copy_from
                // needs an existing target.
                if(get(i) == null) {
                    set(i , LatencyBudgetQosPolicy.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for(int i = __origSize; i < __srcSize; ++i) {
            if(typedSrc.get(i) == null) {
                add(null);
            } else {
                add(LatencyBudgetQosPolicy.create());                    
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;  
    }
}
