package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import java.util.Collection;

/**
 * A sequence of com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleRejectedStatusKind.
 * <p>
 * This sequence implements {@link com.lornevex.dds.infrastructure.Copyable Copyable},
 * so you can use it as part of an application-defined type.
 */
public final class SampleRejectedStatusKindSeq 
extends com.lornevex.dds.util.LoanableSequence 
implements com.lornevex.dds.infrastructure.Copyable {


    private static final long serialVersionUID = 815068749L;
    
    // -----------------------------------------------------------------------
    // Private Fields
    // -----------------------------------------------------------------------           

    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;


    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------           

    /**
    * Creates a new SampleRejectedStatusKindSeq.
    */
    public SampleRejectedStatusKindSeq() {
        super(SampleRejectedStatusKind.class);
    }
    
    /**
    * Creates a SampleRejectedStatusKindSeq with the given initial maximum.
    *
    * @param initialMaximum The initial maximum of the sequence.
    */
    public SampleRejectedStatusKindSeq(final int initialMaximum ) {
        super(SampleRejectedStatusKind.class,initialMaximum);
    }

    /**
    * Creates a SampleRejectedStatusKindSeq holding the given elements.
    *
    * @param elements The elements to put into the sequence.
    */
    public SampleRejectedStatusKindSeq(final Collection<?> elements) {
        super(SampleRejectedStatusKind.class, elements);
    }
    
    // -----------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------
    
    /**
    * Returns the element at the specified index in the sequence.
    *
    * @return the element at the specified index
    * @param index index of the element to return
    */
    public SampleRejectedStatusKind get(final int index) {
        return (SampleRejectedStatusKind) super.get(index);
    }

    /**
    * Copy elements from another sequence into this SampleRejectedStatusKindSeq.
    *
    * This sequence and src must contain Java Copyable objects.
    *
    * @param src A reference to the other sequence to copy elements from.
    * @return This sequence.
    *
    * @throws ClassCastException
    *        `src` does not contain  Java Copyable objects
    */
    public Object copy_from(Object src) {
    
        com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence) src;

        final int srcSize = typedSrc.size();
        final int origSize = size();

        // Grow capacity first so that later adds up to srcSize fit without reallocating part way
        // through the copy.
        if(getMaximum() < srcSize) {                
            this.setMaximum(srcSize);
            
        } 

        // Drop trailing elements the source lacks, so after the copy size() equals srcSize; an
        // empty source leaves this sequence empty.
        if(srcSize < origSize) { 
            this.removeRange(srcSize,origSize);
        }

        // Reuse existing element objects in the overlapping range instead of replacing them,
        // keeping allocation down.
        for(int i=0;i<origSize&&i<srcSize;i++) {
            // A null source element is mirrored as null here, not as a default value.
            if(typedSrc.get(i) == null) {      
                this.set(i, null);
            } else {           
                // A null slot cannot receive copy_from, so a fresh element is created before
                // copying into it.
                if(this.get(i) == null) { 
                    this.set(i, SampleRejectedStatusKind.create());
                }
                // The result of copy_from is stored back in case it returns an object other than
                // the receiver.
                this.set(i, ((com.lornevex.dds.infrastructure.Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Indices past the original size do not exist yet, so they are appended in order; add must
        // run before set at the same index.
        for(int i = origSize;i < srcSize;i++) {
            if(typedSrc.get(i) == null) {                        
                this.add(null);
            }
            else {            
                this.add(SampleRejectedStatusKind.create());          
                this.set(i, ((com.lornevex.dds.infrastructure.Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
    
}
