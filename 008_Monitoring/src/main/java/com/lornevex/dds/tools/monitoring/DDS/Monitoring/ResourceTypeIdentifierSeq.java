/*
 * Keeps an ordered, resizable list of ResourceTypeIdentifier elements on top of LoanableSequence,
 * and adds a typed get and a deep copy. The constructors only fix the element class, plus an
 * optional starting maximum or initial elements. copy_from makes this sequence mirror another one,
 * and it reuses the element objects it already holds.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ResourceTypeIdentifierSeq extends LoanableSequence implements Copyable {
    
    private static final long serialVersionUID = -1516844448L;

    
    
    transient Sequence _loanedInfoSequence = null;

            
    
    public ResourceTypeIdentifierSeq() {
        super(ResourceTypeIdentifier.class);        
    }
    
    

    public ResourceTypeIdentifierSeq(int initialMaximum) {
        super(ResourceTypeIdentifier.class, initialMaximum);             
    }
    
    

    public ResourceTypeIdentifierSeq(Collection<?> elements) {
        super(ResourceTypeIdentifier.class, elements);             
    }            
        
    public ResourceTypeIdentifier get(int index) {
        return (ResourceTypeIdentifier)super.get(index);   
    }
    
    /**
     * Raises the maximum first so that it fits the source, drops surplus tail elements, then
     * copies element by element. A null in the source becomes a null here. Example: if 5 are held
     * and the source has 3, indices 3 and 4 are removed and 0 to 2 are copied in place.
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
                    set(i, ResourceTypeIdentifier.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        
        for(int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) { 
                add(null);
            } else {
                add(ResourceTypeIdentifier.create());            
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        return this;
    }
    
}
