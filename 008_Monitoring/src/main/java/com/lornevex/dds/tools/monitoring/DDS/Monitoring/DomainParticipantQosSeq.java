/*
 * Holds a typed sequence of DomainParticipantQos elements. The constructors fix the element class
 * in LoanableSequence, get casts to DomainParticipantQos, and copy_from deep-copies another
 * Sequence slot by slot, so that afterwards both have the same length and the same null positions.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DomainParticipantQosSeq extends LoanableSequence
implements
Copyable {
    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------
    public DomainParticipantQosSeq() {
        super(DomainParticipantQos.class);
    }

    public DomainParticipantQosSeq(int initialMaximum) {
        super(DomainParticipantQos.class, initialMaximum);
    }

    public DomainParticipantQosSeq(Collection<?> elements) {
        super(DomainParticipantQos.class, elements);
    }

    public DomainParticipantQos get(int index){
        return (DomainParticipantQos)super.get(index);
    }

    /**
     * Length follows src: extra elements here are removed, and missing ones are appended. An empty
     * src leaves this sequence empty once removeRange(0, origSize) has run.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        // Trimming first means the appending loop below only runs when src is longer, so both
        // loops never run for the same indices.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; ++i) {


            if (typedSrc.get(i) == null) {
                set(i, null);
                continue;
            }
            // A null slot here gets a newly created DomainParticipantQos, so copy_from is always
            // called on a non-null target.
            if (get(i) == null) {
                set(i, DomainParticipantQos.create());
            }
            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
        }


        for(int i = origSize; i < srcSize; ++i) {


            if (typedSrc.get(i) == null)                {
                add(null);
                continue;
            }
            // Appends, then replaces slot i with the copied result. At this point i equals the
            // current size minus one.
            add(DomainParticipantQos.create());
            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;

    private static final long serialVersionUID = -1838190182L;
}
