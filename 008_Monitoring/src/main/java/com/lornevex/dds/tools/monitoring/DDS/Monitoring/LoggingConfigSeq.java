/*
 * Typed sequence of LoggingConfig on LoanableSequence: the constructors fix the element class, get
 * casts each element, and copy_from resizes this sequence to the source length. copy_from
 * deep-copies element by element, reusing existing destination objects and creating new ones
 * through LoggingConfig.create.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class LoggingConfigSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 841824590L;
    /**
     * Marked transient, so Java serialization skips it.
     */
    transient Sequence _loanedInfoSequence = null;

    public LoggingConfigSeq() {
        super(LoggingConfig.class);
    }

    public LoggingConfigSeq(int initialMaximum) {
        super(LoggingConfig.class, initialMaximum);
    }

    public LoggingConfigSeq(Collection<?> elements) {
        super(LoggingConfig.class, elements);
    }

    public LoggingConfig get(int index) {
        return (LoggingConfig) super.get(index);
    }

    /**
     * 
     * @see Copyable
     */
    public Object copy_from(Object src) {
        // The source must be a Sequence. For example, destination size 4 and source size 1 gives
        // removeRange(1, 4), a copy at index 0, and no appends; destination size 0 and source size
        // 2 skips the first loop and appends at indices 0 and 1.
        Sequence        typedSrc = (Sequence) src;
        int             srcSize = typedSrc.size();
        int             origSize = size();

        // Raising the maximum first means capacity already equals at least srcSize before the
        // append loop; it is never reduced.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize)
            removeRange(srcSize, origSize);

        // Where both sides have an element, a null source element nulls the slot, and a non-null
        // one is copied into the destination object, which is created if it was null.
        for(int i = 0; i < origSize && i < srcSize; ++i) {
            
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                
                // If the src element is non-null, the dst element must be
                // non-null.

                if (get(i) == null) {
                    set(i, LoggingConfig.create());
                }
                set(i,
                	((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Runs only when the source is longer; a non-null source element gets a fresh
        // LoggingConfig that is then filled by copy_from.
        for(int i = origSize; i < srcSize; ++i) {
            
            // Elements beyond the original size are appended to the sequence
            
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                
                // if the src element is non-null then the dst element must be
                // non-null
              
                add(LoggingConfig.create());
                set(i,
                    ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
