package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of {@link TypeIdentifierSerialized} objects.
 * 
 * 
 * @see TypeIdentifierSerialized
 */
public final class TypeIdentifierSerializedSeq extends LoanableSequence implements Copyable {

    /**
     * The serialVersionUID must stay fixed so serialized forms stay compatible.
     */
    private static final long serialVersionUID = 1754198934L;

    /**
     * Marked transient, so this field is not carried through serialization.
     */
    transient Sequence _loanedInfoSequence = null;

    /**
     * Constructs an empty <code>TypeIdentifierSerializedSeq</code>
     * sequence without loaning.
     */
    public TypeIdentifierSerializedSeq() {
        super(TypeIdentifierSerialized.class);
    }

    /**
     * Constructs an empty <code>TypeIdentifierSerializedSeq</code>
     * sequence without loaning.
     * 
     * @param initialMaximum  The number of values
     *     that this <code>TypeIdentifierSerializedSeq</code> can
     *     contain without resizing.
     */
    public TypeIdentifierSerializedSeq(int initialMaximum) {
        super(TypeIdentifierSerialized.class, initialMaximum);
    }

    /**
     * Constructs a <code>TypeIdentifierSerializedSeq</code> sequence holding
     * the given elements.
     * 
     * @param elements  The {@link TypeIdentifierSerialized} elements to put
     *     into this sequence.
     */
    public TypeIdentifierSerializedSeq(Collection<?> elements) {
        super(TypeIdentifierSerialized.class, (Collection) elements);
    }

    /**
     * Returns the <code>TypeIdentifierSerialized</code> at a specific position in 
     * this <code>TypeIdentifierSerializedSeq</code> sequence.
     * 
     * <p>
     *  To set the <code>TypeIdentifierSerialized</code> at the specified position in
     * this <code>LoanableSequence</code>, use <code>set</code>.
     * @param index    The position in this <code>TypeIdentifierSerializedSeq</code>
     * @return The <code>TypeIdentifierSerialized</code> at the specified position
     *     in this <code>TypeIdentifierSerializedSeq</code>
     * @see TypeIdentifierSerialized
     */
    @Override
    public TypeIdentifierSerialized get(int index) {
        return (TypeIdentifierSerialized) super.get(index);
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

        if (this.getMaximum() < srcSize) {
            // Capacity is grown first so the appends below fit.
            this.setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            // Surplus elements beyond the src length are removed.
            this.removeRange(srcSize, origSize);
        }

        // Only indices below both sizes are reused in place.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    // An empty slot is filled with a new instance before copying into it.
                    this.set(i, TypeIdentifierSerialized.create());
                }

                // The slot holds the object returned by copy_from.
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
                // The element is appended first, which makes index i valid for set.
                this.add(TypeIdentifierSerialized.create());
                this.set(i, ((Copyable) (this.get(i))).copy_from(typedSrc.get(i)));
            }
        }
        
        return this;
    }

}
