/*
 * Holds a resizable, loanable list of LoggingLevel values and copies another sequence into it slot
 * by slot. It follows the same steps as the LoggingEventInfo sequence: grow the capacity, trim the
 * tail, overwrite the shared slots, then append.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A Sequence of LoggingLevel.
 * <p>
 */
public final class LoggingLevelSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 265506939L;

    transient Sequence _loanedInfoSequence = null;

    public LoggingLevelSeq() {
        super(LoggingLevel.class);
    }

    public LoggingLevelSeq(int initialMaximum) {
        super(LoggingLevel.class, initialMaximum);

    }

    public LoggingLevelSeq(Collection<?> elements) {
        super(LoggingLevel.class, elements);
    }

    /**
     * Get Monitoring::LoggingLevel object at position index.
     *
     * @return the LoggingLevel object at index.
     */
    public LoggingLevel get(int index) {
        return (LoggingLevel) super.get(index);
    }

    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Trimming to the source length first keeps the overwrite loop within bounds. origSize is
        // not updated, so when the source is shorter, the append loop starts past srcSize and does
        // nothing.
        if(srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; ++i) {
            if(typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if(get(i) == null) {
                    set(i, LoggingLevel.create());
                }
                set(i, ((Copyable)(get(i))).copy_from(typedSrc.get(i)));
            }
        }

        for(int i = origSize; i < srcSize; ++i) {
            if(typedSrc.get(i) == null) {
                add(null);
            } else{
                // Appends a placeholder so that index i exists before set(i, ...) replaces it with
                // the copied value.
                add(LoggingLevel.create());
                set(i, ((Copyable)(get(i))).copy_from(typedSrc.get(i)));
            }
        }

        return this;

    }

}
