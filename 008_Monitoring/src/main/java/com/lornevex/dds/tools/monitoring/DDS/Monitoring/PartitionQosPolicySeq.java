/*
 * Holds a resizable, loanable sequence of PartitionQosPolicy elements and deep-copies another
 * sequence into it. copy_from first raises the maximum if needed and trims any surplus elements.
 * It then refreshes the shared prefix in place and appends the remainder, keeping null source
 * entries as null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class PartitionQosPolicySeq 
extends LoanableSequence
implements Copyable {

    private static final long serialVersionUID = -467365886L;

    /**
     * Transient, so Java serialization skips it and it comes back null after deserializing.
     */
    transient Sequence _loanedInfoSequence = null;

    public PartitionQosPolicySeq() {
        super(PartitionQosPolicy.class);
    }

    public PartitionQosPolicySeq(int initialMaximum) {
        super(PartitionQosPolicy.class,initialMaximum);
    }

    public PartitionQosPolicySeq(Collection<?> elements) {
        super(PartitionQosPolicy.class,elements);
    }

    public PartitionQosPolicy get(int index) {
        return (PartitionQosPolicy) super.get(index);
    }

    public Object copy_from(Object src) {
        Sequence typedSrc = ((Sequence)src);
        int srcSize = typedSrc.size();
        int origSize = size();
        
        // Growing the maximum first lets the appends below fit without further resizing.
        if(getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Example: with 5 elements here and 3 in src, indices 3 and 4 are removed, so only indices
        // 0 to 2 are refreshed.
        if(srcSize < origSize) {
            removeRange(srcSize, origSize);
        }
        for(int i = 0; i < origSize && i < srcSize; 
            ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // A null slot gets a fresh element so copy_from has a target to fill.
                if(get(i) == null) {
                    set(i, PartitionQosPolicy.create());
                }
                set(i, ((Copyable) get(i))
                            .copy_from(typedSrc.get(i)));
            }
        }
        // Runs only when src is longer; each appended slot is created and then filled from src.
        for(int i = origSize; i < srcSize; ++i) {
            if(typedSrc.get(i) == null) {
                add(null);
            } else {
                add(PartitionQosPolicy.create());
                set(i, ((Copyable) get(i))
                            .copy_from(typedSrc.get(i)));
            }
        }
        
        return this;
    }
}
