/*
 * Holds a loanable, growable list of PeriodicUnion values whose element class is fixed by every
 * constructor, with a typed get and a deep copy_from. copy_from makes this sequence the same
 * length as the source and copies each non-null union into a reused or newly created
 * PeriodicUnion, so each element takes on the source's discriminator and active branch.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class PeriodicUnionSeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable {
    private static final long serialVersionUID = 2070141735L;

    transient Sequence _loanedInfoSequence = null;

    public PeriodicUnionSeq() {
        super(PeriodicUnion.class);
    }

    public PeriodicUnionSeq(int initialMaximum) {
        super(PeriodicUnion.class, initialMaximum);
    }

    public PeriodicUnionSeq(java.util.Collection<?> elements) {
        super(PeriodicUnion.class, elements);
    }

    public PeriodicUnion get(int index) {
        return (PeriodicUnion) super.get(index);
    }

    /**
     * Trims before copying: with 4 elements here and 2 in src, indices 2-3 are removed first and
     * 0-1 are copied in place. Null source entries become null here, and a null slot here gets a
     * fresh PeriodicUnion before the copy.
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
                    this.set(i, PeriodicUnion.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Append the elements beyond the original size
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(PeriodicUnion.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
