package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Loanable sequence of EventInfo; copy_from makes a deep copy element by element.
 */
public  final class  EventInfoSeq  extends LoanableSequence implements Copyable {
    
    
    private static final long serialVersionUID = 316383268L;

    public EventInfoSeq() {
        super(EventInfo.class);
    }
    
    public EventInfoSeq(int initialMaximum) {
        super(EventInfo.class, initialMaximum);
    }
    
    public EventInfoSeq(Collection<?> elements) {
        super(EventInfo.class, (Collection) elements);
    }

    public EventInfo get(int index) {
        return (EventInfo) super.get(index);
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

        // Grows the capacity first, so the appends further down cannot overflow it.
        if (getMaximum() < srcSize) 
            setMaximum(srcSize);

        // Drops the extra tail, so the size ends up equal to srcSize.
        if (srcSize < origSize) 
            removeRange(srcSize, origSize);

        for (int i=0; i < origSize && i < srcSize; i++) {

            // Null entries in src are copied as null and get no element allocated.
            if(typedSrc.get(i) == null) {
                set(i, null); 
                continue;

            } 

            // Fills an empty slot before copying, so copy_from always has a target.
            if(get(i) == null) {
                set(i,EventInfo.create());
            }

            set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));

        } 

        // Appends the remaining entries; for example with origSize 2 and srcSize 5, this covers
        // indexes 2 through 4.
        for (int i=origSize; i < srcSize; i++) {

            if(typedSrc.get(i) == null) {
                add(null); 
                continue;

            }

            add(EventInfo.create());

            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;
}
