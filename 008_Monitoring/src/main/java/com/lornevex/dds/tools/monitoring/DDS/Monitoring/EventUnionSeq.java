package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Loanable sequence of EventUnion elements. Elements are cast on read, so only EventUnion or null
 * should be stored.
 */
public final class EventUnionSeq extends LoanableSequence implements Copyable {

    public EventUnionSeq() {
        super(EventUnion.class);
    }

    public EventUnionSeq(int initialMaximum) {
        super(EventUnion.class , initialMaximum);
    }

    public EventUnionSeq(Collection<?> elements) {
        super(EventUnion.class , (Collection)elements);
    }

    public EventUnion get(int index) {
        return (EventUnion ) super.get(index);
    }

    // -----------------------------------------------------------------------
    // Copyable Interface
    // -----------------------------------------------------------------------

    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();
        int i;

        // Capacity is raised before elements are added, so the add loop below never goes past the
        // maximum.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Truncate the sequence to the source sequence size, if needed
        if (srcSize < origSize) {
            // Remove all elements in range specified
            removeRange(srcSize, origSize);
        }

        // Copy/loan elements from the source to this sequence as long as the
        // current length of the sequence
        for (i = 0; (i < origSize) && (i < srcSize); i++) {
            // Null entries in the source stay null here. Other entries are deep-copied into an
            // existing or newly created element, so the two sequences never share element objects.
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    set(i, (EventUnion)EventUnion.create());
                }
                this.set(i, (EventUnion)((Copyable)(this.get(i))).copy_from(
                    typedSrc.get(i)));
            }
        }

        // Create new elements if needed: the size of this sequence is less
        // then the size of the source sequence
        for (i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add((EventUnion)EventUnion.create());
                this.set(i, (EventUnion)((Copyable)(this.get(i))).copy_from(
                         typedSrc.get(i)));
            }
        }
        return this;
  }

    private static final long serialVersionUID = 456809470L;  

    transient Sequence _loanedInfoSequence = null;
}
