/*
 * Provides a typed, loanable sequence of DataWriterEvent elements with the same deep-copy rules as
 * DataWriterCacheStatusSeq. Capacity grows to fit the source, surplus elements are removed,
 * existing elements are reused as copy targets and new ones come from DataWriterEvent.create().
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DataWriterEventSeq extends LoanableSequence
implements Copyable{

    private static final long serialVersionUID = 712900628L;
    transient Sequence _loanedInfoSequence = null;

    public DataWriterEventSeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterEvent.class);
    }

    public DataWriterEventSeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterEvent.class, initialMaximum);
    }

    /**
    * @see com.lornevex.dds.util.Sequence#Sequence(Class,java.util.Collection)
    */
    public DataWriterEventSeq(Collection<?> elements) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterEvent.class, (Collection) elements);
    }

    /**
    * Retrieves the element at the given index.
    *
    * @see com.lornevex.dds.util.Sequence#get(int)
    */
    public DataWriterEvent get(int index) {
        // Narrows the Object returned by Sequence.get to DataWriterEvent; a null slot yields null.
        return (DataWriterEvent)super.get(index);
    }

    /**
    * This implements 
    * {@link com.lornevex.dds.infrastructure.Copyable#copy_from(Object)}.
    *
    */
    public Object copy_from(Object src) {

        // src may be any Sequence; anything else throws ClassCastException before this sequence
        // changes.
        Sequence typedSrc = (Sequence) src;

        int srcSize = typedSrc.size();
        int origSize = size();
        // Raising the maximum before appending keeps the add calls below within capacity.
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
                if (get(i) == null) {
                    set(i, (Object)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterEvent.create());
                }
                set(i, (Object)((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Each appended element starts from DataWriterEvent.create() and is then filled by its own
        // copy_from, whose result is stored back with set.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add((Object)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterEvent.create());
                set(i, (Object)((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
