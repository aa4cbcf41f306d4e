/*
 * Typed list of DataReaderProtocolStatus elements built on LoanableSequence; get casts each
 * element, and copy_from mirrors a source sequence into this one.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DataReaderProtocolStatusSeq extends LoanableSequence implements Copyable{

    private static final long serialVersionUID = -926683117L;

    transient Sequence _loanedInfoSequence = null;

    public DataReaderProtocolStatusSeq() {
        super(DataReaderProtocolStatus.class);
    }

    public DataReaderProtocolStatusSeq(int initialMaximum) {
        super(DataReaderProtocolStatus.class, initialMaximum);
    }

    public DataReaderProtocolStatusSeq(Collection<?> elements) {
        super(DataReaderProtocolStatus.class, (Collection<DataReaderProtocolStatus>)elements);
    }

    public DataReaderProtocolStatus get(int index) {
        return (DataReaderProtocolStatus)super.get(index);
    }

    /**
     * src must be a Sequence, or the first cast throws.
     */
    @Override
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();
        // Grows the maximum only when needed; it is never reduced here, even when src is shorter.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            // Removes indices srcSize to origSize-1. With 4 here and 1 in src, indices 1 to 3 go
            // and only index 0 is copied.
            removeRange(srcSize, origSize);
        }
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i,(DataReaderProtocolStatus)DataReaderProtocolStatus.create());
                }
                set(i, (DataReaderProtocolStatus)((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Appends past the original size. Each non-null element starts from create() and is then
        // filled by copy_from, and set stores the value that call returns.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add((DataReaderProtocolStatus)DataReaderProtocolStatus.create());
                set(i, (DataReaderProtocolStatus)((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
}
