/*
 * A typed sequence of ParticipantTrustKeyEstablishmentAlgorithmInfo elements backed by
 * LoanableSequence. The constructors give the base class the element type, and get casts the
 * result back. copy_from deep-copies another Sequence into this one: it fixes capacity and size
 * first, then copies shared indexes in place, then appends and fills any extra source elements.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ParticipantTrustKeyEstablishmentAlgorithmInfoSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 2108881444L;
    transient Sequence _loanedInfoSequence = null;

    public ParticipantTrustKeyEstablishmentAlgorithmInfoSeq() {
        super(ParticipantTrustKeyEstablishmentAlgorithmInfo.class);
    }

    public ParticipantTrustKeyEstablishmentAlgorithmInfoSeq(int initialMaximum) {
        super(ParticipantTrustKeyEstablishmentAlgorithmInfo.class, initialMaximum);
    }

    public ParticipantTrustKeyEstablishmentAlgorithmInfoSeq(Collection<?> elements) {
        super(ParticipantTrustKeyEstablishmentAlgorithmInfo.class, elements);
    }

    public ParticipantTrustKeyEstablishmentAlgorithmInfo get(int index) {
        return (ParticipantTrustKeyEstablishmentAlgorithmInfo)super.get(index);
    }    

    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;        
        int srcSize = typedSrc.size();
        int origSize = size();

        // Capacity is raised to the source size before appending; it is never reduced here.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Remove any objects beyond the source size.
        if (srcSize < origSize) {
            // Trimming first means the in-place loop below always covers exactly min(origSize,
            // srcSize) indexes, for example 2 when 5 elements take a source of 2.
            removeRange(srcSize, origSize);
        }

        // Copy all of the objects that are already allocated.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            // Null source elements are mirrored as null slots rather than copied.
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // A null target slot cannot be copied into, so a fresh element from create() is
                // placed there first.
                if(get(i) == null) {
                    set(i, ParticipantTrustKeyEstablishmentAlgorithmInfo.create());
                }
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Copy any objects that need to be allocated locally first.
        for (int i = origSize; i < srcSize; ++i) {
            // Slots past the old size follow the same null rule, appending null for a null source
            // element.
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                // Each pass appends one element, so it lands at index i, which set then overwrites
                // with the copied result.
                add(ParticipantTrustKeyEstablishmentAlgorithmInfo.create());    
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));       
            }
        }

        // The result has the same size as the source, with element objects owned by this sequence.
        return this;

    }
}
 // of ParticipantTrustKeyEstablishmentAlgorithmInfoSeq
