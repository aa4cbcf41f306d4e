/*
 * Stores ResourceUpdate unions in a resizable, loanable sequence with a typed get and a deep copy.
 * copy_from brings this sequence to the source's length and copies each union into an existing or
 * newly created ResourceUpdate.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ResourceUpdateSeq extends LoanableSequence implements Copyable {
    
    private static final long serialVersionUID = 951936057L;

    
    
    transient Sequence _loanedInfoSequence = null;

            
    
    public ResourceUpdateSeq() {
        super(ResourceUpdate.class);        
    }
    
    

    public ResourceUpdateSeq(int initialMaximum) {
        super(ResourceUpdate.class, initialMaximum);             
    }
    
    

    public ResourceUpdateSeq(Collection<?> elements) {
        super(ResourceUpdate.class, elements);             
    }            
        
    public ResourceUpdate get(int index) {
        return (ResourceUpdate)super.get(index);   
    }
    
    /**
     * Nulls are carried over as nulls. A null slot here gets a fresh union before copying, because
     * the copy needs a target. Each union's copy follows its own discriminator, so only the active
     * payload is copied.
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
        
        // Covers only the indices both sequences had. After a trim origSize is out of date, but
        // the srcSize bound keeps i in range.
        for(int i = 0; i < origSize && i < srcSize; ++i) {
            
            if (typedSrc.get(i) == null) { 
                set(i, null);
            } else {
                
                if (get(i) == null) {
                    set(i, ResourceUpdate.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        
        for(int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) { 
                add(null);
            } else {
                add(ResourceUpdate.create());            
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        return this;
    }
    
}
