/*
 * Typed loanable sequence of Int32Stat elements whose copy_from makes it a deep copy of another
 * Sequence. Existing elements are reused and overwritten in place, missing ones are created with
 * Int32Stat.create() and surplus ones are removed. Null source entries stay null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class Int32StatSeq
extends LoanableSequence
implements Copyable
{
    private static final long serialVersionUID = 1863821622L;

    transient Sequence _loanedInfoSequence = null;

    public Int32StatSeq() {            
        super(Int32Stat.class);
    }                            

    public Int32StatSeq(int initialMaximum) {            
        super(Int32Stat.class, initialMaximum);
    }

    public Int32StatSeq(Collection<?> elements) {            
        super(Int32Stat.class, elements);
    }

    public Int32Stat get(int index) {
        return (Int32Stat)super.get(index);
    }

    public Object copy_from(Object src) {            
        Sequence typedSrc = (Sequence)src;

        int __srcSize = typedSrc.size();
        int __origSize = this.size();

        // Capacity is raised first so the appends below fit; for example, copying 5 elements into
        // a sequence of size 3 grows the maximum to 5, copies indices 0-2 in place and appends 3
        // and 4.
        if(this.getMaximum() < __srcSize) {
            this.setMaximum(__srcSize);
        }
        // After trimming to the source size the append loop does not run, and the i < __srcSize
        // bound in the first loop covers the indices that remain.
        if(__srcSize < __origSize) {
            this.removeRange(__srcSize, __origSize);
        }

        for(int i = 0; i < __origSize && i < __srcSize; ++i) {
            if(typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if(get(i) == null) {
                    set(i , Int32Stat.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for(int i = __origSize; i < __srcSize; ++i) {
            if(typedSrc.get(i) == null) {
                add(null);
            } else {
                add(Int32Stat.create());                    
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;  
    }
}
