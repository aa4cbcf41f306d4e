/*
 * Typed LoanableSequence of ResourceLimitsQosPolicy elements whose copy_from turns this sequence
 * into a deep copy of another Sequence, reusing existing element objects where it can. get narrows
 * the superclass result to the element type, and copy_from hands each element to that element's
 * own copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ResourceLimitsQosPolicySeq extends LoanableSequence implements Copyable
{
    private static final long serialVersionUID = -1899168599L;

    public ResourceLimitsQosPolicySeq(){
        super(ResourceLimitsQosPolicy.class);
    }

    public ResourceLimitsQosPolicySeq(int max){
        super(ResourceLimitsQosPolicy.class,max);
    }

    public ResourceLimitsQosPolicySeq(Collection<?> coll){
        super(ResourceLimitsQosPolicy.class, coll);
    }

    public ResourceLimitsQosPolicy get(int i) {
        return (ResourceLimitsQosPolicy) super.get(i);
    }

    /**
     * Marked transient, so Java serialization skips it.
     */
    transient Sequence _loanedInfoSequence = null;

    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();
        // Capacity grows first so that the appends in the second loop fit; for example, a maximum
        // of 2 and a source size of 4 raise the maximum to 4.
        if ( getMaximum() < 
            srcSize ){
            setMaximum(srcSize);
        }
        
        if ( srcSize < origSize ){
            // Shrinks before copying: with 5 elements here and 3 in the source, indexes 3 and 4
            // are dropped, so the first loop only touches 0 to 2.
            removeRange(srcSize,origSize);
        }
        
        for (int i=0; i<origSize && i<srcSize; ++i) {
            if ( typedSrc.get(i) == null ){
                set(i,null);
            } else {                
                // A null slot has no object to copy into, so a fresh one is created before
                // copy_from runs.
                if ( get(i) == null ){
                    set(i,ResourceLimitsQosPolicy.create());
                }
                set(i,(((Copyable)get(i)).copy_from(typedSrc.get(i))));
            }
        }
        
        for (int i=origSize; i<srcSize; ++i) {
            if ( typedSrc.get(i) == null ){
                add(null);    
            } else {                
                add(ResourceLimitsQosPolicy.create());            
                set(i,(((Copyable)get(i)).copy_from(typedSrc.get(i))));
            }
        }
        
        return this;
    }

}
