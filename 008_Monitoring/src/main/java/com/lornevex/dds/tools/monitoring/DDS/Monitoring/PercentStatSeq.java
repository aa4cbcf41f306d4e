/*
 * Holds a resizable, loanable sequence of PercentStat elements and deep-copies another sequence
 * into it. copy_from grows capacity, drops surplus elements and overwrites the shared prefix in
 * place. It then appends new elements for the rest, keeping null source entries as null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class PercentStatSeq 
extends LoanableSequence
implements Copyable {

    private static final long serialVersionUID = 1431032941L;

    /**
     * Transient, so it is not written by Java serialization and is null after deserializing.
     */
    transient Sequence _loanedInfoSequence = null;

    public PercentStatSeq() {
        super(PercentStat.class);
    }

    public PercentStatSeq(int initialMaximum) {
        super(PercentStat.class,initialMaximum);
    }

    public PercentStatSeq(Collection<?> elements) {
        super(PercentStat.class,elements);
    }

    public PercentStat get(int index) {
        return (PercentStat) super.get(index);
    }

    public Object copy_from(Object src) {
        Sequence typedSrc = ((Sequence)src);
        int srcSize = typedSrc.size();
        int origSize = size();
        
        if(getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Example: 4 elements here and 1 in src removes indices 1 to 3, leaving one slot to
        // refresh.
        if(srcSize < origSize) {
            removeRange(srcSize, origSize);
        }
        for(int i = 0; i < origSize && i < srcSize; 
            ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // Existing non-null elements are reused as copy targets; only null slots get a new
                // PercentStat.
                if(get(i) == null) {
                    set(i, PercentStat.create());
                }
                set(i, ((Copyable) get(i))
                            .copy_from(typedSrc.get(i)));
            }
        }
        // Does not run when src is no longer than this sequence was originally.
        for(int i = origSize; i < srcSize; ++i) {
            if(typedSrc.get(i) == null) {
                add(null);
            } else {
                add(PercentStat.create());
                set(i, ((Copyable) get(i))
                            .copy_from(typedSrc.get(i)));
            }
        }
        
        return this;
    }
}
