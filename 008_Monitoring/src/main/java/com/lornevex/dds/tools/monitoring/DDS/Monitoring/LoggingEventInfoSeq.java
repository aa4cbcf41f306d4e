/*
 * Holds a resizable, loanable list of LoggingEventInfo elements and deep-copies another sequence
 * into it. Element objects already present are reused, so a copy allocates only for slots that are
 * new or were null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A Sequence of LoggingEventInfo.
 * <p>
 */
public final class LoggingEventInfoSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 991830576L;

    transient Sequence _loanedInfoSequence = null;

    public LoggingEventInfoSeq() {
        super(LoggingEventInfo.class);
    }

    public LoggingEventInfoSeq(int initialMaximum) {
        super(LoggingEventInfo.class, initialMaximum);

    }

    public LoggingEventInfoSeq(Collection<?> elements) {
        super(LoggingEventInfo.class, elements);
    }

    /**
     * Get Monitoring::LoggingEventInfo object at position index.
     *
     * @return the LoggingEventInfo object at index.
     */
    public LoggingEventInfo get(int index) {
        return (LoggingEventInfo) super.get(index);
    }

    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Raising the capacity first lets the appends further down fit; this method never lowers
        // the capacity.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // A shorter source drops the tail. For example, with 5 held and 3 incoming, slots 3 and 4
        // are removed; origSize still reads 5, so the append loop below runs zero times.
        if(srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; ++i) {
            if(typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if(get(i) == null) {
                    set(i, LoggingEventInfo.create());
                }
                set(i, ((Copyable)(get(i))).copy_from(typedSrc.get(i)));
            }
        }

        // Runs only when the source is longer. For example, with 2 held and 4 incoming, slots 2
        // and 3 are appended; a null source slot is appended as null.
        for(int i = origSize; i < srcSize; ++i) {
            if(typedSrc.get(i) == null) {
                add(null);
            } else{
                add(LoggingEventInfo.create());
                set(i, ((Copyable)(get(i))).copy_from(typedSrc.get(i)));
            }
        }

        return this;

    }

}
