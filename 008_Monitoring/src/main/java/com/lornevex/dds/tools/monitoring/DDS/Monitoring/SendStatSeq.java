package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import java.util.Collection;

/**
 * A sequence of com.lornevex.dds.tools.monitoring.DDS.Monitoring.SendStat.
 * <p>
 * This sequence implements {@link com.lornevex.dds.infrastructure.Copyable Copyable},
 * so you can use it as part of an application-defined type.
 */
public final class SendStatSeq 
extends com.lornevex.dds.util.LoanableSequence 
implements com.lornevex.dds.infrastructure.Copyable {


    private static final long serialVersionUID = -1712273640L;
    
    // -----------------------------------------------------------------------
    // Private Fields
    // -----------------------------------------------------------------------           

    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;


    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------           

    /**
    * Creates a new SendStatSeq.
    */
    public SendStatSeq() {
        super(SendStat.class);
    }
    
    /**
    * Creates a SendStatSeq with the given initial maximum.
    *
    * @param initialMaximum The initial maximum of the sequence.
    */
    public SendStatSeq(final int initialMaximum ) {
        super(SendStat.class,initialMaximum);
    }

    /**
    * Creates a SendStatSeq holding the given elements.
    *
    * @param elements The elements to put into the sequence.
    */
    public SendStatSeq(final Collection<?> elements) {
        super(SendStat.class, elements);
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
    public SendStat get(final int index) {
        return (SendStat) super.get(index);
    }

    /**
    * Copy elements from another sequence into this SendStatSeq.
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

        // Reuse existing SendStat objects in the overlapping range and copy into them rather than
        // replacing them.
        for(int i=0;i<origSize&&i<srcSize;i++) {
            // A null source element is mirrored as null here, not as a cleared SendStat.
            if(typedSrc.get(i) == null) {      
                this.set(i, null);
            } else {           
                // A null slot cannot receive copy_from, so a fresh cleared SendStat is created
                // before copying into it.
                if(this.get(i) == null) { 
                    this.set(i, SendStat.create());
                }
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
                this.add(SendStat.create());          
                this.set(i, ((com.lornevex.dds.infrastructure.Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
    
}
