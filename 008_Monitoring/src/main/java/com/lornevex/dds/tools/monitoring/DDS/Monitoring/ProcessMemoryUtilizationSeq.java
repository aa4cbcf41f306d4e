/*
 * Sequence of ProcessMemoryUtilization entries. copy_from resizes this sequence to the source's
 * length and copies each entry's two counts into instances it holds, keeping nulls where the
 * source has them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ProcessMemoryUtilizationSeq extends LoanableSequence implements Copyable {

    public ProcessMemoryUtilizationSeq(){
        super(ProcessMemoryUtilization.class);
    }

    public ProcessMemoryUtilizationSeq(int maximum) {
        super(ProcessMemoryUtilization.class, maximum);
    }

    public ProcessMemoryUtilizationSeq(Collection<?> collection) {
        super(ProcessMemoryUtilization.class, collection);
    }

    public ProcessMemoryUtilization get(int index) {
        return (ProcessMemoryUtilization) super.get(index);
    }

    // --- From Copyable: --------------------------------------------------

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence)src;

        int srcSize = typedSrc.size();
        int origSize = this.size();

        // Both size checks run before any copying: the maximum grows to the source size when it is
        // smaller, and elements from index srcSize up to the old size are dropped, so a source
        // with 0 elements leaves this sequence empty.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, (ProcessMemoryUtilization) ProcessMemoryUtilization.create());
                }
                // ProcessMemoryUtilization.copy_from copies the counts into the existing entry and
                // returns that same entry, so this set stores the object already in place.
                this.set(i, (ProcessMemoryUtilization) ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add((ProcessMemoryUtilization) ProcessMemoryUtilization.create());
                this.set(i,
                        (ProcessMemoryUtilization) ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;

    }

    // --- Fields: ---------------------------------------------------------

    private static final long serialVersionUID = 710230173;
    /**
     * Being transient keeps this field out of Java serialization of the sequence.
     */
    transient Sequence _loanedInfoSequence = null;

}
