/*
 * Typed LoanableSequence of Resource elements whose copy_from makes it a deep copy of any Sequence
 * passed in, matching the source's length and copying each non-null element into a reused or newly
 * created Resource. ResourceRegistry holds one of these as its resources field and depends on this
 * copy_from for its own deep copy.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ResourceSeq extends LoanableSequence implements Copyable
{
    private static final long serialVersionUID = 1208643862L;

    public ResourceSeq(){
        super(Resource.class);
    }

    public ResourceSeq(int max){
        super(Resource.class,max);
    }

    public ResourceSeq(Collection<?> coll){
        super(Resource.class, coll);
    }

    public Resource get(int i) {
        return (Resource) super.get(i);
    }

    transient Sequence _loanedInfoSequence = null;

    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        // origSize is read before removeRange and never updated, so after a shrink the first loop
        // is limited by its srcSize bound.
        int origSize = size();
        if ( getMaximum() < 
            srcSize ){
            setMaximum(srcSize);
        }
        
        if ( srcSize < origSize ){
            removeRange(srcSize,origSize);
        }
        
        for (int i=0; i<origSize && i<srcSize; ++i) {
            if ( typedSrc.get(i) == null ){
                set(i,null);
            } else {                
                // A null destination slot gets a Resource.create() so there is an object to copy
                // into.
                if ( get(i) == null ){
                    set(i,Resource.create());
                }
                set(i,(((Copyable)get(i)).copy_from(typedSrc.get(i))));
            }
        }
        
        // Appends entries beyond the old size; for example, an old size of 1 and a source size of
        // 3 add indexes 1 and 2, with a null for each null source entry.
        for (int i=origSize; i<srcSize; ++i) {
            if ( typedSrc.get(i) == null ){
                add(null);    
            } else {                
                add(Resource.create());            
                set(i,(((Copyable)get(i)).copy_from(typedSrc.get(i))));
            }
        }
        
        return this;
    }

}
