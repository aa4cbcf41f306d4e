package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Loanable sequence of EventQosPolicy; copy_from makes a deep copy element by element.
 */
public  final class  EventQosPolicySeq  extends LoanableSequence implements Copyable {
    
    
    private static final long serialVersionUID = -635229455L;

    public EventQosPolicySeq() {
        super(EventQosPolicy.class);
    }
    
    public EventQosPolicySeq(int initialMaximum) {
        super(EventQosPolicy.class, initialMaximum);
    }
    
    public EventQosPolicySeq(Collection<?> elements) {
        super(EventQosPolicy.class, (Collection) elements);
    }

    public EventQosPolicy get(int index) {
        return (EventQosPolicy) super.get(index);
    }

    /**
    *  This is the implementation of the <code>Copyable</code> interface.
    *  This method will perform a deep copy of <code>src</code>
    * @param src the sequence from which to copy the contents.
    * @return Returns <code>this</code>.
    * @exception NullPointerException If <code>src</code> is null.
    * @exception ClassCastException If <code>src</code> is not the 
    * same type as <code>this</code>.
    * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
    */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Grows the capacity before any add, so the appends below fit.
        if (getMaximum() < srcSize) 
            setMaximum(srcSize);

        // Truncates so that the size equals srcSize.
        if (srcSize < origSize) 
            removeRange(srcSize, origSize);

        for (int i=0; i < origSize && i < srcSize; i++) {

            // Null entries in src stay null in the copy.
            if(typedSrc.get(i) == null) {
                set(i, null); 
                continue;

            } 

            // Allocates a target before copying into an empty slot.
            if(get(i) == null) {
                set(i,EventQosPolicy.create());
            }

            set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));

        } 

        // Appends the entries from origSize up to srcSize - 1.
        for (int i=origSize; i < srcSize; i++) {

            if(typedSrc.get(i) == null) {
                add(null); 
                continue;

            }

            add(EventQosPolicy.create());

            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;
}
