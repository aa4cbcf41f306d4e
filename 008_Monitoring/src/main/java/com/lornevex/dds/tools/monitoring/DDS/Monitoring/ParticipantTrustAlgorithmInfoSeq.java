/*
 * Stores ParticipantTrustAlgorithmInfo elements in a LoanableSequence. get returns them typed, and
 * copy_from synchronizes the contents from another sequence, reusing elements already held and
 * calling ParticipantTrustAlgorithmInfo.create only where a slot was null or did not yet exist.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;

public final class ParticipantTrustAlgorithmInfoSeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable {

    private static final long serialVersionUID = -1295358328L;

    /**
     * Transient, so it is excluded from Java serialization and reads as null after
     * deserialization.
     */
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
    

    public ParticipantTrustAlgorithmInfoSeq() {
        super(ParticipantTrustAlgorithmInfo.class);
    }
    
    public ParticipantTrustAlgorithmInfoSeq(int initialMaximum) {
        super(ParticipantTrustAlgorithmInfo.class, initialMaximum);
    }
    
    public ParticipantTrustAlgorithmInfoSeq(java.util.Collection<?> elements) {
        super(ParticipantTrustAlgorithmInfo.class, elements);
    }
    
    
    public ParticipantTrustAlgorithmInfo get(int index) {
        return (ParticipantTrustAlgorithmInfo)super.get(index);
    }

    /**
     * Makes this sequence match src in place: it grows capacity, removes extra tail elements,
     * reuses existing elements and keeps nulls. src must be a com.lornevex.dds.util.Sequence.
     */
    public Object copy_from(Object src) {
        
        com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
    
        // resize
        if (this.getMaximum() < srcSize) {
            // Grows capacity to srcSize. For srcSize 3 and a current maximum of 1, the maximum
            // becomes 3 before any element is appended.
            this.setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }    
        
        // copy elements
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            // Covers the indices present in both sequences. A null in src nulls the slot, and a
            // null slot here is first filled with a created element so that copy_from has a
            // target.
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, ParticipantTrustAlgorithmInfo.create());
                }
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        } // for

        // add extended elements
        for (int i = origSize; i < srcSize; ++i) {
            // After trimming, origSize is stale when src was shorter, but then origSize is larger
            // than srcSize and this loop does not run. For example, origSize 4 and srcSize 2 make
            // i start at 4, which already fails i < 2.
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else { 
                this.add(ParticipantTrustAlgorithmInfo.create());
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        } // for
        
        return this;
    }

}
