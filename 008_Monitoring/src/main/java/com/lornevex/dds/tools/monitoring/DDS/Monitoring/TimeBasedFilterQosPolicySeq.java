package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
* Sequence class for type "TimeBasedFilterQosPolicy" 
* 
*/

@SuppressWarnings("rawtypes")
public final class TimeBasedFilterQosPolicySeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 940909370L;

    // An internal variable to keep information about loaned memory
    transient Sequence _loanedInfoSequence = null;

    public TimeBasedFilterQosPolicySeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicy.class);
    }

    public TimeBasedFilterQosPolicySeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicy.class, initialMaximum);
    }

    public TimeBasedFilterQosPolicySeq(Collection<?> elements) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicy.class, elements);
    }

   /**
    * Returns the element at the specified position in this sequence.
    * @param index   index of the element to return.
    * @return the element at the specified position.
    * @exception IndexOutOfBoundsException Invalid index.
    */ 
    
    public TimeBasedFilterQosPolicy get(final int index) {
        return (TimeBasedFilterQosPolicy) super.get(index);
    }

   /**
    * Copies the data from an other sequence to this sequence.
    * 
    * This sequence is able to grow to accomodate the data in the
    * other sequence.
    *
    * @param src source sequence
    * @return this sequence
    * @exception throws ClassCastException if src is not a Sequence.
    */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        
        int srcSize     = typedSrc.size();
        int origSize    = this.size();
        // Capacity is raised before any add, so the appends below never exceed the maximum; it is
        // never lowered, so a shorter source keeps the larger buffer.
        if(this.getMaximum() < srcSize){
            this.setMaximum(srcSize);
        }
        
        // Trailing elements beyond the source length are dropped first, so afterwards the size is
        // min(origSize, srcSize); for example 5 existing and 3 in the source leaves 3.
        if(srcSize < origSize){
            this.removeRange(srcSize, origSize);
        } 
        
        for(int i = 0; i < origSize && i < srcSize; ++i){
            if(typedSrc.get(i) == null){
                this.set(i,null);
            } else {
                // A null slot cannot receive copy_from, so a fresh element is created first;
                // existing non-null elements are reused in place.
                if(this.get(i) == null){
                    this.set(i,TimeBasedFilterQosPolicy.create());
                }
                // The result of copy_from is stored back rather than relying on in-place mutation
                // of the element.
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        // Runs only when the source is longer; each add lands at index i because the size equals i
        // at that point, so set(i, ...) targets the new element.
        for(int i = origSize; i < srcSize; ++i){
            if(typedSrc.get(i) == null){
                // Null entries in the source stay null here rather than becoming default-created
                // elements.
                this.add(null);
            } else {
                this.add(TimeBasedFilterQosPolicy.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }        
        
        return this;       
    }

}
