package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

/**
 * Provides a way to exchange collections of
 * {@link com.lornevex.dds.tools.monitoring.DDS.Monitoring.PublicationMatchedStatus}
 * between a JNI object and Java 
 * (see {@link com.lornevex.dds.util.LoanableSequence}).
 * 
 */
public final class PublicationMatchedStatusSeq extends com.lornevex.dds.util.LoanableSequence 
                                  implements com.lornevex.dds.infrastructure.Copyable{

    /**
     * Constant for serialization.
     * 
     * This is to control when changes are made to the class so it can
     * not be deserialized with a different version of the class,
     * which may not be compatible.
     */
    private static final long serialVersionUID = 105252410;
    
    /**
     * Saves the Sequence object this was loaned to.
     * 
     * This is transient so it is not serialized.
     */
    transient Sequence _loanedInfoSequence = null;
    
    // -----------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------
    
    /**
     * Creates an empty PublicationMatchedStatusSeq.
     */
    public PublicationMatchedStatusSeq() {
        super(PublicationMatchedStatus.class);
    }

    // -----------------------------------------------------------------------
    /**
     * Creates an PublicationMatchedStatusSeq with a specific maximum.
     * 
     * @param initialMaximum the initial maximum size
     */
    public PublicationMatchedStatusSeq(int initialMaximum) {
        super(PublicationMatchedStatus.class, initialMaximum);
    }

    // -----------------------------------------------------------------------
    /**
     * Creates an PublicationMatchedStatusSeq and fills it with the elements in
     * The given collection.
     * 
     * @param elements the collection of elements to fill with
     */
    public PublicationMatchedStatusSeq(java.util.Collection<?> elements) {
        super(PublicationMatchedStatus.class, elements);
    }
    
    // -----------------------------------------------------------------------
    // Overridden Public Methods
    // -----------------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     * <p>
     * Overridden to cast the return value to PublicationMatchedStatus.
     */
    public PublicationMatchedStatus get(int index) {
        return (PublicationMatchedStatus) super.get(index);
    }
    
    // -----------------------------------------------------------------------
    // Implementation of Copyable Interface
    // -----------------------------------------------------------------------

    public Object copy_from(Object src) {
          
        // src only needs to be a Sequence. Its non-null elements must be acceptable to
        // PublicationMatchedStatus.copy_from.
        Sequence typedSrc = (Sequence)src;
        
        int srcSize = typedSrc.size();
        int origSize = this.size();        
                
        // Capacity is grown first so the adds below never exceed the maximum.
        if (this.getMaximum() < srcSize){
            this.setMaximum(srcSize);
        }

        // When the source is shorter, the surplus trailing elements are dropped so the final size
        // equals srcSize.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }
                      
        // Overlapping slots are copied in place, reusing existing element objects. A null in the
        // source leaves a null here.
        for (int i=0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);                
            } else {
                // An empty slot gets a fresh element before copying, so copy_from is never called
                // on null.
                if (this.get(i) == null) {
                    this.set(i, PublicationMatchedStatus.create());
                }
                this.set(
                    i, 
                    ((Copyable) this.get(i)).copy_from(
                        typedSrc.get(i)));
            }
        }

        // Slots beyond the original size are appended. A source null is appended as null rather
        // than as an empty element.
        for (int i=origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            }else{
                this.add(PublicationMatchedStatus.create());
                this.set(
                    i, 
                    ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        
        return this;
                
    }
}
