/*
 * Holds a growable, loanable list of Periodic samples whose element class is fixed to Periodic by
 * every constructor, with a typed get and a deep copy_from. copy_from resizes this sequence to the
 * source's length and copies each element into an existing or newly created Periodic, keeping null
 * entries as null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class PeriodicSeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable {
    private static final long serialVersionUID = 748573580L;

    transient Sequence _loanedInfoSequence = null;

    public PeriodicSeq() {
        super(Periodic.class);
    }

    public PeriodicSeq(int initialMaximum) {
        super(Periodic.class, initialMaximum);
    }

    public PeriodicSeq(java.util.Collection<?> elements) {
        super(Periodic.class, elements);
    }

    public Periodic get(int index) {
        return (Periodic) super.get(index);
    }

    /**
     * Deep-copies src into this sequence and returns this; src must be a Sequence whose non-null
     * elements Periodic.copy_from accepts. Example: with 5 elements here and 3 in src, indices 3-4
     * are removed and 0-2 are copied in place; with 3 here and 5 in src, 0-2 are copied in place
     * and 3-4 are appended.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }
        // Copy into the elements that already exist
        for (int i = 0; (i < origSize) && (i < srcSize); i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, Periodic.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Append the elements beyond the original size
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(Periodic.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
