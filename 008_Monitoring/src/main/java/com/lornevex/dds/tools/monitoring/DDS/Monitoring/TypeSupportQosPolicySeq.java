package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of {@link TypeSupportQosPolicy} objects.
 * 
 * 
 * @see TypeSupportQosPolicy
 */
public final class TypeSupportQosPolicySeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = -1712513082L;

    transient Sequence _loanedInfoSequence = null;

    /**
     * Constructs an empty <code>TypeSupportQosPolicySeq</code>
     * sequence without loaning.
     */
    public TypeSupportQosPolicySeq() {
        super(TypeSupportQosPolicy.class);
    }

    /**
     * Constructs an empty <code>TypeSupportQosPolicySeq</code>
     * sequence without loaning.
     * 
     * @param initialMaximum  The number of values
     *     that this <code>TypeSupportQosPolicySeq</code> can
     *     contain without resizing.
     */
    public TypeSupportQosPolicySeq(int initialMaximum) {
        super(TypeSupportQosPolicy.class, initialMaximum);
    }

    /**
     * Constructs a <code>TypeSupportQosPolicySeq</code> sequence holding the
     * given elements.
     * 
     * @param elements  The {@link TypeSupportQosPolicy} elements to put into
     *     this sequence.
     */
    public TypeSupportQosPolicySeq(Collection<?> elements) {
        super(TypeSupportQosPolicy.class, (Collection) elements);
    }

    /**
     * Returns the <code>TypeSupportQosPolicy</code> at a specific position in 
     * this <code>TypeSupportQosPolicySeq</code> sequence.
     * 
     * <p>
     *  To set the <code>TypeSupportQosPolicy</code> at the specified position in
     * this <code>LoanableSequence</code>, use <code>set</code>.
     * @param index    The position in this <code>TypeSupportQosPolicySeq</code>
     * @return The <code>TypeSupportQosPolicy</code> at the specified position
     *     in this <code>TypeSupportQosPolicySeq</code>
     * @see TypeSupportQosPolicy
     */
    @Override
    public TypeSupportQosPolicy get(int index) {
        return (TypeSupportQosPolicy) super.get(index);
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
            // This sequence is trimmed to the src length; if src is empty, it becomes empty.
            this.removeRange(srcSize, origSize);
        }

        // Elements in the overlap are copied in place.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    // A null slot gets a new instance before copy_from is called.
                    this.set(i, TypeSupportQosPolicy.create());
                }

                this.set(i, ((Copyable) (this.get(i))).copy_from( typedSrc.get(i)));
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
                // The element is appended before it is set, keeping i equal to the new last index.
                this.add(TypeSupportQosPolicy.create());
                this.set(i, ((Copyable) (this.get(i))).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
