/*
 * A typed LoanableSequence of TransportMulticastQosPolicy elements. get casts to that class, and
 * copy_from copies any other Sequence into this one element by element. copy_from first aligns the
 * maximum and size with the source, then fills the overlapping slots in place and appends the
 * rest, so an empty source leaves this sequence empty.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

@SuppressWarnings("unused") 
public final class TransportMulticastQosPolicySeq  extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 2087041543L;
    transient Sequence _loanedInfoSequence = null;

    public TransportMulticastQosPolicySeq() {
        super(TransportMulticastQosPolicy.class);
    }
    public TransportMulticastQosPolicySeq(int initialMaximum) {
        super(TransportMulticastQosPolicy.class, initialMaximum);
    }
    public TransportMulticastQosPolicySeq(java.util.Collection<?> elements) {
        super(TransportMulticastQosPolicy.class, elements);
    }

    public TransportMulticastQosPolicy get(int index) {
        return (TransportMulticastQosPolicy)super.get(index);
    }

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();

        int origSize = size();

        if (getMaximum() < srcSize) setMaximum(srcSize);
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }       

        // The loop covers only indices present in both sequences. After the trim above, origSize
        // can exceed the current size, so the i < srcSize test is what keeps get(i) in range.
        for(int i = 0; i < origSize && i < srcSize; i++) {  
            if (typedSrc.get(i) == null) set(i,null);                
            else {
                if (get(i) == null) {
                    set(i, TransportMulticastQosPolicy.create());              
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }             

        for(int i = origSize; i < srcSize; i++) {  
            if (typedSrc.get(i) == null) add(null);
            else {
                add(TransportMulticastQosPolicy.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
