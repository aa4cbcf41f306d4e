/*
 * A typed sequence of HostPlatformUtilization values built on LoanableSequence, adding a typed get
 * and a deep copy_from. copy_from resizes this sequence to the source's length and keeps null
 * entries as null. Every other entry is copied into either a reused element or a freshly created
 * one.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class HostPlatformUtilizationSeq extends LoanableSequence implements Copyable {
    private static final long serialVersionUID = 2144708514L;
    /**
     * The field is transient, so Java serialization of the sequence leaves it out.
     */
    transient Sequence _loanedInfoSequence = null;

    public HostPlatformUtilizationSeq() {
        super(HostPlatformUtilization.class);
    }

    public HostPlatformUtilizationSeq(int initialMaximum) {
        super(HostPlatformUtilization.class, initialMaximum);
    }

    public HostPlatformUtilizationSeq(Collection<?> elements) {
        super(HostPlatformUtilization.class, elements);
    }

    public HostPlatformUtilization get(int index) {
        return (HostPlatformUtilization) super.get(index);
    }

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }
        // Example: if this holds 5 entries and the source holds 3, entries 3 and 4 are removed and
        // only the first loop runs, over indexes 0 to 2. With 2 and 4 instead, the first loop
        // covers 0 and 1 and the second loop appends 2 and 3.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, HostPlatformUtilization.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc
                .get(i)));

            }
        }
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(HostPlatformUtilization.create());
                this
                .set(i, ((Copyable) this.get(i))
                        .copy_from(typedSrc.get(i)));
            }

        }

        return this;
    }
}
