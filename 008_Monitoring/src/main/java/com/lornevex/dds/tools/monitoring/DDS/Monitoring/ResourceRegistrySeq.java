/*
 * Typed LoanableSequence of ResourceRegistry elements, with a copy_from that resizes this sequence
 * to the source's size and deep-copies it element by element. Existing element objects are reused,
 * missing ones are created through ResourceRegistry.create, and null source entries stay null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ResourceRegistrySeq extends LoanableSequence implements Copyable
{
    private static final long serialVersionUID = 461275276L;

    public ResourceRegistrySeq(){
        super(ResourceRegistry.class);
    }

    public ResourceRegistrySeq(int max){
        super(ResourceRegistry.class,max);
    }

    public ResourceRegistrySeq(Collection<?> coll){
        super(ResourceRegistry.class, coll);
    }

    public ResourceRegistry get(int i) {
        return (ResourceRegistry) super.get(i);
    }

    transient Sequence _loanedInfoSequence = null;

    public Object copy_from(Object src) {
        // The cast accepts any Sequence, not only a ResourceRegistrySeq; an argument that is not a
        // Sequence throws ClassCastException.
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();
        if ( getMaximum() < 
            srcSize ){
            setMaximum(srcSize);
        }
        
        if ( srcSize < origSize ){
            removeRange(srcSize,origSize);
        }
        
        // Indexes present in both sequences are copied in place, and each copy_from result is
        // written back with set.
        for (int i=0; i<origSize && i<srcSize; ++i) {
            if ( typedSrc.get(i) == null ){
                set(i,null);
            } else {                
                if ( get(i) == null ){
                    set(i,ResourceRegistry.create());
                }
                set(i,(((Copyable)get(i)).copy_from(typedSrc.get(i))));
            }
        }
        
        // Runs only when the source is longer; for example, 2 elements here and 4 in the source
        // append indexes 2 and 3.
        for (int i=origSize; i<srcSize; ++i) {
            if ( typedSrc.get(i) == null ){
                add(null);    
            } else {                
                add(ResourceRegistry.create());            
                set(i,(((Copyable)get(i)).copy_from(typedSrc.get(i))));
            }
        }
        
        return this;
    }

}
