/*
 * Typed sequence of TopicStatus elements on the library's loanable sequence. get returns elements
 * as TopicStatus. copy_from deep-copies any Sequence into this one, reusing existing element
 * objects and creating new ones through TopicStatus.create where a slot is null or missing.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class TopicStatusSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 107084954L;

    public TopicStatusSeq() {
        super(TopicStatus.class);
    }

    public TopicStatusSeq(int initialMaximum) {
        super(TopicStatus.class, initialMaximum);
    }

    public TopicStatusSeq(Collection<?> elements) {
        super(TopicStatus.class, elements);
    }

    public TopicStatus get(int index) {
        return (TopicStatus) super.get(index);
    }

    /**
     * Resizes this sequence to match the source, copies the shared indices in place and appends
     * the rest. With an empty source, removeRange drops every element and both loops are skipped,
     * which leaves this sequence empty.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Cutting the tail before copying ensures that size() is at most srcSize from here on.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, TopicStatus.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Runs only when the source is longer; each pass appends at index i and then fills it.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(TopicStatus.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
    /**
     * Marked transient, so Java serialization of the sequence leaves this field out.
     */
    transient Sequence _loanedInfoSequence = null;

}
