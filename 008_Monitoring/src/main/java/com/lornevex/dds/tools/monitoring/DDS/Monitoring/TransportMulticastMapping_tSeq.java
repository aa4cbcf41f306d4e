/*
 * A typed LoanableSequence of TransportMulticastMapping_t. get casts elements to that class, and
 * copy_from turns this sequence into a copy of any other Sequence. The copy keeps existing element
 * objects where it can and copies into them through Copyable. It creates new elements with
 * TransportMulticastMapping_t.create only for null or extra slots.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

@SuppressWarnings("unused") 
public final class TransportMulticastMapping_tSeq  extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = -1886997287L;
    transient Sequence _loanedInfoSequence = null;

    public TransportMulticastMapping_tSeq() {
        super(TransportMulticastMapping_t.class);
    }
    public TransportMulticastMapping_tSeq(int initialMaximum) {
        super(TransportMulticastMapping_t.class, initialMaximum);
    }
    public TransportMulticastMapping_tSeq(java.util.Collection<?> elements) {
        super(TransportMulticastMapping_t.class, elements);
    }

    public TransportMulticastMapping_t get(int index) {
        return (TransportMulticastMapping_t)super.get(index);
    }

    /**
     * The source only has to be a Sequence. Each non-null source element must be accepted by the
     * target element's copy_from, and whatever that copy_from returns is what is stored in the
     * slot.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();

        int origSize = size();

        if (getMaximum() < srcSize) setMaximum(srcSize);
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }       

        for(int i = 0; i < origSize && i < srcSize; i++) {  
            if (typedSrc.get(i) == null) set(i,null);                
            else {
                if (get(i) == null) {
                    set(i, TransportMulticastMapping_t.create());              
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }             

        for(int i = origSize; i < srcSize; i++) {  
            if (typedSrc.get(i) == null) add(null);
            else {
                add(TransportMulticastMapping_t.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
