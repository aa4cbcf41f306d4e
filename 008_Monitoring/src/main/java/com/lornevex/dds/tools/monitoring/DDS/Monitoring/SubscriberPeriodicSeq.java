/*
 * A LoanableSequence of SubscriberPeriodic elements with a typed get and an element-wise
 * copy_from. copy_from makes this sequence the same length as the source, keeps null slots null,
 * and reuses element objects already present, creating new ones through
 * SubscriberPeriodic.create() only for slots that lack one.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

@SuppressWarnings({"rawtypes", "serial"})
public final class SubscriberPeriodicSeq extends LoanableSequence implements
        Copyable {

    public SubscriberPeriodicSeq() {
        super(SubscriberPeriodic.class);
    }

    public SubscriberPeriodicSeq(int size) {
        super(SubscriberPeriodic.class, size);
    }

    public SubscriberPeriodicSeq(Collection<?> c) {
        super(SubscriberPeriodic.class, c);
    }

    public SubscriberPeriodic get(int index) {
        return (SubscriberPeriodic) super.get(index);
    }

    // -----------------------------------------------------------------------
    // Copyable Interface Methods
    // -----------------------------------------------------------------------

    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        // The maximum only grows, so a shorter source leaves the capacity unchanged.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Trims the surplus first. With 4 elements here and 1 in src, indexes 1 to 3 are dropped
        // and only index 0 is overwritten.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, SubscriberPeriodic.create());
                }
                // SubscriberPeriodic.copy_from returns the element itself, so the set stores back
                // the same object.
                this.set(i, ((Copyable) this.get(i))
                        .copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // The size equals i before each add, so set(i, ...) targets the element just
                // appended.
                this.add(SubscriberPeriodic.create());
                this.set(i, ((Copyable) this.get(i))
                        .copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

    transient Sequence _loanedInfoSequence = null;

    private static final long serialVersionUID = -1525705851L;
}
