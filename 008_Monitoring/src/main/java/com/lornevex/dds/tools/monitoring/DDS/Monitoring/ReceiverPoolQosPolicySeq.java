package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
*  This class represents a sequence of ::DDS::Monitoring::ReceiverPoolQosPolicy.
* <p>
Each element in the sequence has an index. The first element has index 0. 
*/
public final class ReceiverPoolQosPolicySeq extends LoanableSequence implements Copyable {


    private static final long serialVersionUID = 2042564667;
    transient Sequence _loanedInfoSequence = null;
    /**
    * Create a sequence with an unspecified maximum.
    */
    public ReceiverPoolQosPolicySeq() {
        super(ReceiverPoolQosPolicy.class);
    }

    /**
    * Create a sequence with a specific maximum.
    * @param max the maximum number of elements in the sequence.
    */
    public ReceiverPoolQosPolicySeq(int max) {
        super(ReceiverPoolQosPolicy.class, max);
    }

    /**
    * Create a sequence with initial values.
    *
    * @param elements the initial elements
    */
    public ReceiverPoolQosPolicySeq(Collection<?> elements) {
        super(ReceiverPoolQosPolicy.class, (Collection) elements);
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
    public ReceiverPoolQosPolicy get(int i) {
        return (ReceiverPoolQosPolicy)super.get(i);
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

        // The maximum grows to fit the source before any element is added.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        /* Remove Extra Elements */
        if (srcSize < origSize) {
            // Elements past the source length are removed first, so the final size equals the
            // source size.
            this.removeRange(srcSize, origSize);
        } 

        /* Copy over preexisting elements 
         * If an element being set is null, 
         * or the pre-existing element is null
         * just call set.  Calling copy_from when one of these is null, will cause
         * an exception to be thrown. 
        */
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            // A null in the source is copied as null, with no element created.
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    // A missing target element is created first, because copy_from cannot be
                    // called on null.
                    this.set(i, ReceiverPoolQosPolicy.create());
                }
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        /* add new elements */
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // The new element lands at index i, since the size equals i when it is appended.
                this.add(ReceiverPoolQosPolicy.create());
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;        
    }
}
