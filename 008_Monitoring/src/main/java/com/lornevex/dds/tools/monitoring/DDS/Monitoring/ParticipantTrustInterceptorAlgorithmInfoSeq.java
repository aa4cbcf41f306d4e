/*
 * A typed sequence of ParticipantTrustInterceptorAlgorithmInfo elements on top of
 * LoanableSequence. The constructors pass the element class to the base, and get casts each stored
 * element back. copy_from makes this sequence mirror another Sequence element by element. It trims
 * or grows to the source size, reuses the element objects already held, and creates new ones
 * through create() only for appended slots.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ParticipantTrustInterceptorAlgorithmInfoSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 2036983189L;
    transient Sequence _loanedInfoSequence = null;

    public ParticipantTrustInterceptorAlgorithmInfoSeq() {
        super(ParticipantTrustInterceptorAlgorithmInfo.class);
    }

    public ParticipantTrustInterceptorAlgorithmInfoSeq(int initialMaximum) {
        super(ParticipantTrustInterceptorAlgorithmInfo.class, initialMaximum);
    }

    public ParticipantTrustInterceptorAlgorithmInfoSeq(Collection<?> elements) {
        super(ParticipantTrustInterceptorAlgorithmInfo.class, elements);
    }

    public ParticipantTrustInterceptorAlgorithmInfo get(int index) {
        return (ParticipantTrustInterceptorAlgorithmInfo)super.get(index);
    }    

    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;        
        int srcSize = typedSrc.size();
        int origSize = size();

        // The maximum grows to fit the source before any add below; a shorter source leaves it
        // unchanged.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Remove any objects beyond the source size.
        if (srcSize < origSize) {
            // For example, 5 held elements and a source of 3 drop indexes 3 and 4 here. After that
            // only the first loop runs, for indexes 0 to 2.
            removeRange(srcSize, origSize);
        }

        // Copy all of the objects that are already allocated.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            // A null source element makes the target slot null instead of being copied.
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if(get(i) == null) {
                    set(i, ParticipantTrustInterceptorAlgorithmInfo.create());
                }
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Copy any objects that need to be allocated locally first.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                // The element is appended at index i because the size has grown in step with i
                // since origSize. set then stores what copy_from returns.
                add(ParticipantTrustInterceptorAlgorithmInfo.create());    
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));       
            }
        }

        // The returned sequence holds the reused or newly appended element objects, each
        // overwritten from the source.
        return this;

    }
}
 // of ParticipantTrustInterceptorAlgorithmInfoSeq
