/*
 * Keeps an ordered, growable list of Participant values on top of LoanableSequence. get returns
 * each element already cast, and copy_from reshapes the list to match another sequence while
 * reusing the Participant objects it already holds.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;

public final class ParticipantSeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable {

    private static final long serialVersionUID = 757914460L;

    /**
     * Transient, so Java serialization leaves it out and it is null after deserialization.
     */
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
    

    public ParticipantSeq() {
        super(Participant.class);
    }
    
    public ParticipantSeq(int initialMaximum) {
        super(Participant.class, initialMaximum);
    }
    
    public ParticipantSeq(java.util.Collection<?> elements) {
        super(Participant.class, elements);
    }
    
    
    public Participant get(int index) {
        return (Participant)super.get(index);
    }

    /**
     * Copies src into this sequence in place, keeping existing Participant objects where it can.
     * src must be a com.lornevex.dds.util.Sequence; any other type throws ClassCastException.
     */
    public Object copy_from(Object src) {
        
        com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
    
        // resize
        if (this.getMaximum() < srcSize) {
            // Capacity is raised before anything is appended so that the append loop fits. This
            // method never lowers it.
            this.setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            // Trims the tail first. For example, with origSize 4 and srcSize 2 it removes slots 2
            // and 3, leaving the overlap loop to handle slots 0 and 1.
            this.removeRange(srcSize, origSize);
        }    
        
        // copy elements
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, Participant.create());
                }
                // The element's copy_from result is stored back, so the slot holds whatever that
                // call returns.
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        } // for

        // add extended elements
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else { 
                this.add(Participant.create());
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        } // for
        
        return this;
    }

}
