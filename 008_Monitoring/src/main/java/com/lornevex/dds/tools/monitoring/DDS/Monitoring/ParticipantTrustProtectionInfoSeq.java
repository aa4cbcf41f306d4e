/*
 * Sequence of `ParticipantTrustProtectionInfo` elements built on `LoanableSequence`, with a typed
 * `get` and a deep `copy_from`. `copy_from` resizes this sequence to the source length. It reuses
 * existing non-null elements by copying into them, allocates new elements with
 * `ParticipantTrustProtectionInfo.create` only where needed, and keeps null source slots as null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Type-specific LoanableSequence.
 */
public final class ParticipantTrustProtectionInfoSeq
extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = -1479030356L;

    transient Sequence _loanedInfoSequence = null;  

    public 
    ParticipantTrustProtectionInfoSeq() 
    {
        super(ParticipantTrustProtectionInfo.class);
    }

    public 
    ParticipantTrustProtectionInfoSeq(
            int initialMaximum) {
        super(ParticipantTrustProtectionInfo.class, initialMaximum); 
    }

    public 
    ParticipantTrustProtectionInfoSeq(
            Collection<?> elements) {
        super(ParticipantTrustProtectionInfo.class, elements);
    }

    public ParticipantTrustProtectionInfo 
    get(int index) {
        return (ParticipantTrustProtectionInfo) super.get(index);
    } 

    public Object 
    copy_from(java.lang.Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        // The maximum is raised before any `add` call so that the appends below fit within it.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // `origSize` keeps the pre-trim length, and both loops also stop at `srcSize`. For
        // example, with 3 elements here and 1 in the source, slots 1–2 are removed, only index 0
        // is copied, and the append loop does not run.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; i++) {
            if(typedSrc.get(i) == null) {
                this.set(i, null); 
            } else {
                // A null destination slot gets a fresh element first, because `copy_from` must be
                // called on a non-null object.
                if(this.get(i) == null) {
                    this.set(i, ParticipantTrustProtectionInfo.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i))); 
            }
        } 
        // Appends the source elements beyond the original length. For example, going from 1 to 3
        // elements adds indices 1 and 2 here.
        for(int i = origSize; i < srcSize; i++) {          
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(ParticipantTrustProtectionInfo.create()); 
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
