/*
 * Typed list of DataReaderPeriodic records built on LoanableSequence. It adds a get that casts
 * each element and a copy_from that reshapes this sequence to match a source and copies it element
 * by element.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DataReaderPeriodicSeq extends LoanableSequence implements Copyable{

    private static final long serialVersionUID = 546189836L;

    transient Sequence _loanedInfoSequence = null;

    public DataReaderPeriodicSeq() {
        super(DataReaderPeriodic.class);
    }

    public DataReaderPeriodicSeq(int initialMaximum) {
        super(DataReaderPeriodic.class, initialMaximum);
    }

    public DataReaderPeriodicSeq(Collection<?> elements) {
        super(DataReaderPeriodic.class, (Collection<DataReaderPeriodic>)elements);
    }

    public DataReaderPeriodic get(int index) {
        return (DataReaderPeriodic)super.get(index);
    }

    /**
     * Raises the maximum first when the source is larger, trims any surplus tail, overwrites the
     * shared indices in place and appends the rest; null source elements stay null. Example:
     * holding 5 and copying 3 removes indices 3 and 4, then copies 0 to 2. Holding 2 and copying 4
     * copies 0 and 1, then appends 2 and 3.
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
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i,(DataReaderPeriodic)DataReaderPeriodic.create());
                }
                set(i, (DataReaderPeriodic)((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add((DataReaderPeriodic)DataReaderPeriodic.create());
                set(i, (DataReaderPeriodic)((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
}
