package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

/**
 * Instantiable, growable and reusable sequence maintains its own <em>maximum</em>
 * and is capable of resizing up to that maximum.
 */
public final class DatabaseQosPolicySeq extends LoanableSequence
implements Copyable
{
    /**
     * Changing this value makes previously serialized instances of this sequence unreadable.
     */
    private static final long serialVersionUID = 1374849586L;

    /* Used for internal, low-level loaning support */
    transient Sequence _loanedInfoSequence = null;

    /**
     * Constructs an instance of DatabaseQosPolicySeq.
     */
    public DatabaseQosPolicySeq() 
    {
        // The element class is passed to the base so it can check and create elements of this
        // type.
        super(DatabaseQosPolicy.class);
    }

    /**
     * Constructs an instance of the DatabaseQosPolicySeq, with an
     * initial maximum.
     *
     * @param initialMaximum the initial maximum of this sequence.
     */
    public DatabaseQosPolicySeq(int initialMaximum) 
    {
        super(DatabaseQosPolicy.class, initialMaximum);
    }

    /**
     * Constructs a sequence, populated from the provided collection.
     *
     * @param collection the collection from which to populate the initial
     *        elements of this sequence.
     */
    @SuppressWarnings("unchecked")
    public DatabaseQosPolicySeq(final java.util.Collection<?> collection)
    {
        // The cast is unchecked, so the element types in the collection are not verified here.
        super(DatabaseQosPolicy.class, (java.util.Collection<DatabaseQosPolicy>)collection);
    }

    /**
     * {@inheritDoc}.
     *
     * Overridden for a covariant return type.
     */
    public DatabaseQosPolicy get(final int index)
    {
        // Throws ClassCastException if an element of another type was stored through the untyped
        // base API.
        return (DatabaseQosPolicy) super.get(index);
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
            // Trim first so the two copy loops below only overwrite or append. Example: 5 elements
            // and a source of 3 removes indices 3 and 4.
            removeRange(srcSize, origSize);
        }

        /* copy from the source sequence, reusing our elements. */
        final int minSize = origSize < srcSize ? origSize : srcSize;        
        for (int i = 0; i < minSize; ++i) {
            if (typedSrc.get(i) == null) this.set(i, null); 
            else {
                // A null slot gets a fresh element so copy_from has a target object to reuse.
                if (get(i) == null) this.set(i, DatabaseQosPolicy.create());                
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
                this.add(DatabaseQosPolicy.create());                
                // The add above made the size i+1, so index i is the new element. Example:
                // original 2 and source 4 appends at 2, then at 3.
                this.set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
