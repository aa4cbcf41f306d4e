/*
 * Holds an ordered list of PublishModeQosPolicyKind elements on top of LoanableSequence. The get
 * method narrows the element type with a cast. copy_from makes this sequence match another element
 * by element, reusing existing elements where it can.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class PublishModeQosPolicyKindSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 409226762L;


    transient Sequence _loanedInfoSequence = null;

    public PublishModeQosPolicyKindSeq() {
        super(PublishModeQosPolicyKind.class);
    }

    public PublishModeQosPolicyKindSeq(int maximum) {
        super(PublishModeQosPolicyKind.class, maximum);
    }

    public PublishModeQosPolicyKindSeq(Collection<?> c) {
        super(PublishModeQosPolicyKind.class, c);
    }



    public PublishModeQosPolicyKind get(int index) {
        return (PublishModeQosPolicyKind)super.get(index);
    }

    /**
     * Example: this has 3 elements and src has 5, so slots 0 to 2 are copied in place and slots 3
     * and 4 are appended. If this has 3 and src has 1, slots 1 and 2 are removed and slot 0 is
     * copied.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // The maximum is raised before any add, so appending up to srcSize elements stays within
        // it.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            // A null source entry is kept as null rather than replaced with a new element.
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A null target slot is filled with a new element so that copy_from can be called
                // on it.
                if (this.get(i) == null) {
                    this.set(i, PublishModeQosPolicyKind.create());
                }

                // The value returned by copy_from is stored back into the slot.
                this.set(i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(PublishModeQosPolicyKind.create());
                this.set(i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
