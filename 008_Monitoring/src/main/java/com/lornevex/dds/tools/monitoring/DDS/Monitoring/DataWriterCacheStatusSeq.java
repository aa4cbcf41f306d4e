/*
 * Provides a typed, loanable sequence of DataWriterCacheStatus elements, with a get that casts
 * each element and a copy_from that makes this sequence an element-by-element deep copy of another
 * sequence.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DataWriterCacheStatusSeq extends LoanableSequence
implements Copyable{

    private static final long serialVersionUID = 1511224219L;
    transient Sequence _loanedInfoSequence = null;

    public DataWriterCacheStatusSeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterCacheStatus.class);
    }

    public DataWriterCacheStatusSeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterCacheStatus.class, initialMaximum);
    }

    /**
    * @see com.lornevex.dds.util.Sequence#Sequence(Class,java.util.Collection)
    */
    public DataWriterCacheStatusSeq(Collection<?> elements) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterCacheStatus.class, (Collection) elements);
    }

    /**
    * Retrieves the element at the given index.
    *
    * @see com.lornevex.dds.util.Sequence#get(int)
    */
    public DataWriterCacheStatus get(int index) {
        return (DataWriterCacheStatus)super.get(index);
    }

    /**
    * This implements 
    * {@link com.lornevex.dds.infrastructure.Copyable#copy_from(Object)}.
    *
    */
    public Object copy_from(Object src) {

        // Capacity grows first, surplus elements are trimmed, the shared prefix is copied into
        // existing objects, and fresh copies are appended for the rest. With 5 elements here and 3
        // in src, indices 3 and 4 are removed and 0 to 2 are copied in place; with 2 here and 4 in
        // src, 0 and 1 are copied in place and 2 and 3 are appended. A null source element becomes
        // null here.
        Sequence typedSrc = (Sequence) src;

        int srcSize = typedSrc.size();
        int origSize = size();
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // An empty slot gets a new element so copy_from has an object to fill; an existing
                // element is reused as the target.
                if (get(i) == null) {
                    set(i, (Object)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterCacheStatus.create());
                }
                set(i, (Object)((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Runs only when src is longer; origSize still holds the size before trimming, so after a
        // trim this loop does nothing.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add((Object)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterCacheStatus.create());
                set(i, (Object)((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
