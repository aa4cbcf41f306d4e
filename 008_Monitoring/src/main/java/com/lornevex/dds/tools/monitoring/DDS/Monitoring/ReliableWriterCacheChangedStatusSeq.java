/*
 * Typed loanable sequence of ReliableWriterCacheChangedStatus elements. Its copy_from makes this
 * sequence a deep copy of another Sequence and reuses existing element objects where it can.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

@SuppressWarnings("unchecked")
public final class ReliableWriterCacheChangedStatusSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 2128132372L;
    /**
     * Transient, so Java serialization skips it and it reads back as null.
     */
    transient Sequence _loanedInfoSequence = null;

    public ReliableWriterCacheChangedStatusSeq() {
        super(ReliableWriterCacheChangedStatus.class);
    }

    public ReliableWriterCacheChangedStatusSeq(int initialMaximum) {
        super(ReliableWriterCacheChangedStatus.class, initialMaximum);
    }

    public ReliableWriterCacheChangedStatusSeq(Collection<?>elements) {
        super(ReliableWriterCacheChangedStatus.class, elements);
    }

    @Override
    public ReliableWriterCacheChangedStatus get(int index) {
        return (ReliableWriterCacheChangedStatus)super.get(index);
    }

    /**
     * Raises the maximum first, trims surplus entries, copies the overlap in place, then appends
     * the rest. Example: a 5-element sequence copied from a 3-element source loses indexes 3 and
     * 4, then 0 to 2 are overwritten. A 2-element sequence copied from a 4-element source
     * overwrites 0 and 1, then appends 2 and 3.
     */
    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; ++i) {
            // A null source slot makes the destination slot null. A null destination slot gets a
            // fresh element from create before the copy.
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {                 
                    set(i, ReliableWriterCacheChangedStatus.create());
                }
                set(i, ((Copyable)(get(i))).copy_from(typedSrc.get(i)));
            }
        }

        for(int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(ReliableWriterCacheChangedStatus.create());
                set(i, ((Copyable)(get(i))).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
