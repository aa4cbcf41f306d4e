package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

@SuppressWarnings({"unchecked", "rawtypes"})

/**
 * Sequence of TopicEvent.
 */
public final class TopicEventSeq
    extends com.lornevex.dds.util.LoanableSequence
    implements Copyable
{
    private static final long serialVersionUID = 1607444933L;
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;

    /**
     * This creates an empty sequence. Use
     * {@link #addAll(Collection) addAll}, {@link #add(Object) add},
     * {@link #add(int, Object) add(index, element)}, or other Collection
     * methods.
     */	
    public TopicEventSeq() {
        super(TopicEvent.class);
    }
    
    /**
     * This creates sequence with a maximum = initial_maximum and a length = 0.
     */
    public TopicEventSeq(int initial_maximum) {
        super(TopicEvent.class, initial_maximum);
    }
    
    /**
     * This creates sequence with a length and maximum = to the number of
     * elements in the specified Collection. The argument must have elements of
     * type TopicEvent.
     */
    public TopicEventSeq(Collection<?> elements) {
        super(TopicEvent.class, elements);
    }
    
     /**
      * This form allows the user to avoid casting on get(index).
      */	
    public TopicEvent get(int index) {
        return (TopicEvent)super.get(index);
    }
    
    /**
     * Copies data from another sequence by deep-copying the elements.
     * All old TopicEvent elements are preserved and new elements are allocated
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

        // Capacity is raised before any add, so appending the tail never has to grow the storage
        // one element at a time.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Trimming first means the later loops only ever see indices below srcSize, so the result
        // always has exactly srcSize elements.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A null slot left by an earlier copy gets a fresh element, because copy_from
                // cannot be called on null.
                if (this.get(i) == null) {
                    this.set(i, TopicEvent.create());
                }
    
                // The existing element is reused and overwritten in place, so old TopicEvent
                // objects keep their identity.
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Indices from origSize up are appended in order, so add(null) or add(create()) lands
        // exactly at index i before the set.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(TopicEvent.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;

    }

}
