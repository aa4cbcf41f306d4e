/*
 * Holds LoggingSetting elements in a LoanableSequence and lets it be a deep copy target: copy_from
 * resizes this sequence to the source's length and copies each element into LoggingSetting objects
 * of its own instead of sharing the source's objects.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class LoggingSettingSeq extends com.lornevex.dds.util.LoanableSequence implements Copyable {

    /**
     * UUID for Java serialization
     */
    private static final long serialVersionUID = 1986601167L;
    transient Sequence _loanedInfoSequence = null;

    public LoggingSettingSeq()
    {
        super(LoggingSetting.class);
    }

    public LoggingSettingSeq(int initial_maximum)
    {
        super(LoggingSetting.class, initial_maximum);
    }

    public LoggingSettingSeq(java.util.Collection<?> c)
    {
        super(LoggingSetting.class, (java.util.Collection) c);
    }

    public LoggingSetting get(int i)
    {
        return (LoggingSetting)
        super.get(i);
    }

    public Object copy_from(
            Object src)
    {

            Sequence typedSrc = (Sequence) src;
            int srcSize = typedSrc.size();
            int origSize = size();
            int i;

            // Capacity is raised before any add so that the appends in the second loop fit within
            // the maximum.
            if (getMaximum() < srcSize) {
                setMaximum(srcSize);
            }
            // Example: with own size 5 and source size 2, indices 2 to 4 are dropped, the first
            // loop copies 0 and 1, and the second loop starts at 5 and does not run.
            if (srcSize < origSize) {

                removeRange(srcSize, origSize);
            }

            for (i = 0; i < origSize && i < srcSize; ++i) {
                if (typedSrc.get(i) == null) {
                    set(i, null);
                } else {
                    // A null slot first gets a fresh LoggingSetting, because copy_from is called
                    // on the element held here.
                    if (get(i) == null)
                    {
                        set(i, LoggingSetting.create());
                    }

                    set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));

                }
            }

            for (i = origSize; i < srcSize; ++i) {
                if (typedSrc.get(i) == null) {
                    add(null);
                } else {
                    add(LoggingSetting.create());

                    set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));

                }
            }


        return this;
    }

}
