/*
 * Holds an ordered list of PublishModeQosPolicy structs on top of LoanableSequence. The get method
 * returns elements already cast to that type. copy_from resizes this sequence to the source's
 * length and deep-copies each element. Existing non-null elements are reused as copy targets
 * instead of being reallocated.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class PublishModeQosPolicySeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 253945348L;


    transient Sequence _loanedInfoSequence = null;

    public PublishModeQosPolicySeq() {
        super(PublishModeQosPolicy.class);
    }

    public PublishModeQosPolicySeq(int maximum) {
        super(PublishModeQosPolicy.class, maximum);
    }

    public PublishModeQosPolicySeq(Collection<?> c) {
        super(PublishModeQosPolicy.class, c);
    }



    public PublishModeQosPolicy get(int index) {
        return (PublishModeQosPolicy)super.get(index);
    }

    /**
     * src must be a Sequence whose non-null elements PublishModeQosPolicy.copy_from accepts; any
     * other type fails the cast.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Surplus trailing elements are dropped first, so afterwards size() equals srcSize even
        // though origSize keeps the old count.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A fresh struct from create() gives copy_from a target when this slot held null.
                if (this.get(i) == null) {
                    this.set(i, PublishModeQosPolicy.create());
                }

                this.set(i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // The slots past the old size are appended in order, so add places each new element at
        // index i before set overwrites it with the copy.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(PublishModeQosPolicy.create());
                this.set(i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
