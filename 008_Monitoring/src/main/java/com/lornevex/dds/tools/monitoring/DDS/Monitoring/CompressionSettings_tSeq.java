/*
 * A typed, growable list of CompressionSettings_t values built on LoanableSequence. The
 * constructors pass the element class to the base so it can type its storage, get casts what the
 * base returns, and copy_from makes this sequence an element-by-element deep copy of any other
 * Sequence.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class   CompressionSettings_tSeq extends LoanableSequence implements Copyable {

    
    private static final  long serialVersionUID = 2028999168L;
  
    /**
     * Marked transient, so Java serialization skips it and it comes back null after
     * deserialization.
     */
    transient Sequence _loanedInfoSequence=  null;
    
    public CompressionSettings_tSeq() {
        super(CompressionSettings_t.class);
        
    }
    public CompressionSettings_tSeq(final int initialMaximum) {
        super(CompressionSettings_t.class, initialMaximum);
        
      }
    public CompressionSettings_tSeq(final Collection<?> elements) {
        super(CompressionSettings_t.class, elements);
        
    }
    @Override
    public final CompressionSettings_t get(
        int index) {
        return (CompressionSettings_t)super.get(index);
        
    }
    
    /**
     * Reshapes this sequence to the source's length and then copies every element. For example,
     * with 5 elements here and 3 in the source, elements 3 and 4 are removed and 0 to 2 are copied
     * in place. With 2 here and 4 in the source, 0 and 1 are copied in place and 2 and 3 are
     * appended.
     */
    @Override
    public Object copy_from(Object src) {
        // Copy by items:
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        // Raises capacity first so the later add calls fit without growing one element at a time.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }
        for(int i=0; i<origSize && i<srcSize; i++) {
            // A null source element makes the slot null rather than copying into a stale object.
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // An empty slot gets a fresh instance, because copy_from needs an existing object
                // to write into.
                if (get(i) == null) {
                set(i, CompressionSettings_t.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }        
        for(int i=origSize; i<srcSize; i++) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                // The placeholder from create() receives the copied fields, and set stores
                // whatever copy_from returns.
                add(CompressionSettings_t.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
      
    
}
