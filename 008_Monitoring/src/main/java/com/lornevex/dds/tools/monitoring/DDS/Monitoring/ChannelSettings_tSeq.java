/*
 * A typed sequence of ChannelSettings_t elements built on the library's LoanableSequence, with a
 * narrowed get and an element-wise deep copy. copy_from makes this sequence the same length as the
 * source. It copies into existing element objects, creates new ones with ChannelSettings_t.create
 * only where a slot was null or did not exist yet, and keeps null source elements null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * A value class representing a sequence of com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChannelSettings_t.
 *
 * A sequence is a dynamically resizable collection of homogeneous elements.
 * This type is used a a container for other generated or predefined types.
 */
public final class ChannelSettings_tSeq
    extends com.lornevex.dds.util.LoanableSequence
    implements com.lornevex.dds.infrastructure.Copyable
{

    private static final long serialVersionUID = 1143107224L;

    /**
     * Marked transient, so Java serialization leaves it out.
     */
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
 
    public ChannelSettings_tSeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChannelSettings_t.class);
    }

    public ChannelSettings_tSeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChannelSettings_t.class, initialMaximum);
    }

    public ChannelSettings_tSeq(java.util.Collection<?> elements) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChannelSettings_t.class,elements);
    }

    @Override
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChannelSettings_t get(int index) {
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChannelSettings_t) super.get(index);
    }

    
    public java.lang.Object copy_from(java.lang.Object src) {

        int i__=0, srcSize=0, origSize=0;
        com.lornevex.dds.util.Sequence typedSrc=null;

        // Any Sequence is accepted as the source, but each non-null element must be something
        // ChannelSettings_t.copy_from can take.
        typedSrc = (com.lornevex.dds.util.Sequence)src;
        srcSize = typedSrc.size();
        origSize =  size();

        // Grows the capacity up front, so all srcSize elements fit before any add.
        if(getMaximum() < srcSize) {
            setMaximum(srcSize);                    
        }

        // Drops the trailing elements: with 4 existing elements and a source of 1, indices 1 to 3
        // are removed and only index 0 is copied.
        if (srcSize < origSize){
            removeRange (srcSize, origSize);
        }

        // Works on indices below the smaller size, copying into the objects already held so that
        // they are reused rather than replaced.
        for(i__=0; (i__ < origSize) && (i__ < srcSize); ++i__){           
            if(typedSrc.get(i__) == null){
                set(i__,null);
            } else {
                // Fills a null slot with a new element first, because copy_from needs an existing
                // target object.
                if(get(i__) == null){
                    set(i__, (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChannelSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChannelSettings_t.create());
                }
                set(i__, (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChannelSettings_t)((com.lornevex.dds.infrastructure.Copyable)get(i__)).copy_from(typedSrc.get(i__)));                        
            }
        }

        // Handles growth: with 1 existing element and a source of 3, indices 1 and 2 are appended
        // as new elements, each then filled by copy_from.
        for(i__ = origSize; i__ < srcSize; ++i__){           
            if(typedSrc.get(i__) == null){            
                add(null);
            } else {
                add((com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChannelSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChannelSettings_t.create());
                set(i__, (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChannelSettings_t)((com.lornevex.dds.infrastructure.Copyable)get(i__)).copy_from(typedSrc.get(i__)));              
            }                   
        }

        return this;
    }
 
}
