/*
 * Holds RtpsReliableReaderProtocol_t elements in a resizable, loanable sequence, with a typed get
 * and a copy_from that turns this sequence into an element-by-element copy of another. Existing
 * element objects serve as copy targets. Only null slots and newly appended slots get objects from
 * RtpsReliableReaderProtocol_t.create().
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class RtpsReliableReaderProtocol_tSeq extends LoanableSequence implements Copyable {
    
    private static final long serialVersionUID = 785324186L;

    
    
    transient Sequence _loanedInfoSequence = null;

            
    
    public RtpsReliableReaderProtocol_tSeq() {
        super(RtpsReliableReaderProtocol_t.class);        
    }
    
    

    public RtpsReliableReaderProtocol_tSeq(int initialMaximum) {
        super(RtpsReliableReaderProtocol_t.class, initialMaximum);             
    }
    
    

    public RtpsReliableReaderProtocol_tSeq(Collection<?> elements) {
        super(RtpsReliableReaderProtocol_t.class, elements);             
    }            
        
    public RtpsReliableReaderProtocol_t get(int index) {
        return (RtpsReliableReaderProtocol_t)super.get(index);   
    }
    
    /**
     * The source is cast to Sequence on the first line, so any other type throws
     * ClassCastException before anything changes. Example: an empty source with 3 held removes all
     * three and leaves both loops idle, while a source of 3 with 3 held copies all of them in
     * place.
     */
    public Object copy_from(Object src) {
        
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();
        
        
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        
        
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }
        
        for(int i = 0; i < origSize && i < srcSize; ++i) {
            
            if (typedSrc.get(i) == null) { 
                set(i, null);
            } else {
                
                if (get(i) == null) {
                    set(i, RtpsReliableReaderProtocol_t.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        
        for(int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) { 
                add(null);
            } else {
                // A new slot is appended with a fresh object, then replaced by whatever that
                // object's copy_from returns.
                add(RtpsReliableReaderProtocol_t.create());            
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        return this;
    }
    
}
