package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
*  This class represents a sequence of ::DDS::Monitoring::ReaderDataLifecycleQosPolicy.
* <p>
Each element in the sequence has an index. The first element has index 0. 
*/
public final class ReaderDataLifecycleQosPolicySeq extends LoanableSequence implements Copyable {


    private static final long serialVersionUID = 788608580;
    transient Sequence _loanedInfoSequence = null;
    /**
    * Create a sequence with an unspecified maximum.
    */
    public ReaderDataLifecycleQosPolicySeq() {
        super(ReaderDataLifecycleQosPolicy.class);
    }

    /**
    * Create a sequence with a specific maximum.
    * @param max the maximum number of elements in the sequence.
    */
    public ReaderDataLifecycleQosPolicySeq(int max) {
        super(ReaderDataLifecycleQosPolicy.class, max);
    }

    /**
    * Create a sequence with initial values.
    *
    * @param elements the initial elements
    */
    public ReaderDataLifecycleQosPolicySeq(Collection<?> elements) {
        super(ReaderDataLifecycleQosPolicy.class, (Collection) elements);
    }

    /**
    * Get a reference to the element at the specified index. 
    * Elements of the sequence have indexes ranging from
    *  0 to length-1
    *
    * @param i index of the element
    * 
    * @return a reference to the element at the specified index.
    */
    @Override
    public ReaderDataLifecycleQosPolicy get(int i) {
        return (ReaderDataLifecycleQosPolicy)super.get(i);
    }


    /**
    * This method copies src into this sequence.
    *
    * @param src the sequence to copy from
    */
    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence)src;
        final int srcSize = typedSrc.size();
        final int origSize = this.size();

        // Capacity grows before any add, so the append loop below never exceeds the maximum; it is
        // never shrunk, so a shorter source leaves spare capacity.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        /* Remove Extra Elements */
        if (srcSize < origSize) {
            // Trims the tail first so that after the copy the size equals srcSize; with an empty
            // source this leaves an empty sequence.
            this.removeRange(srcSize, origSize);
        } 

        /* Copy over preexisting elements 
         * If an element being set is null, 
         * or the pre-existing element is null
         * just call set.  Calling copy_from when one of these is null, will cause
         * an exception to be thrown. 
        */
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            // A null in the source stays null here, so nulls are mirrored position for position
            // rather than skipped.
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    // A null slot gets a fresh element first, since copy_from needs an existing
                    // target object.
                    this.set(i, ReaderDataLifecycleQosPolicy.create());
                }
                // The existing element is reused and overwritten in place, and whatever copy_from
                // returns is what gets stored.
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        /* add new elements */
        for (int i = origSize; i < srcSize; ++i) {
            // Indexes from origSize upward do not exist yet, so these slots are appended rather
            // than set.
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(ReaderDataLifecycleQosPolicy.create());
                // add appends at index i because the size equals i at this point, so set(i)
                // reaches the element just added.
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;        
    }
}
