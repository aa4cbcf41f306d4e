package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of {@link TypeConsistencyKind} objects.
 * 
 * 
 * @see TypeConsistencyKind
 */
public final class TypeConsistencyKindSeq extends LoanableSequence implements Copyable {

    /**
     * The serialVersionUID must stay fixed so serialized forms stay compatible.
     */
    private static final long serialVersionUID = 21139241L;

    /**
     * Marked transient, so this field is not serialized and is null after deserialization.
     */
    transient Sequence _loanedInfoSequence = null;

    /**
     * Constructs an empty <code>TypeConsistencyKindSeq</code>
     * sequence without loaning.
     */
    public TypeConsistencyKindSeq() {
        super(TypeConsistencyKind.class);
    }

    /**
     * Constructs an empty <code>TypeConsistencyKindSeq</code>
     * sequence without loaning.
     * 
     * @param initialMaximum  The number of values
     *     that this <code>TypeConsistencyKindSeq</code> can
     *     contain without resizing.
     */
    public TypeConsistencyKindSeq(int initialMaximum) {
        super(TypeConsistencyKind.class, initialMaximum);
    }

    /**
     * Constructs a <code>TypeConsistencyKindSeq</code> sequence holding the
     * given elements.
     * 
     * @param elements  The {@link TypeConsistencyKind} elements to put into
     *     this sequence.
     */
    public TypeConsistencyKindSeq(Collection<?> elements) {
        super(TypeConsistencyKind.class, (Collection) elements);
    }

    /**
     * Returns the <code>TypeConsistencyKind</code> at a specific position in 
     * this <code>TypeConsistencyKindSeq</code> sequence.
     * 
     * <p>
     *  To set the <code>TypeConsistencyKind</code> at the specified position in
     * this <code>LoanableSequence</code>, use <code>set</code>.
     * @param index    The position in this <code>TypeConsistencyKindSeq</code>
     * @return The <code>TypeConsistencyKind</code> at the specified position
     *     in this <code>TypeConsistencyKindSeq</code>
     * @see TypeConsistencyKind
     */
    @Override
    public TypeConsistencyKind get(int index) {
        return (TypeConsistencyKind) super.get(index);
    }

    /**
     * Copies all elements from the specified source sequence into this one.
     *
     * <p>
     * If necessary, this sequence's maximum will be increased to match the
     * length of the src sequence, and surplus elements are removed. Null
     * elements are copied as null; all others are copied with
     * <code>copy_from</code>.
     * 
     * @param src the sequence whose elements are to be copied.
     * @return this sequence
     */
    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        // Capacity is raised to srcSize before any appends happen.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            // Trailing elements past srcSize are dropped so the sizes match.
            this.removeRange(srcSize, origSize);
        }

        // Elements in the overlapping range are reused and overwritten in place.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    // A null slot gets a new instance before copy_from is called on it.
                    this.set(i, TypeConsistencyKind.create());
                }

                // The return value of copy_from replaces the slot.
                this.set(i, ((Copyable) (this.get(i))).copy_from(typedSrc.get(i)));
            }
        }
        
        /*
         * The number of elements to add is srcSize-this.size(). This
         * corresponds to (origSize ... srcSize-1) in the src indices.
         */
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // The element is added first so that set(i) has a valid index to write to.
                this.add(TypeConsistencyKind.create());
                this.set(i, ((Copyable) (this.get(i))).copy_from(typedSrc.get(i)));
            }
        }
        
        return this;
    }

}
