/*
 * Provides a resizable, loanable sequence of ResourceUpdateKind values, with a typed get and a
 * copy_from that rewrites this sequence to match any other Sequence. Elements already held are
 * reused as copy targets, and missing ones are made with ResourceUpdateKind.create().
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ResourceUpdateKindSeq extends LoanableSequence implements Copyable {
    
    private static final long serialVersionUID = -955428780L;

    
    
    transient Sequence _loanedInfoSequence = null;

            
    
    public ResourceUpdateKindSeq() {
        super(ResourceUpdateKind.class);        
    }
    
    

    public ResourceUpdateKindSeq(int initialMaximum) {
        super(ResourceUpdateKind.class, initialMaximum);             
    }
    
    

    public ResourceUpdateKindSeq(Collection<?> elements) {
        super(ResourceUpdateKind.class, elements);             
    }            
        
    public ResourceUpdateKind get(int index) {
        return (ResourceUpdateKind)super.get(index);   
    }
    
    /**
     * Trims to the source size, copies the shared indices in place, then appends the rest, so
     * afterwards size() equals the source's size. Example: if 2 are held and the source has 4,
     * indices 0 and 1 are copied in place and two new elements are appended.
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
                    set(i, ResourceUpdateKind.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        
        // Each add lands at index i because no trim happened in this case, so the size equals i on
        // entry to each pass.
        for(int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) { 
                add(null);
            } else {
                add(ResourceUpdateKind.create());            
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        return this;
    }
    
}
