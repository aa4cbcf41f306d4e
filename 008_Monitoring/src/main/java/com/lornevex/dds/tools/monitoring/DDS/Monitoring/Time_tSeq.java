package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
* Sequence class for type "Time_t" 
* 
*/

@SuppressWarnings("rawtypes")
public final class Time_tSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 196476360L;

    // An internal variable to keep information about loaned memory
    transient Sequence _loanedInfoSequence = null;

    public Time_tSeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_t.class);
    }

    public Time_tSeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_t.class, initialMaximum);
    }

    public Time_tSeq(Collection<?> elements) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_t.class, elements);
    }

   /**
    * Returns the element at the specified position in this sequence.
    * @param index   index of the element to return.
    * @return the element at the specified position.
    * @exception IndexOutOfBoundsException Invalid index.
    */ 
    
    public Time_t get(final int index) {
        return (Time_t) super.get(index);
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
        // Capacity only grows, to exactly srcSize, so the adds further down stay within the
        // maximum.
        if(this.getMaximum() < srcSize){
            this.setMaximum(srcSize);
        }
        
        // Shrinks to the source length first; with 4 existing and 2 in the source, indexes 2 and 3
        // are removed and only 0 and 1 are copied in the next loop.
        if(srcSize < origSize){
            this.removeRange(srcSize, origSize);
        } 
        
        for(int i = 0; i < origSize && i < srcSize; ++i){
            if(typedSrc.get(i) == null){
                this.set(i,null);
            } else {
                // Existing non-null elements are overwritten in place by copy_from; a null slot
                // needs a new Time_t first.
                if(this.get(i) == null){
                    this.set(i,Time_t.create());
                }
                // The value returned by copy_from replaces the slot.
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        // Appends the source's extra elements; add puts each at index i because the size equals i
        // when it runs.
        for(int i = origSize; i < srcSize; ++i){
            if(typedSrc.get(i) == null){
                // A null source entry is kept as null, not replaced by a default Time_t.
                this.add(null);
            } else {
                this.add(Time_t.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }        
        
        return this;       
    }

}
