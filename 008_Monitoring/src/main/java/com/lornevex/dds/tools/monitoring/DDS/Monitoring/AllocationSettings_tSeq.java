package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of <code>AllocationSettings_t</code>.
 * @see         AllocationSettings_t
 */
public final class AllocationSettings_tSeq
extends LoanableSequence
implements Copyable {

    private static final long serialVersionUID = -802202140L;

    transient Sequence _loanedInfoSequence = null;    


    /** 
     * Constructs an empty sequence.
     */
    public AllocationSettings_tSeq() {
        super(AllocationSettings_t.class);
    }


    /** 
     * Constructs a sequence with a maximum of <code>initialMaximum</code> elements.
     * 
     * @param initialMaximum  The initial maximum of this sequence.
     */
    public AllocationSettings_tSeq(int initialMaximum) {
        super(AllocationSettings_t.class,initialMaximum);
    }


    /** 
     * Constructs a sequence holding the elements of <code>c</code>.
     * 
     * @param c  The initial contents of this sequence.
     */
    public AllocationSettings_tSeq(Collection<?> c) {
        super(AllocationSettings_t.class,c);
    }


    /** 
     * {@inheritDoc}
     */
    public AllocationSettings_t get(int index) {
        return (AllocationSettings_t)super.get(index);
    }


    /** 
     * Implement Copyable.copy_from(Object src) 
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        // Capacity is raised before any element is added, so the appends below never exceed the
        // maximum; a larger maximum is kept as it is.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }
        // Trailing elements past the source length are dropped first, so that afterwards this
        // sequence holds exactly srcSize elements (e.g. 5 here and 3 in src leaves 3).
        if (srcSize < origSize) {
           this.removeRange(srcSize, origSize);
        }

        // Overlapping slots are copied in place; a null in the source makes this slot null instead
        // of copying into it.
        for (int i=0; i<origSize && i<srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A null slot gets a fresh instance before copy_from is called on it, since
                // copy_from cannot be invoked on null.
                if (this.get(i) == null) {
                   this.set(i, AllocationSettings_t.create());
                }
                // The result of copy_from is stored back into the slot, so the element ends up as
                // whatever copy_from returns.
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Slots beyond the original size are appended in order, so index i always equals size()
        // when add runs.
        for (int i=origSize; i<srcSize; i++) {
            if (typedSrc.get(i) == null) this.add(null);
            else { this.add(AllocationSettings_t.create());
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }    


}
