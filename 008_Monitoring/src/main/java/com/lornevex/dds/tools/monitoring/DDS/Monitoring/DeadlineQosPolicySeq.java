package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

/**
 * Instantiable, growable and reusable sequence maintains its own <em>maximum</em>
 * and is capable of resizing up to that maximum.
 */
public final class DeadlineQosPolicySeq extends LoanableSequence
implements Copyable
{
    /**
     * Changing this value makes previously serialized instances of this sequence unreadable.
     */
    private static final long serialVersionUID = -99394526L;

    /* Used for internal, low-level loaning support */
    transient Sequence _loanedInfoSequence = null;

    /**
     * Constructs an instance of DeadlineQosPolicySeq.
     */
    public DeadlineQosPolicySeq() 
    {
        super(DeadlineQosPolicy.class);
    }

    /**
     * Constructs an instance of the DeadlineQosPolicySeq, with an
     * initial maximum.
     *
     * @param initialMaximum the initial maximum of this sequence.
     */
    public DeadlineQosPolicySeq(int initialMaximum) 
    {
        super(DeadlineQosPolicy.class, initialMaximum);
    }

    /**
     * Constructs a sequence, populated from the provided collection.
     *
     * @param collection the collection from which to populate the initial
     *        elements of this sequence.
     */
    @SuppressWarnings("unchecked")
    public DeadlineQosPolicySeq(final java.util.Collection<?> collection)
    {
        // The cast is unchecked, so the element types in the collection are not verified here.
        super(DeadlineQosPolicy.class, (java.util.Collection<DeadlineQosPolicy>)collection);
    }

    /**
     * {@inheritDoc}.
     *
     * Overridden for a covariant return type.
     */
    public DeadlineQosPolicy get(final int index)
    {
        return (DeadlineQosPolicy) super.get(index);
    }

    /**
     * {@inheritDoc}.
     *
     * Performs a deep copy of the elements in the provided source sequence,
     * reusing the elements of this sequence. The sequence will be resized,
     * in response to the source's length.
     */
    public Object copy_from(Object src)
    {
        final Sequence typedSrc = (Sequence)src;
        final int srcSize = typedSrc.size();
        // Read before any resizing, because the loops below depend on the original length.
        final int origSize = size();

        /* If space in this sequence is insufficient, expand the capacity */
        if (getMaximum() < srcSize) setMaximum(srcSize);
        /* If smaller, remove extraneous (dispose of exceeding objects). */
        if (srcSize < origSize) {
            // Trim first so the two copy loops only overwrite or append. Example: 4 elements and a
            // source of 1 removes indices 1 to 3.
            removeRange(srcSize, origSize);
        }

        /* copy from the source sequence, reusing our elements. */
        final int minSize = origSize < srcSize ? origSize : srcSize;        
        for (int i = 0; i < minSize; ++i) {
            if (typedSrc.get(i) == null) this.set(i, null); 
            else {
                // A null slot gets a fresh element so copy_from has a target object to reuse.
                if (get(i) == null) this.set(i, DeadlineQosPolicy.create());                
                // The value copy_from returns is stored, so the slot holds whatever object the
                // copy produced.
                this.set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        /* Deep copy the elements of the source sequence that exceed the
         * original length of this sequence.
         */
        for (int i = origSize; i < srcSize; ++i) {
            // A null source element stays null here instead of becoming an empty element.
            if (typedSrc.get(i) == null) this.add(null); 
            else {
                this.add(DeadlineQosPolicy.create());                
                // The add above made the size i+1, so index i is the element just appended.
                this.set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
