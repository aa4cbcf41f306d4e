/*
 * Typed sequence of PublisherEvent elements built on LoanableSequence. Its copy_from resizes the
 * sequence to match the source and deep-copies element by element.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class  PublisherEventSeq extends LoanableSequence
    implements Copyable{

    private static final long serialVersionUID = -572916143L;
    /**
     * Transient, so Java serialization excludes it.
     */
    transient Sequence _loanedInfoSequence = null;

    public PublisherEventSeq() {
        super(PublisherEvent.class);

    }

    public PublisherEventSeq(int initialMaximum) {

        super(PublisherEvent.class, initialMaximum);

    }

    public PublisherEventSeq(Collection<?> elements) {
        super(PublisherEvent.class, elements);
    }


    public PublisherEvent get(int index) {
        return (PublisherEvent)super.get(index);
    }

    /**
     * Raises the maximum if needed, trims surplus elements, copies the overlapping slots in place,
     * then appends the rest. Example: a destination of 2 and a source of 4 updates slots 0 and 1
     * and adds two new copies; a destination of 5 and a source of 3 removes slots 3 and 4 first.
     */
    @Override
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        // Reuses existing element objects; a null source slot nulls the destination slot.
        for (int i = 0; i < origSize && i < srcSize;i++) {
            if(typedSrc.get(i) == null) {
                set(i,null);
            } else {
                if(get(i)==null) {
                    set(i, PublisherEvent.create());
                }
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }

        }

        // New slots get a fresh PublisherEvent before copying, because copy_from needs a target.
        for (int i = origSize; i < srcSize;i++) {
            if(typedSrc.get(i) == null) {
                add(null);
            } else {
                add(PublisherEvent.create());
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }

        }

        return this;

    }

}
