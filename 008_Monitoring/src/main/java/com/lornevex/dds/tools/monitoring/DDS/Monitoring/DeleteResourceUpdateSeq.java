package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

/**
 * Instantiable, growable and reusable sequence maintains its own <em>maximum</em>
 * and is capable of resizing up to that maximum.
 */
public final class DeleteResourceUpdateSeq extends LoanableSequence
implements Copyable
{
    /**
     * Changing this value makes previously serialized instances of this sequence unreadable.
     */
    private static final long serialVersionUID = 1332298405L;

    /* Used for internal, low-level loaning support */
    transient Sequence _loanedInfoSequence = null;

    /**
     * Constructs an instance of DeleteResourceUpdateSeq.
     */
    public DeleteResourceUpdateSeq() 
    {
        super(DeleteResourceUpdate.class);
    }

    /**
     * Constructs an instance of the DeleteResourceUpdateSeq, with an
     * initial maximum.
     *
     * @param initialMaximum the initial maximum of this sequence.
     */
    public DeleteResourceUpdateSeq(int initialMaximum) 
    {
        super(DeleteResourceUpdate.class, initialMaximum);
    }

    /**
     * Constructs a sequence, populated from the provided collection.
     *
     * @param collection the collection from which to populate the initial
     *        elements of this sequence.
     */
    @SuppressWarnings("unchecked")
    public DeleteResourceUpdateSeq(final java.util.Collection<?> collection)
    {
        // The cast is unchecked, so the element types in the collection are not verified here.
        super(DeleteResourceUpdate.class, (java.util.Collection<DeleteResourceUpdate>)collection);
    }

    /**
     * {@inheritDoc}.
     *
     * Overridden for a covariant return type.
     */
    public DeleteResourceUpdate get(final int index)
    {
        return (DeleteResourceUpdate) super.get(index);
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
            // Trim first so the two copy loops only overwrite or append. Example: 6 elements and a
            // source of 2 removes indices 2 to 5.
            removeRange(srcSize, origSize);
        }

        /* copy from the source sequence, reusing our elements. */
        final int minSize = origSize < srcSize ? origSize : srcSize;        
        for (int i = 0; i < minSize; ++i) {
            if (typedSrc.get(i) == null) this.set(i, null); 
            else {
                // A null slot gets a fresh element so copy_from has a target whose guid is already
                // allocated.
                if (get(i) == null) this.set(i, DeleteResourceUpdate.create());                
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
                this.add(DeleteResourceUpdate.create());                
                // The add above made the size i+1, so index i is the element just appended.
                this.set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
