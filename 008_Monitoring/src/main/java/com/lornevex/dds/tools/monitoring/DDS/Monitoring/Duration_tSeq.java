package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

// ===========================================================================

/**
 * Defines a sequence of objects of type <code>DDS.Monitoring.Duration_t</code>.
 * <p>
 *	This class is a specialized container for the <code>DDS.Monitoring.Duration_t</code> class.
 */

public final class Duration_tSeq 
    extends LoanableSequence 
    implements Copyable {

    private static final long serialVersionUID = -244914929L;
    
    transient Sequence _loanedInfoSequence = null;
    
    /**
     * Contructs an empty sequence.
     */
    public Duration_tSeq() {
        super(Duration_t.class);
    }

    /**
     * Contructs a empty sequence with a specified maximum.
     * 
     * @param maximum The maximum number of elements.
     */
    public Duration_tSeq(int maximum) {
        super(Duration_t.class, maximum);
    }

    /**
     * Contructs a sequence with the same elements as the given
     * collection.
     *
     * @param elements The collection
     */
    public Duration_tSeq(Collection<?> elements) {
        super(Duration_t.class, elements);        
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
    public Duration_t get(int index){
        return (Duration_t) super.get(index);
    }            
    
    //-------------------------------------------------------------------------
        
    // -- Helper Methods -------------------------------------------------------
    
    @Override
    public Object copy_from(Object src) {
        
        // Any Sequence is accepted; each non-null source element must be a Duration_t for the
        // element copy to succeed.
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();

        int origSize = this.size();

        // Raises capacity to the source size before appending; an existing larger maximum is kept.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Drops trailing elements so the result has exactly srcSize entries; e.g. copying 2 into 4
        // removes indices 2 and 3.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // Overlapping indices are copied into existing Duration_t objects; null source slots make
        // the destination slot null as well.
        for (int i=0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i,null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, Duration_t.create());
                }
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // New indices are appended then copied into; the null check keeps null source slots null
        // rather than zero-valued.
        for (int i=origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(Duration_t.create());
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        return this;
    }
}
