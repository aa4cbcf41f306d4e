/*
 * Typed sequence of DDS_DataReaderResourceLimitsInstanceReplacementSettings built on
 * LoanableSequence, with a get that casts the stored element and a copy_from that makes this
 * sequence a deep copy of another one.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DDS_DataReaderResourceLimitsInstanceReplacementSettingsSeq extends LoanableSequence implements Copyable{


    private static final long serialVersionUID = -546500118L;
    /**
     * Transient, so Java serialization leaves it out.
     */
    transient Sequence _loanedInfoSequence = null;

    public DDS_DataReaderResourceLimitsInstanceReplacementSettingsSeq() {
        super(DDS_DataReaderResourceLimitsInstanceReplacementSettings.class);
    }

    public DDS_DataReaderResourceLimitsInstanceReplacementSettingsSeq(int initialMaximum) {
        super(DDS_DataReaderResourceLimitsInstanceReplacementSettings.class,initialMaximum);
    }

    public DDS_DataReaderResourceLimitsInstanceReplacementSettingsSeq(Collection<?> elements) {
        super(DDS_DataReaderResourceLimitsInstanceReplacementSettings.class,elements);
    }

    public DDS_DataReaderResourceLimitsInstanceReplacementSettings get(int index) {
        return (DDS_DataReaderResourceLimitsInstanceReplacementSettings)super.get(index);
    }

    /**
     * Matches src in length and content: raises the maximum first if needed, drops any tail beyond
     * srcSize, deep-copies the overlapping slots, then appends copies of the rest, keeping null
     * entries null. Example: this has 5 and src 3, so the last 2 go and slots 0 to 2 are copied;
     * this has 2 and src 4, so slots 0 and 1 are copied and 2 and 3 appended.
     */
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

        // Reuses the element already in a slot and creates one only when the slot is null, so
        // existing objects are overwritten in place.
        for(int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i,null);
            } else {
                if (get(i) == null) {
                    set(i,DDS_DataReaderResourceLimitsInstanceReplacementSettings.create());
                }
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Only runs when src is longer than the original size; each new element is created,
        // appended, then filled from the source.
        for(int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(DDS_DataReaderResourceLimitsInstanceReplacementSettings.create());
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this; 
    }
}
