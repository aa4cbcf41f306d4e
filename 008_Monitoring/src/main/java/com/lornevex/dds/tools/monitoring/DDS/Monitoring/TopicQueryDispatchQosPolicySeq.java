/*
 * Typed, growable sequence of dispatch-policy elements built on the library's loanable sequence.
 * get narrows the element type. copy_from turns this sequence into a deep copy of any Sequence,
 * reusing element objects already in place and keeping null source entries as null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class TopicQueryDispatchQosPolicySeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 1124354870L;

    public TopicQueryDispatchQosPolicySeq() {
        super(TopicQueryDispatchQosPolicy.class);
    }

    public TopicQueryDispatchQosPolicySeq(int initialMaximum) {
        super(TopicQueryDispatchQosPolicy.class, initialMaximum);
    }

    public TopicQueryDispatchQosPolicySeq(Collection<?> elements) {
        super(TopicQueryDispatchQosPolicy.class, elements);
    }

    public TopicQueryDispatchQosPolicy get(int index) {
        return (TopicQueryDispatchQosPolicy) super.get(index);
    }

    /**
     * Works in three steps: it raises capacity to the source size, drops surplus tail elements,
     * then copies the overlapping prefix and appends the rest. Example: with 5 elements here and 3
     * in the source, elements 3 and 4 are removed, indices 0 to 2 are copied in place, and the
     * second loop does nothing.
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
                // A null slot first gets a fresh cleared element, so copy_from has an object to
                // fill.
                if (this.get(i) == null) {
                    this.set(i, TopicQueryDispatchQosPolicy.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // Appending first makes index i exist, so the following set can store the copied
                // result there.
                this.add(TopicQueryDispatchQosPolicy.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
    transient Sequence _loanedInfoSequence = null;

}
