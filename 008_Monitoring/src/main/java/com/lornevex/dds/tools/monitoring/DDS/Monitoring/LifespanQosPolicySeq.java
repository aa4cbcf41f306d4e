/*
 * Typed loanable sequence of LifespanQosPolicy elements. copy_from resizes this sequence to the
 * source size and deep-copies each entry. It reuses existing element objects where both sides have
 * one, and creates new ones with LifespanQosPolicy.create() for appended or previously null slots.
 * Null source entries stay null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class LifespanQosPolicySeq
extends LoanableSequence
implements Copyable
{
    private static final long serialVersionUID = -185032697L;

    transient Sequence _loanedInfoSequence = null;

    public LifespanQosPolicySeq() {            
        super(LifespanQosPolicy.class);
    }                            

    public LifespanQosPolicySeq(int initialMaximum) {            
        super(LifespanQosPolicy.class, initialMaximum);
    }

    public LifespanQosPolicySeq(Collection<?> elements) {            
        super(LifespanQosPolicy.class, elements);
    }

    public LifespanQosPolicy get(int index) {
        return (LifespanQosPolicy)super.get(index);
    }

    public Object copy_from(Object src) {            
        Sequence typedSrc = (Sequence)src;

        int __srcSize = typedSrc.size();
        int __origSize = this.size();

        // Raises the maximum to at least the source size before the append loop adds any elements.
        if(this.getMaximum() < __srcSize) {
            this.setMaximum(__srcSize);
        }
        if(__srcSize < __origSize) {
            this.removeRange(__srcSize, __origSize);
        }

        for(int i = 0; i < __origSize && i < __srcSize; ++i) {
            if(typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if(get(i) == null) {
                    set(i , LifespanQosPolicy.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for(int i = __origSize; i < __srcSize; ++i) {
            if(typedSrc.get(i) == null) {
                add(null);
            } else {
                // create() followed by copy_from gives each new slot its own object; add places it
                // at index i, because at this point the sequence size equals i.
                add(LifespanQosPolicy.create());                    
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;  
    }
}
