/*
 * Typed sequence of LoggingMessage elements built on LoanableSequence. get casts each element, and
 * copy_from turns this sequence into a deep copy of any Sequence of LoggingMessage, reusing
 * existing element objects where it can.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;

public final class LoggingMessageSeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable {
    private static final long serialVersionUID = 1503328983L;

    public LoggingMessageSeq(){
        super(LoggingMessage.class);
    }

    public LoggingMessageSeq(int initialMaximum){
        super(LoggingMessage.class, initialMaximum);
    }

    public LoggingMessageSeq(java.util.Collection<?> elements){
        super(LoggingMessage.class, elements);
    }

    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
    public LoggingMessage get(int index) {
        return (LoggingMessage) super.get(index);
    }

    /**
     * With 5 elements here and 2 in src, removeRange(2, 5) trims first, the first loop copies
     * indices 0 and 1, and the second loop (from 5 to 2) does nothing. With 3 here and 5 in src,
     * indices 0 to 2 are copied in place and indices 3 and 4 are appended as fresh copies.
     */
    public Object copy_from(Object src) {
        com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize){
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            // A null source slot stays null. A null destination slot gets a fresh LoggingMessage
            // first, because copy_from is called on the destination element.
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {                
                if (get(i) == null) {
                    set(i, LoggingMessage.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(LoggingMessage.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }       

        return this;
    }
}
