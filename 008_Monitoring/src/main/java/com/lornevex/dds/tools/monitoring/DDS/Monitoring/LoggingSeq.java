/*
 * Typed sequence of Logging elements built on LoanableSequence. copy_from resizes it to the length
 * of a source Sequence and deep-copies each element through that element's own copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;

public final class LoggingSeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable {
    private static final long serialVersionUID = 778078156L;

    public LoggingSeq(){
        super(Logging.class);
    }

    public LoggingSeq(int initialMaximum){
        super(Logging.class, initialMaximum);
    }

    public LoggingSeq(java.util.Collection<?> elements){
        super(Logging.class, elements);
    }

    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
    public Logging get(int index) {
        return (Logging) super.get(index);
    }

    public Object copy_from(Object src) {
        com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Capacity is raised before any add so the appends below fit. Elements past the source
        // length are then dropped; for example, 4 here and 1 in src leaves only index 0.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize){
            removeRange(srcSize, origSize);
        }

        // Overlapping indices reuse the existing Logging objects. Null slots in src become null
        // here, and an empty destination slot is filled by Logging.create() before the copy.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {                
                if (get(i) == null) {
                    set(i, Logging.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Appends the tail of src; this loop runs only when src is longer than this sequence was
        // at the start.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(Logging.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }       

        return this;
    }
}
