/*
 * Holds a typed sequence of DomainParticipantProtocolQosPolicy elements on top of
 * LoanableSequence. copy_from deep-copies another Sequence into it: it matches the source length,
 * overwrites existing slots in place, creates cleared instances for empty or new slots, and then
 * copies each source element's flag into them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DomainParticipantProtocolQosPolicySeq extends LoanableSequence
implements
Copyable {
    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------
    public DomainParticipantProtocolQosPolicySeq() {
        super(DomainParticipantProtocolQosPolicy.class);
    }

    public DomainParticipantProtocolQosPolicySeq(int initialMaximum) {
        super(DomainParticipantProtocolQosPolicy.class, initialMaximum);
    }

    public DomainParticipantProtocolQosPolicySeq(Collection<?> elements) {
        super(DomainParticipantProtocolQosPolicy.class, elements);
    }

    public DomainParticipantProtocolQosPolicy get(int index){
        return (DomainParticipantProtocolQosPolicy)super.get(index);
    }

    /**
     * Trim or grow, then copy. Example: src [a, null] into [x, y, z] removes z, copies a's flag
     * into x, and sets slot 1 to null.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; ++i) {


            // A null in the source is copied as null rather than skipped, which keeps indices
            // aligned between the two sequences.
            if (typedSrc.get(i) == null) {
                set(i, null);
                continue;
            }
            if (get(i) == null) {
                set(i, DomainParticipantProtocolQosPolicy.create());
            }
            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
        }


        // Each new slot is appended via create() and then overwritten. Because
        // DomainParticipantProtocolQosPolicy.copy_from returns this, the element stored is the
        // freshly created object.
        for(int i = origSize; i < srcSize; ++i) {


            if (typedSrc.get(i) == null)                {
                add(null);
                continue;
            }
            add(DomainParticipantProtocolQosPolicy.create());
            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
        }

        return this;
    }

    /**
     * Transient, so Java serialization skips it and a deserialized sequence starts with null here.
     */
    transient Sequence _loanedInfoSequence = null;

    private static final long serialVersionUID = -1064287085L;
}
