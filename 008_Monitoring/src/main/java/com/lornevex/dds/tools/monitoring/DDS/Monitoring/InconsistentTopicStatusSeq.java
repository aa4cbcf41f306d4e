/*
 * A typed sequence of InconsistentTopicStatus elements over LoanableSequence, with a typed get and
 * an element-wise copy_from. The copy makes this sequence as long as the source and keeps null
 * slots null. It fills every other slot by calling copy_from on an existing or freshly created
 * element.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class InconsistentTopicStatusSeq extends LoanableSequence implements Copyable {
    private static final long serialVersionUID = 1972691359L;
    transient Sequence _loanedInfoSequence = null;

    public InconsistentTopicStatusSeq() {
        super(InconsistentTopicStatus.class);
    }

    public InconsistentTopicStatusSeq(int initialMaximum) {
        super(InconsistentTopicStatus.class, initialMaximum);
    }

    public InconsistentTopicStatusSeq(Collection<?> elements) {
        super(InconsistentTopicStatus.class, elements);
    }

    public InconsistentTopicStatus get(int index) {
        return (InconsistentTopicStatus) super.get(index);
    }

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        // Capacity is raised before any of the adds below, so appending up to srcSize elements
        // stays within the maximum.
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
                // An empty slot needs a fresh element from create(), because copying works by
                // calling copy_from on the element that is already in place.
                if (this.get(i) == null) {
                    this.set(i, InconsistentTopicStatus.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc
                .get(i)));

            }
        }
        // Slots past the original length are appended one at a time, so index i always names the
        // entry just added.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(InconsistentTopicStatus.create());
                this
                .set(i, ((Copyable) this.get(i))
                        .copy_from(typedSrc.get(i)));
            }

        }

        return this;
    }
}
