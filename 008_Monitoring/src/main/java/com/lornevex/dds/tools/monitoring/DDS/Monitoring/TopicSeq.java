/*
 * Typed sequence of Topic elements on the library's loanable sequence. get casts each element to
 * Topic. copy_from makes this sequence a deep copy of another Sequence, reusing element objects
 * already in place and keeping null entries as null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class TopicSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 1438501803L;

    public TopicSeq() {
        super(Topic.class);
    }

    public TopicSeq(int initialMaximum) {
        super(Topic.class, initialMaximum);
    }

    public TopicSeq(Collection<?> elements) {
        super(Topic.class, elements);
    }

    public Topic get(int index) {
        return (Topic) super.get(index);
    }

    /**
     * Trims or extends this sequence to the source size. With 2 elements here and 4 in the source,
     * indices 0 and 1 are copied in place, then two new Topic objects are appended and filled.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    // Replaces a null slot with a new object from Topic.create, so there is
                    // something to copy into.
                    this.set(i, Topic.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(Topic.create());
                // Stores the return value of copy_from in the slot that was just appended.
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
