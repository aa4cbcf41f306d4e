package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Loanable sequence of Event, used by EventDataReader for read and take results.
 */
public  final class  EventSeq  extends LoanableSequence implements Copyable {
    
    
    private static final long serialVersionUID = 1986233909L;

    public EventSeq() {
        super(Event.class);
    }
    
    public EventSeq(int initialMaximum) {
        super(Event.class, initialMaximum);
    }
    
    public EventSeq(Collection<?> elements) {
        super(Event.class, (Collection) elements);
    }

    public Event get(int index) {
        return (Event) super.get(index);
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

        // Grows the capacity before the appends below.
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

            // Allocates an Event before copying into an empty slot.
            if(get(i) == null) {
                set(i,Event.create());
            }

            set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));

        } 

        // Appends the entries from origSize up to srcSize - 1.
        for (int i=origSize; i < srcSize; i++) {

            if(typedSrc.get(i) == null) {
                add(null); 
                continue;

            }

            add(Event.create());

            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;
}
