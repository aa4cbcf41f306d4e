/*
 * A typed sequence of ParticipantTrustInfo elements built on LoanableSequence. The constructors
 * hand the element class to the base, and get casts the stored element back to that type.
 * copy_from turns this sequence into a deep copy of any Sequence. It resizes first, reuses the
 * element objects it already holds, and allocates new ones only for slots past its old size.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ParticipantTrustInfoSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 996969493L;
    transient Sequence _loanedInfoSequence = null;

    public ParticipantTrustInfoSeq() {
        super(ParticipantTrustInfo.class);
    }

    public ParticipantTrustInfoSeq(int initialMaximum) {
        super(ParticipantTrustInfo.class, initialMaximum);
    }

    public ParticipantTrustInfoSeq(Collection<?> elements) {
        super(ParticipantTrustInfo.class, elements);
    }

    public ParticipantTrustInfo get(int index) {
        return (ParticipantTrustInfo)super.get(index);
    }    

    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;        
        int srcSize = typedSrc.size();
        int origSize = size();

        // The maximum is raised before the appending loop below runs, and it is never lowered
        // here.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Remove any objects beyond the source size.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        // Copy all of the objects that are already allocated.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // A target slot that holds null gets a fresh create() element, so copy_from has an
                // object to write into.
                if(get(i) == null) {
                    set(i, ParticipantTrustInfo.create());
                }
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Copy any objects that need to be allocated locally first.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(ParticipantTrustInfo.create());    
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));       
            }
        }

        return this;

    }
}
 // of ParticipantTrustInfoSeq
