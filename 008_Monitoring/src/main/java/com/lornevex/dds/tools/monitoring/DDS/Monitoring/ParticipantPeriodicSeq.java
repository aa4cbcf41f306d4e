/*
 * A resizable sequence of ParticipantPeriodic elements, built on LoanableSequence with the element
 * class fixed at construction. copy_from makes this sequence a deep copy of another: it resizes to
 * the source length, reuses element objects where they exist, and copies each non-null element
 * through that element's own copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ParticipantPeriodicSeq 
extends LoanableSequence
implements Copyable {
    private static final long serialVersionUID = 823283972L;

    transient Sequence _loanedInfoSequence = null;

    // --- Constructors: -----------------------------------------------------

    public ParticipantPeriodicSeq() {
        super(ParticipantPeriodic.class);
    }

    public ParticipantPeriodicSeq(int initialMaximum) {
        // initialMaximum is passed through as the starting maximum.
        super(ParticipantPeriodic.class, initialMaximum);
    }

    public ParticipantPeriodicSeq(Collection<?> elements) {
        super(ParticipantPeriodic.class, elements);
    }


    // --- Overridden methods: ----------------------------------------------

    public ParticipantPeriodic get(int index) {
        // This narrows the base get to ParticipantPeriodic. The cast throws ClassCastException if
        // some other type was stored.
        return (ParticipantPeriodic) super.get(index);
    }

    // --- From Copyable: ----------------------------------------------------

    public Object copy_from(Object srcObj) {

        @SuppressWarnings("unchecked")
        final Sequence src = (Sequence)srcObj;

        final int srcSize = src.size(); 
        final int origSize = this.size();

        if(this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }                

        if(srcSize < origSize) {
            // Trims the tail first. For example, with 5 elements and a source of 3, this removes 3
            // and 4, and the new-range loop below does not run.
            this.removeRange(srcSize, origSize); 
        }

        // Shared range
        for(int i = 0; i < origSize && i < srcSize; ++i) {
            if(src.get(i) == null) {
                this.set(i, null);
            } else {
                if(this.get(i) == null) {
                    this.set(i,ParticipantPeriodic.create());
                }
                // The object returned by copy_from is stored back, so the slot holds whatever the
                // element returns. A null source slot makes a null here rather than a copy.
                this.set(i,((Copyable)this.get(i)).copy_from(src.get(i)));
            }
        }

        // New range
        for(int i = origSize; i < srcSize; ++i) {
            if(src.get(i) == null) {
                // When srcSize exceeds origSize, nothing was removed, so the size equals i here
                // and add appends at slot i. The set that follows then targets that same slot.
                this.add(null);
            } else {
                this.add(ParticipantPeriodic.create());
                this.set(i,((Copyable)this.get(i)).copy_from(src.get(i)));
            }
        }

        return this;
    }

}
