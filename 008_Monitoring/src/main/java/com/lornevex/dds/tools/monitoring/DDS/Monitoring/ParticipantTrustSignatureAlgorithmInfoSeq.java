/*
 * Typed `LoanableSequence` of `ParticipantTrustSignatureAlgorithmInfo` with element access and
 * deep copying. `copy_from` makes this sequence the same length as the source, copies into
 * surviving non-null elements, and creates new ones through
 * `ParticipantTrustSignatureAlgorithmInfo.create`. Null entries in the source stay null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Type-specific LoanableSequence.
 */
public final class ParticipantTrustSignatureAlgorithmInfoSeq
extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = -760401406L;

    transient Sequence _loanedInfoSequence = null;  

    public 
    ParticipantTrustSignatureAlgorithmInfoSeq() 
    {
        super(ParticipantTrustSignatureAlgorithmInfo.class);
    }

    public 
    ParticipantTrustSignatureAlgorithmInfoSeq(
            int initialMaximum) {
        super(ParticipantTrustSignatureAlgorithmInfo.class, initialMaximum); 
    }

    public 
    ParticipantTrustSignatureAlgorithmInfoSeq(
            Collection<?> elements) {
        super(ParticipantTrustSignatureAlgorithmInfo.class, elements);
    }

    public ParticipantTrustSignatureAlgorithmInfo 
    get(int index) {
        return (ParticipantTrustSignatureAlgorithmInfo) super.get(index);
    } 

    public Object 
    copy_from(java.lang.Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        // Capacity is grown to at least the source size before elements are appended below.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Trims surplus elements when the source is shorter. For example, 4 elements here and 2 in
        // the source leaves indices 0–1, which the first loop then overwrites.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; i++) {
            if(typedSrc.get(i) == null) {
                this.set(i, null); 
            } else {
                // Existing elements are reused, and a new one is made only when the slot is null,
                // because the copy is done by calling `copy_from` on the element.
                if(this.get(i) == null) {
                    this.set(i, ParticipantTrustSignatureAlgorithmInfo.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i))); 
            }
        } 
        // Runs only when the source is longer than the original length, appending one element for
        // each extra index.
        for(int i = origSize; i < srcSize; i++) {          
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(ParticipantTrustSignatureAlgorithmInfo.create()); 
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
