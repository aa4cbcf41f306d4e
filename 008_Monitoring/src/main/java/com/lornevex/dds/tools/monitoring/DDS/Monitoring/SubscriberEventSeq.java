/*
 * A LoanableSequence of SubscriberEvent elements, whose constructors fix that element class, with
 * a typed get and an element-wise copy_from. copy_from resizes this sequence to the source's
 * length, reusing existing element objects where possible and creating new ones through
 * SubscriberEvent.create() only where a slot needs one.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

@SuppressWarnings({"rawtypes", "serial"})
public final class SubscriberEventSeq extends LoanableSequence implements
        Copyable {

    public SubscriberEventSeq() {
        super(SubscriberEvent.class);
    }

    public SubscriberEventSeq(int size) {
        super(SubscriberEvent.class, size);
    }

    public SubscriberEventSeq(Collection<?> c) {
        super(SubscriberEvent.class, c);
    }

    public SubscriberEvent get(int index) {
        // Casts the stored element; a null slot yields null.
        return (SubscriberEvent) super.get(index);
    }

    // -----------------------------------------------------------------------
    // Copyable Interface Methods
    // -----------------------------------------------------------------------

    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        // The maximum is raised before any elements are appended and is never lowered here.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // With 5 elements here and 3 in src, elements 3 and 4 are removed and 0 to 2 are
        // overwritten. With 2 here and 4 in src, 0 and 1 are overwritten and two are appended.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, SubscriberEvent.create());
                }
                // SubscriberEvent.copy_from returns the element itself, so this set writes back
                // the same reused object.
                this.set(i, ((Copyable) this.get(i))
                        .copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // Before each add the size equals i, so the appended element sits at index i and
                // is copied into there.
                this.add(SubscriberEvent.create());
                this.set(i, ((Copyable) this.get(i))
                        .copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

    transient Sequence _loanedInfoSequence = null;

    private static final long serialVersionUID = -1671853369L;
}
