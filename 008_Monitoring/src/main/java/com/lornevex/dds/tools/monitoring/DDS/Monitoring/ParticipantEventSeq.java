/*
 * Typed LoanableSequence of ParticipantEvent elements. The constructors fix the element class and
 * get() casts each result. copy_from() resizes this sequence to the source's size and copies each
 * element into it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ParticipantEventSeq
extends LoanableSequence
implements Copyable {

    private static final long serialVersionUID = -1996302785L;

    /**
     * Transient, so Java serialization skips it and it is null after deserialization.
     */
    transient Sequence _loanedInfoSequence = null;

    public ParticipantEventSeq() {

        super(ParticipantEvent.class);
    }

    public ParticipantEventSeq(int initialMaximum) {

        super(ParticipantEvent.class, initialMaximum);
    }

    public ParticipantEventSeq(
        Collection<?> elements) {

        super(ParticipantEvent.class, (Collection) elements);
    }

    public ParticipantEvent get(int index) {

        return (ParticipantEvent) super.get(index);
    }

    /**
     * Example: copying a 3-element source into 5 elements removes indices 3 and 4 and copies 0 to
     * 2 in place; copying a 5-element source into 2 elements copies 0 and 1, then appends 2 to 4.
     * Null source slots become null, and existing non-null elements are reused as copy targets.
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
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i,  ParticipantEvent.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add( ParticipantEvent.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
}
