/*
 * Typed sequence of PublisherPeriodic elements on LoanableSequence. Its copy_from resizes the
 * sequence to the source length and deep-copies each element.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class  PublisherPeriodicSeq extends LoanableSequence
    implements Copyable{

    private static final long serialVersionUID = 343253273L;
    /**
     * Transient, so Java serialization leaves it out.
     */
    transient Sequence _loanedInfoSequence = null;

    public PublisherPeriodicSeq() {
        super(PublisherPeriodic.class);

    }

    public PublisherPeriodicSeq(int initialMaximum) {

        super(PublisherPeriodic.class, initialMaximum);

    }

    public PublisherPeriodicSeq(Collection<?> elements) {
        super(PublisherPeriodic.class, elements);
    }


    public PublisherPeriodic get(int index) {
        return (PublisherPeriodic)super.get(index);
    }

    /**
     * Grows the maximum first so that appends fit, then trims any surplus. Example: a destination
     * of 4 and a source of 1 removes slots 1 to 3 and copies slot 0 in place.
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

        // Overlapping slots reuse existing objects, and a null slot in the source becomes null
        // here.
        for (int i = 0; i < origSize && i < srcSize;i++) {
            if(typedSrc.get(i) == null) {
                set(i,null);
            } else {
                if(get(i)==null) {
                    set(i, PublisherPeriodic.create());
                }
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }

        }

        // Each appended slot gets a fresh element first, since copy_from copies into an existing
        // object.
        for (int i = origSize; i < srcSize;i++) {
            if(typedSrc.get(i) == null) {
                add(null);
            } else {
                add(PublisherPeriodic.create());
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }

        }

        return this;

    }

}
