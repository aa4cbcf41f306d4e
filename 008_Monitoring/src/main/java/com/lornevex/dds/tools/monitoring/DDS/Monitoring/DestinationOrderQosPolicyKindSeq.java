package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

/**
 * Instantiable, growable and reusable sequence maintains its own <em>maximum</em>
 * and is capable of resizing up to that maximum.
 */
public final class DestinationOrderQosPolicyKindSeq extends LoanableSequence
implements Copyable
{
    /**
     * Changing this value makes previously serialized instances of this sequence unreadable.
     */
    private static final long serialVersionUID = -885889967L;

    /* Used for internal, low-level loaning support */
    transient Sequence _loanedInfoSequence = null;

    /**
     * Constructs an instance of DestinationOrderQosPolicyKindSeq.
     */
    public DestinationOrderQosPolicyKindSeq() 
    {
        super(DestinationOrderQosPolicyKind.class);
    }

    /**
     * Constructs an instance of the DestinationOrderQosPolicyKindSeq, with an
     * initial maximum.
     *
     * @param initialMaximum the initial maximum of this sequence.
     */
    public DestinationOrderQosPolicyKindSeq(int initialMaximum) 
    {
        super(DestinationOrderQosPolicyKind.class, initialMaximum);
    }

    /**
     * Constructs a sequence, populated from the provided collection.
     *
     * @param collection the collection from which to populate the initial
     *        elements of this sequence.
     */
    @SuppressWarnings("unchecked")
    public DestinationOrderQosPolicyKindSeq(final java.util.Collection<?> collection)
    {
        // The cast is unchecked, so the element kinds in the collection are not verified here.
        super(DestinationOrderQosPolicyKind.class, (java.util.Collection<DestinationOrderQosPolicyKind>)collection);
    }

    /**
     * {@inheritDoc}.
     *
     * Overridden for a covariant return type.
     */
    public DestinationOrderQosPolicyKind get(final int index)
    {
        return (DestinationOrderQosPolicyKind) super.get(index);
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
            // Trim first so the two copy loops only overwrite or append. Example: 3 elements and
            // an empty source removes all three, and both loops then do nothing.
            removeRange(srcSize, origSize);
        }

        /* copy from the source sequence, reusing our elements. */
        final int minSize = origSize < srcSize ? origSize : srcSize;        
        for (int i = 0; i < minSize; ++i) {
            if (typedSrc.get(i) == null) this.set(i, null); 
            else {
                // A null slot gets a fresh element from create so copy_from has a target object.
                if (get(i) == null) this.set(i, DestinationOrderQosPolicyKind.create());                
                // The value copy_from returns is stored, so the slot holds whatever object the
                // copy produced.
                this.set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        /* Deep copy the elements of the source sequence that exceed the
         * original length of this sequence.
         */
        for (int i = origSize; i < srcSize; ++i) {
            // A null source element stays null here instead of becoming a created element.
            if (typedSrc.get(i) == null) this.add(null); 
            else {
                this.add(DestinationOrderQosPolicyKind.create());                
                // The add above made the size i+1, so index i is the element just appended.
                // Example: original 0 and source 2 appends at 0, then at 1.
                this.set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
