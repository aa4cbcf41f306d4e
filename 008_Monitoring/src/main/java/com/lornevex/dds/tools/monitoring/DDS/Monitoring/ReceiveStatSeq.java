package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
*  This class represents a sequence of ::DDS::Monitoring::ReceiveStat.
* <p>
Each element in the sequence has an index. The first element has index 0. 
*/
public final class ReceiveStatSeq extends LoanableSequence implements Copyable {


    private static final long serialVersionUID = 1330741394;
    transient Sequence _loanedInfoSequence = null;
    /**
    * Create a sequence with an unspecified maximum.
    */
    public ReceiveStatSeq() {
        super(ReceiveStat.class);
    }

    /**
    * Create a sequence with a specific maximum.
    * @param max the maximum number of elements in the sequence.
    */
    public ReceiveStatSeq(int max) {
        super(ReceiveStat.class, max);
    }

    /**
    * Create a sequence with initial values.
    *
    * @param elements the initial elements
    */
    public ReceiveStatSeq(Collection<?> elements) {
        super(ReceiveStat.class, (Collection) elements);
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
    public ReceiveStat get(int i) {
        return (ReceiveStat)super.get(i);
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

        // Capacity is raised to the source size before appending, and it is never reduced.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        /* Remove Extra Elements */
        if (srcSize < origSize) {
            // Drops the elements past the source length, so an empty source leaves this sequence
            // empty.
            this.removeRange(srcSize, origSize);
        } 

        /* Copy over preexisting elements 
         * If an element being set is null, 
         * or the pre-existing element is null
         * just call set.  Calling copy_from when one of these is null, will cause
         * an exception to be thrown. 
        */
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            // A null source slot is kept as null here.
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    // copy_from needs an existing target, so a null slot is filled with a new
                    // ReceiveStat first.
                    this.set(i, ReceiveStat.create());
                }
                // The result of copy_from is stored, which keeps the slot valid whether or not the
                // element was changed in place.
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        /* add new elements */
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // Appending at the end puts the new element at index i, which is then filled by
                // copying.
                this.add(ReceiveStat.create());
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;        
    }
}
