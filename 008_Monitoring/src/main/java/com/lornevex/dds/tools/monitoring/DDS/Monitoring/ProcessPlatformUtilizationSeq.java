/*
 * Sequence of ProcessPlatformUtilization entries whose copy_from makes it a copy of a source
 * sequence with the same length. Each non-null entry is copied into an instance this sequence
 * holds, so its nested values are filled through ProcessPlatformUtilization.copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ProcessPlatformUtilizationSeq extends LoanableSequence implements Copyable {

    public ProcessPlatformUtilizationSeq(){
        super(ProcessPlatformUtilization.class);
    }

    public ProcessPlatformUtilizationSeq(int maximum) {
        super(ProcessPlatformUtilization.class, maximum);
    }

    public ProcessPlatformUtilizationSeq(Collection<?> collection) {
        super(ProcessPlatformUtilization.class, collection);
    }

    public ProcessPlatformUtilization get(int index) {
        return (ProcessPlatformUtilization) super.get(index);
    }

    // --- From Copyable: --------------------------------------------------

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence)src;

        int srcSize = typedSrc.size();
        int origSize = this.size();

        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // The bound i < origSize && i < srcSize covers only the indexes both sequences share after
        // trimming; a null in the source clears the slot, and any other element is copied into the
        // existing entry.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A fresh entry from create() already holds non-null nested values, which
                // ProcessPlatformUtilization.copy_from needs in order to copy into them.
                if (this.get(i) == null) {
                    this.set(i, (ProcessPlatformUtilization) ProcessPlatformUtilization.create());
                }
                this.set(i, (ProcessPlatformUtilization) ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // Appending before set makes index i exist, because the loop starts at the old
                // size and each pass adds exactly one element.
                this.add((ProcessPlatformUtilization) ProcessPlatformUtilization.create());
                this.set(i,
                        (ProcessPlatformUtilization) ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;

    }

    // --- Fields: ---------------------------------------------------------

    private static final long serialVersionUID = -2112946445;
    transient Sequence _loanedInfoSequence = null;

}
