/*
 * A typed LoanableSequence of TransportMulticastMappingFunction_t elements. get narrows elements
 * to that class by a cast. copy_from makes this sequence a deep copy of any other Sequence. It
 * first sizes and trims this sequence, then copies into the overlapping elements, then appends new
 * ones for the remaining source entries.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

@SuppressWarnings("unused") 
public final class TransportMulticastMappingFunction_tSeq  extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = -643511348L;
    transient Sequence _loanedInfoSequence = null;

    public TransportMulticastMappingFunction_tSeq() {
        super(TransportMulticastMappingFunction_t.class);
    }
    public TransportMulticastMappingFunction_tSeq(int initialMaximum) {
        super(TransportMulticastMappingFunction_t.class, initialMaximum);
    }
    public TransportMulticastMappingFunction_tSeq(java.util.Collection<?> elements) {
        super(TransportMulticastMappingFunction_t.class, elements);
    }

    public TransportMulticastMappingFunction_t get(int index) {
        return (TransportMulticastMappingFunction_t)super.get(index);
    }

    /**
     * Example with 3 elements here and 1 in src: removeRange drops indices 1 and 2, and only index
     * 0 is copied. Example with 1 here and 3 in src: index 0 is copied in place, and indices 1 and
     * 2 are appended. Null source elements stay null in the result.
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
                    set(i, TransportMulticastMappingFunction_t.create());              
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }             

        for(int i = origSize; i < srcSize; i++) {  
            if (typedSrc.get(i) == null) add(null);
            else {
                add(TransportMulticastMappingFunction_t.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
