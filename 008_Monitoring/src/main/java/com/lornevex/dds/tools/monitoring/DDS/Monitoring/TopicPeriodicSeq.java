package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

@SuppressWarnings({"unchecked", "rawtypes"})

/**
 * Sequence of TopicPeriodic.
 */
public final class TopicPeriodicSeq
    extends com.lornevex.dds.util.LoanableSequence
    implements Copyable
{
    private static final long serialVersionUID = 728035526L;
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;

    /**
     * This creates an empty sequence. Use
     * {@link #addAll(Collection) addAll}, {@link #add(Object) add},
     * {@link #add(int, Object) add(index, element)}, or other Collection
     * methods.
     */	
    public TopicPeriodicSeq() {
        super(TopicPeriodic.class);
    }
    
    /**
     * This creates sequence with a maximum = initial_maximum and a length = 0.
     */
    public TopicPeriodicSeq(int initial_maximum) {
        super(TopicPeriodic.class, initial_maximum);
    }
    
    /**
     * This creates sequence with a length and maximum = to the number of
     * elements in the specified Collection. The argument must have elements of
     * type TopicPeriodic.
     */
    public TopicPeriodicSeq(Collection<?> elements) {
        super(TopicPeriodic.class, elements);
    }
    
     /**
      * This form allows the user to avoid casting on get(index).
      */	
    public TopicPeriodic get(int index) {
        return (TopicPeriodic)super.get(index);
    }
    
    /**
     * Copies data from another sequence by deep-copying the elements.
     * All old TopicPeriodic elements are preserved and new elements are allocated
     * when necessary.
     *
     * @param src This sequence we are copying from.
     * @return A reference to this sequence
     */
    public Object copy_from(Object src) {
        // Throws ClassCastException unless src is a Sequence, and NullPointerException if src is
        // null.
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        // Capacity is raised before appending, so the tail loop does not have to grow the storage
        // repeatedly.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // After the removal this.size() is at most srcSize. The loops then fill or append up to
        // exactly srcSize.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A null destination slot is replaced with a new element, because copy_from cannot
                // run on null.
                if (this.get(i) == null) {
                    this.set(i, TopicPeriodic.create());
                }
    
                // The existing element is deep-copied in place and keeps its identity. A null in
                // the source stays null here.
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // This runs only when the source is longer. Each add appends at index i, which the
        // following set relies on.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(TopicPeriodic.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;

    }

}
