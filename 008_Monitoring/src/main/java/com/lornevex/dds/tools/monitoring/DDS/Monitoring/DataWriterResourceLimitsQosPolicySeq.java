/*
 * A growable sequence of DataWriterResourceLimitsQosPolicy values; each constructor ties
 * LoanableSequence to that element class. copy_from turns this sequence into a copy of a source
 * sequence: it matches the length, then copies each element into an object this sequence holds, or
 * keeps a null where the source has one. The returned element copies are the ones stored.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public final class DataWriterResourceLimitsQosPolicySeq
extends com.lornevex.dds.util.LoanableSequence
implements com.lornevex.dds.infrastructure.Copyable
{
    private static final long serialVersionUID = -146588217L;
    
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
    
    public DataWriterResourceLimitsQosPolicySeq() {
        super(DataWriterResourceLimitsQosPolicy.class);
    }
    
    public DataWriterResourceLimitsQosPolicySeq(int initialMaximum) {
        super(DataWriterResourceLimitsQosPolicy.class, initialMaximum);
    }
    
    public DataWriterResourceLimitsQosPolicySeq(
        java.util.Collection<?> elements) {
        super(DataWriterResourceLimitsQosPolicy.class, elements);
    }
    
    /**
     * Casts the base class's element to the policy type, so a foreign element type fails here with
     * ClassCastException.
     */
    public DataWriterResourceLimitsQosPolicy get(int index) {
        return (DataWriterResourceLimitsQosPolicy)super.get(index);
    }
    
    /**
     * The source must be a Sequence whose non-null elements the policy's own copy_from accepts.
     */
    public Object copy_from(Object src) {
        
        com.lornevex.dds.util.Sequence typedSrc =
        (com.lornevex.dds.util.Sequence) src;
        
        int srcSize = typedSrc.size();
        int origSize = size();
        // Growing the capacity first means the appends in the second loop never go past the
        // maximum.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        
        // Cutting the extra tail first means the loops below only ever see indices below srcSize.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i,null);
            } else {
                // An existing non-null element is reused and copied into in place, rather than
                // replaced by a new object.
                if (get(i) == null) {
                    set(i, DataWriterResourceLimitsQosPolicy.create());
                }
                set(i, ((com.lornevex.dds.infrastructure.Copyable)get(i)).copy_from(
                    typedSrc.get(i)));
            }
        }
        // Indices from origSize up to srcSize do not exist yet, so they are appended in order, and
        // add puts each one at index i.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(DataWriterResourceLimitsQosPolicy.create());
                set(i, ((com.lornevex.dds.infrastructure.Copyable)get(i)).copy_from(
                    typedSrc.get(i)));
            }
        }
        
        return this;
    }
}
