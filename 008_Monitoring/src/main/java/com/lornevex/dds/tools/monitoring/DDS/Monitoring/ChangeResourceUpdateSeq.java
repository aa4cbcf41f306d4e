/*
 * A typed sequence of ChangeResourceUpdate elements built on the library's LoanableSequence,
 * adding only a narrowed get and an element-wise deep copy. copy_from resizes this sequence to the
 * source length and reuses existing element objects where it can. It calls
 * ChangeResourceUpdate.create only for slots that were null or lie beyond the old size, and it
 * keeps null source elements null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * A value class representing a sequence of com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate.
 *
 * A sequence is a dynamically resizable collection of homogeneous elements.
 * This type is used a a container for other generated or predefined types.
 */
public final class ChangeResourceUpdateSeq
    extends com.lornevex.dds.util.LoanableSequence
    implements com.lornevex.dds.infrastructure.Copyable
{

    private static final long serialVersionUID = 453968403L;

    /**
     * Marked transient, so Java serialization skips it.
     */
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
 
    public ChangeResourceUpdateSeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate.class);
    }

    public ChangeResourceUpdateSeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate.class, initialMaximum);
    }

    public ChangeResourceUpdateSeq(java.util.Collection<?> elements) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate.class,elements);
    }

    @Override
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate get(int index) {
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate) super.get(index);
    }

    
    public java.lang.Object copy_from(java.lang.Object src) {

        int i__=0, srcSize=0, origSize=0;
        com.lornevex.dds.util.Sequence typedSrc=null;

        // The source only needs to be a Sequence, but each non-null element must be accepted by
        // ChangeResourceUpdate.copy_from.
        typedSrc = (com.lornevex.dds.util.Sequence)src;
        srcSize = typedSrc.size();
        origSize =  size();

        // Raises the capacity before any add, so the tail loop has room for all srcSize elements.
        if(getMaximum() < srcSize) {
            setMaximum(srcSize);                    
        }

        // Trims the surplus first: with 5 existing elements and a source of 2, indices 2 to 4 are
        // removed and the tail loop does not run.
        if (srcSize < origSize){
            removeRange (srcSize, origSize);
        }

        // Covers indices below the smaller of the two sizes, overwriting existing element objects
        // in place rather than replacing them.
        for(i__=0; (i__ < origSize) && (i__ < srcSize); ++i__){           
            if(typedSrc.get(i__) == null){
                set(i__,null);
            } else {
                if(get(i__) == null){
                    set(i__, (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate.create());
                }
                set(i__, (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate)((com.lornevex.dds.infrastructure.Copyable)get(i__)).copy_from(typedSrc.get(i__)));                        
            }
        }

        // Appends the rest: with 2 existing elements and a source of 5, indices 2 to 4 are added,
        // each as a fresh element that is then filled by copy_from.
        for(i__ = origSize; i__ < srcSize; ++i__){           
            if(typedSrc.get(i__) == null){            
                add(null);
            } else {
                add((com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate.create());
                set(i__, (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate)((com.lornevex.dds.infrastructure.Copyable)get(i__)).copy_from(typedSrc.get(i__)));              
            }                   
        }

        return this;
    }
 
}
