package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

@SuppressWarnings({"unchecked", "rawtypes"})

/**
 * Sequence of TopicQos.
 */
public final class TopicQosSeq
    extends com.lornevex.dds.util.LoanableSequence
    implements Copyable
{
    private static final long serialVersionUID = 232523112L;
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;

    /**
     * This creates an empty sequence. Use
     * {@link #addAll(Collection) addAll}, {@link #add(Object) add},
     * {@link #add(int, Object) add(index, element)}, or other Collection
     * methods.
     */	
    public TopicQosSeq() {
        super(TopicQos.class);
    }
    
    /**
     * This creates sequence with a maximum = initial_maximum and a length = 0.
     */
    public TopicQosSeq(int initial_maximum) {
        super(TopicQos.class, initial_maximum);
    }
    
    /**
     * This creates sequence with a length and maximum = to the number of
     * elements in the specified Collection. The argument must have elements of
     * type TopicQos.
     */
    public TopicQosSeq(Collection<?> elements) {
        super(TopicQos.class, elements);
    }
    
     /**
      * This form allows the user to avoid casting on get(index).
      */	
    public TopicQos get(int index) {
        return (TopicQos)super.get(index);
    }
    
    /**
     * Copies data from another sequence by deep-copying the elements.
     * All old TopicQos elements are preserved and new elements are allocated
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

        // Capacity is raised before the tail is appended, so growth happens at most once.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Trimming first means the loops only touch indices below srcSize, so the final length
        // equals srcSize.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A null slot gets a new TopicQos, because copy_from cannot be called on null.
                if (this.get(i) == null) {
                    this.set(i, TopicQos.create());
                }
    
                // The existing element is deep-copied in place. A null in the source produces null
                // here.
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Appends in index order, so the element at i exists before set replaces it with the copy.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(TopicQos.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;

    }

}
