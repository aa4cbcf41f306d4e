/*
 * Holds a typed, resizable sequence of DistributionKind values built on LoanableSequence.
 * copy_from makes it mirror another Sequence in length and content: it shrinks or grows the
 * storage, copies over the slots that already exist, and appends new elements for any extra source
 * entries.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DistributionKindSeq extends LoanableSequence
implements
Copyable {
    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------
    public DistributionKindSeq() {
        super(DistributionKind.class);
    }

    public DistributionKindSeq(int initialMaximum) {
        super(DistributionKind.class, initialMaximum);
    }

    public DistributionKindSeq(Collection<?> elements) {
        super(DistributionKind.class, elements);
    }

    public DistributionKind get(int index){
        return (DistributionKind)super.get(index);
    }

    /**
     * The result always has src's length. For example, 4 elements here and 6 in src means slots 0
     * to 3 are overwritten in place and slots 4 and 5 are appended. src must be a Sequence, or the
     * cast fails.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; ++i) {


            if (typedSrc.get(i) == null) {
                set(i, null);
                continue;
            }
            // An empty slot gets a fresh value from create() so that copy_from has a target
            // object.
            if (get(i) == null) {
                set(i, DistributionKind.create());
            }
            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
        }


        for(int i = origSize; i < srcSize; ++i) {


            if (typedSrc.get(i) == null)                {
                add(null);
                continue;
            }
            // Appends a placeholder first, because set(i, …) needs index i to exist before the
            // copied value can be stored there.
            add(DistributionKind.create());
            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;

    private static final long serialVersionUID = 1956165885L;
}
