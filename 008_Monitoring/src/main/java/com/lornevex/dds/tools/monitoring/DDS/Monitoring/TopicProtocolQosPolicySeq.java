package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

@SuppressWarnings({"unchecked", "rawtypes"})

/**
 * Sequence of TopicProtocolQosPolicy.
 */
public final class TopicProtocolQosPolicySeq
    extends com.lornevex.dds.util.LoanableSequence
    implements Copyable
{
    private static final long serialVersionUID = 1613572403L;
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;

    /**
     * This creates an empty sequence. Use
     * {@link #addAll(Collection) addAll}, {@link #add(Object) add},
     * {@link #add(int, Object) add(index, element)}, or other Collection
     * methods.
     */	
    public TopicProtocolQosPolicySeq() {
        super(TopicProtocolQosPolicy.class);
    }
    
    /**
     * This creates sequence with a maximum = initial_maximum and a length = 0.
     */
    public TopicProtocolQosPolicySeq(int initial_maximum) {
        super(TopicProtocolQosPolicy.class, initial_maximum);
    }
    
    /**
     * This creates sequence with a length and maximum = to the number of
     * elements in the specified Collection. The argument must have elements of
     * type TopicProtocolQosPolicy.
     */
    public TopicProtocolQosPolicySeq(Collection<?> elements) {
        super(TopicProtocolQosPolicy.class, elements);
    }
    
     /**
      * This form allows the user to avoid casting on get(index).
      */	
    public TopicProtocolQosPolicy get(int index) {
        return (TopicProtocolQosPolicy)super.get(index);
    }
    
    /**
     * Copies data from another sequence by deep-copying the elements.
     * All old TopicProtocolQosPolicy elements are preserved and new elements are allocated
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

        // Capacity is raised to the source size up front, before any element is appended.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Trimming first leaves at most srcSize elements, so the later loops produce exactly
        // srcSize.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // Null slots get a fresh element from create(), because copy_from needs a non-null
                // target.
                if (this.get(i) == null) {
                    this.set(i, TopicProtocolQosPolicy.create());
                }
    
                // The element is overwritten in place, so existing TopicProtocolQosPolicy objects
                // are kept rather than replaced.
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Appends the tail beyond the old size. add puts the element at index i, which set then
        // relies on.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(TopicProtocolQosPolicy.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;

    }

}
