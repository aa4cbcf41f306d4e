/*
 * Typed, growable list of DataReaderCacheStatus elements built on LoanableSequence. get returns
 * elements already cast, and copy_from makes this sequence a deep copy of another, reusing
 * existing element objects where it can.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DataReaderCacheStatusSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = -2007284848L;

    /**
     * Transient, so serialization skips it and it is null after deserialization.
     */
    transient Sequence _loanedInfoSequence = null;


    public DataReaderCacheStatusSeq() {
        super(DataReaderCacheStatus.class);
    }

    public DataReaderCacheStatusSeq(int initialMaximum) {
        super(DataReaderCacheStatus.class, initialMaximum);
    }

    public DataReaderCacheStatusSeq(Collection<?> elements) {
        super(DataReaderCacheStatus.class, (Collection) elements);

    }

    public DataReaderCacheStatus get(int index) { 
        return (DataReaderCacheStatus) super.get(index); 
    }

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        // Raises the capacity first so the appends below fit.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Drops trailing elements: with this size 5 and source size 3, indices 3 and 4 are
        // removed.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }            
        for(int i = 0; i < origSize && i < srcSize; i++){  
            if (typedSrc.get(i) == null) {             
                this.set(i,null);  
            } else {                                            

                // An empty slot gets a fresh zeroed element to copy into.
                if (this.get(i) == null) {                 
                    this.set(i, DataReaderCacheStatus.create());  
                }                                             
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));            
            } 
        }        
        // Appends the rest: with this size 2 and source size 4, indices 2 and 3 are added as new
        // copies, or as nulls where the source holds null.
        for(int i = origSize; i < srcSize; i++){  
            if (typedSrc.get(i) == null) {              
                this.add(null);
            } else {                                                   
                this.add(DataReaderCacheStatus.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));         
            } 
        }  

        return this;        
    }
} // DataReaderCacheStatusSeq
