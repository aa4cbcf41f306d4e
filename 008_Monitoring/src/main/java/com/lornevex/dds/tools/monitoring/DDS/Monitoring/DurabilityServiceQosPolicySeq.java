package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

// ===========================================================================

/**
 * Defines a sequence of objects of type <code>DDS.Monitoring.DurabilityServiceQosPolicy</code>.
 * <p>
 *	This class is a specialized container for the <code>DDS.Monitoring.DurabilityServiceQosPolicy</code> class.
 */

public final class DurabilityServiceQosPolicySeq 
    extends LoanableSequence 
    implements Copyable {

    private static final long serialVersionUID = -1974309555L;
    
    transient Sequence _loanedInfoSequence = null;
    
    /**
     * Contructs an empty sequence.
     */
    public DurabilityServiceQosPolicySeq() {
        super(DurabilityServiceQosPolicy.class);
    }

    /**
     * Contructs a empty sequence with a specified maximum.
     * 
     * @param maximum The maximum number of elements.
     */
    public DurabilityServiceQosPolicySeq(int maximum) {
        super(DurabilityServiceQosPolicy.class, maximum);
    }

    /**
     * Contructs a sequence with the same elements as the given
     * collection.
     *
     * @param elements The collection
     */
    public DurabilityServiceQosPolicySeq(Collection<?> elements) {
        super(DurabilityServiceQosPolicy.class, elements);        
    }
      
    /**
     * Returns a typed value in the sequence at a specified index.
     * <p>
     * The method returns the object in the sequence at the specified
     * location without removing it.
     * @param index The index of the object in the sequence.
     * @return The requested object. 
     */
    @Override
    public DurabilityServiceQosPolicy get(int index){
        return (DurabilityServiceQosPolicy) super.get(index);
    }            
    
    //-------------------------------------------------------------------------
        
    // -- Helper Methods -------------------------------------------------------
    
    @Override
    public Object copy_from(Object src) {
        
        // Accepts any Sequence, not only this type; each non-null source element must be a
        // DurabilityServiceQosPolicy for copy_from on it to succeed.
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();

        int origSize = this.size();

        // Capacity grows before any add so the appends in the second loop fit; it is never shrunk
        // here.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Trims surplus destination elements first, so after the copy size() equals srcSize; e.g.
        // 5 elements copied from 3 drop indices 3 and 4.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // Reuses existing destination elements, copying in place; null source slots become null
        // and null destination slots are filled by create() first.
        for (int i=0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i,null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, DurabilityServiceQosPolicy.create());
                }
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Appends slots beyond the original size; add() must precede set() because index i does
        // not exist until the add.
        for (int i=origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(DurabilityServiceQosPolicy.create());
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        return this;
    }
}
