/*
 * A typed LoanableSequence of TransportMulticastMappingQosPolicy elements. get casts to that
 * class. copy_from rebuilds this sequence element by element to match another Sequence. It resizes
 * first, then copies into the existing slots, then appends the extra ones, creating elements with
 * TransportMulticastMappingQosPolicy.create where needed.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

@SuppressWarnings("unused") 
public final class TransportMulticastMappingQosPolicySeq  extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 101384059L;
    transient Sequence _loanedInfoSequence = null;

    public TransportMulticastMappingQosPolicySeq() {
        super(TransportMulticastMappingQosPolicy.class);
    }
    public TransportMulticastMappingQosPolicySeq(int initialMaximum) {
        super(TransportMulticastMappingQosPolicy.class, initialMaximum);
    }
    public TransportMulticastMappingQosPolicySeq(java.util.Collection<?> elements) {
        super(TransportMulticastMappingQosPolicy.class, elements);
    }

    public TransportMulticastMappingQosPolicy get(int index) {
        return (TransportMulticastMappingQosPolicy)super.get(index);
    }

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();

        int origSize = size();

        // The maximum is raised only when it is too small and is never lowered here. A shorter src
        // trims this sequence to srcSize with removeRange.
        if (getMaximum() < srcSize) setMaximum(srcSize);
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }       

        // In the overlap, a non-null existing element is reused as the copy target, and a null one
        // is first replaced by a new element. A null source entry makes the slot null.
        for(int i = 0; i < origSize && i < srcSize; i++) {  
            if (typedSrc.get(i) == null) set(i,null);                
            else {
                if (get(i) == null) {
                    set(i, TransportMulticastMappingQosPolicy.create());              
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }             

        for(int i = origSize; i < srcSize; i++) {  
            if (typedSrc.get(i) == null) add(null);
            else {
                add(TransportMulticastMappingQosPolicy.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
