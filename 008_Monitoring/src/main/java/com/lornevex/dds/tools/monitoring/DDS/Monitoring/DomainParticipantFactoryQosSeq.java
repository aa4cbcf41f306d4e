/*
 * Holds a typed sequence of DomainParticipantFactoryQos elements. It is created empty, with an
 * initial maximum, or from a Collection, and copy_from replaces its contents with deep copies of
 * another Sequence's elements, keeping nulls where the source has them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DomainParticipantFactoryQosSeq extends LoanableSequence
implements
Copyable {
    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------
    public DomainParticipantFactoryQosSeq() {
        super(DomainParticipantFactoryQos.class);
    }

    public DomainParticipantFactoryQosSeq(int initialMaximum) {
        super(DomainParticipantFactoryQos.class, initialMaximum);
    }

    public DomainParticipantFactoryQosSeq(Collection<?> elements) {
        super(DomainParticipantFactoryQos.class, elements);
    }

    public DomainParticipantFactoryQos get(int index){
        return (DomainParticipantFactoryQos)super.get(index);
    }

    /**
     * Capacity is raised before any add so that appending never exceeds the maximum. Result: the
     * same length as src, with each non-null slot holding whatever the element's copy_from
     * returned.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            // origSize still holds the length from before trimming, so the first loop relies on
            // its i < srcSize bound to stay inside the shortened sequence.
            removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; ++i) {


            if (typedSrc.get(i) == null) {
                set(i, null);
                continue;
            }
            if (get(i) == null) {
                set(i, DomainParticipantFactoryQos.create());
            }
            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
        }


        // Runs only when src is longer. For example, with origSize 1 and srcSize 3 it appends at
        // indices 1 and 2.
        for(int i = origSize; i < srcSize; ++i) {


            if (typedSrc.get(i) == null)                {
                add(null);
                continue;
            }
            add(DomainParticipantFactoryQos.create());
            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;

    private static final long serialVersionUID = -31662214L;
}
