/*
 * A typed sequence of AsynchronousPublisherQosPolicy elements on top of LoanableSequence. Its
 * copy_from makes this sequence an element-by-element copy of another Sequence.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence declaration for data type AsynchronousPublisherQosPolicy
 */

@SuppressWarnings({"unchecked","rawtypes"})
public final class AsynchronousPublisherQosPolicySeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = -707583558L;

    transient Sequence _loanedInfoSequence = null;

    public AsynchronousPublisherQosPolicySeq() {
        super(AsynchronousPublisherQosPolicy.class);
    }

    public AsynchronousPublisherQosPolicySeq(int initialMaximum) {
        super(AsynchronousPublisherQosPolicy.class, initialMaximum);
    }

    public AsynchronousPublisherQosPolicySeq(Collection<?> elements) {
        super(AsynchronousPublisherQosPolicy.class, elements);
    }

    // This casts the stored element, so callers receive an AsynchronousPublisherQosPolicy without
    // casting it themselves.
    @Override
    public AsynchronousPublisherQosPolicy get(int index) {
        return (AsynchronousPublisherQosPolicy) super.get(index);
    }

    // src is cast to Sequence, so any other type throws ClassCastException. For example, with 4
    // elements here and 1 in src, slots 1 to 3 are removed, slot 0 is copied, nothing is appended,
    // and this is returned.
    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // If the source has fewer elements than we do, remove the excess
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // Handle common elements
        for (int i = 0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // An empty target slot first gets a new object from
                // AsynchronousPublisherQosPolicy.create(), because copy_from is called on the
                // target element. The value that call returns is what is stored back into the
                // slot.
                if (this.get(i) == null) {
                    this.set(i, AsynchronousPublisherQosPolicy.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Handle elements that we need to add
        for (int i = origSize; i < srcSize; i++) {
            // A null source element is appended as null, which keeps positions aligned with src.
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(AsynchronousPublisherQosPolicy.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
