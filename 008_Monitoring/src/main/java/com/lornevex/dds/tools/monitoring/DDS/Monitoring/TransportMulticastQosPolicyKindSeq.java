/*
 * A typed LoanableSequence of TransportMulticastQosPolicyKind values. copy_from gives it the same
 * length and element contents as another Sequence. get casts to the element class. copy_from trims
 * or grows this sequence, copies into the overlapping slots, then appends new elements made by
 * TransportMulticastQosPolicyKind.create.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

@SuppressWarnings("unused") 
public final class TransportMulticastQosPolicyKindSeq  extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = -1488093849L;
    transient Sequence _loanedInfoSequence = null;

    public TransportMulticastQosPolicyKindSeq() {
        super(TransportMulticastQosPolicyKind.class);
    }
    public TransportMulticastQosPolicyKindSeq(int initialMaximum) {
        super(TransportMulticastQosPolicyKind.class, initialMaximum);
    }
    public TransportMulticastQosPolicyKindSeq(java.util.Collection<?> elements) {
        super(TransportMulticastQosPolicyKind.class, elements);
    }

    public TransportMulticastQosPolicyKind get(int index) {
        return (TransportMulticastQosPolicyKind)super.get(index);
    }

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();

        int origSize = size();

        // Example: a maximum of 2 with src size 4 raises the maximum to 4. A size of 5 with src
        // size 4 makes removeRange drop index 4 only.
        if (getMaximum() < srcSize) setMaximum(srcSize);
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }       

        for(int i = 0; i < origSize && i < srcSize; i++) {  
            if (typedSrc.get(i) == null) set(i,null);                
            else {
                if (get(i) == null) {
                    set(i, TransportMulticastQosPolicyKind.create());              
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }             

        // Slots from origSize upward are new. A null source entry appends null. Otherwise a
        // created element is appended, and its slot is then overwritten by that element's
        // copy_from result.
        for(int i = origSize; i < srcSize; i++) {  
            if (typedSrc.get(i) == null) add(null);
            else {
                add(TransportMulticastQosPolicyKind.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
