package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of {@link TypeConsistencyEnforcementQosPolicy} objects.
 * 
 * 
 * @see TypeConsistencyEnforcementQosPolicy
 */
public final class TypeConsistencyEnforcementQosPolicySeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = -1953336775L;

    transient Sequence _loanedInfoSequence = null;

    /**
     * Constructs an empty <code>TypeConsistencyEnforcementQosPolicySeq</code>
     * sequence without loaning.
     */
    public TypeConsistencyEnforcementQosPolicySeq() {
        // The element class passed to the superclass decides what the sequence holds and what get
        // casts to.
        super(TypeConsistencyEnforcementQosPolicy.class);
    }

    /**
     * Constructs an empty <code>TypeConsistencyEnforcementQosPolicySeq</code>
     * sequence without loaning.
     * 
     * @param initialMaximum  The number of values
     *     that this <code>TypeConsistencyEnforcementQosPolicySeq</code> can
     *     contain without resizing.
     */
    public TypeConsistencyEnforcementQosPolicySeq(int initialMaximum) {
        super(TypeConsistencyEnforcementQosPolicy.class, initialMaximum);
    }

    /**
     * Constructs a <code>TypeConsistencyEnforcementQosPolicySeq</code>
     * sequence holding the given elements.
     * 
     * @param elements  The {@link TypeConsistencyEnforcementQosPolicy} elements
     *     to put into this sequence.
     */
    public TypeConsistencyEnforcementQosPolicySeq(Collection<?> elements) {
        super(TypeConsistencyEnforcementQosPolicy.class, (Collection) elements);
    }

    /**
     * Returns the <code>TypeConsistencyEnforcementQosPolicy</code> at a specific position in 
     * this <code>TypeConsistencyEnforcementQosPolicySeq</code> sequence.
     * 
     * <p>
     *  To set the <code>TypeConsistencyEnforcementQosPolicy</code> at the specified position in
     * this <code>LoanableSequence</code>, use <code>set</code>.
     * @param index    The position in this <code>TypeConsistencyEnforcementQosPolicySeq</code>
     * @return The <code>TypeConsistencyEnforcementQosPolicy</code> at the specified position
     *     in this <code>TypeConsistencyEnforcementQosPolicySeq</code>
     * @see TypeConsistencyEnforcementQosPolicy
     */
    @Override
    public TypeConsistencyEnforcementQosPolicy get(int index) {
        return (TypeConsistencyEnforcementQosPolicy) super.get(index);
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
            // Growing the maximum before any add keeps the appends below within capacity, so the
            // sequence does not resize once per element.
            this.setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            // Trimming first leaves this sequence no longer than src, so later indices never point
            // at stale trailing elements; with src empty everything from 0 is removed.
            this.removeRange(srcSize, origSize);
        }

        // Only the overlap min(origSize, srcSize) is reused here; for origSize 5 and srcSize 3
        // this covers indices 0..2.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    // A null slot has no object to copy into, so a fresh element is created first.
                    this.set(i, TypeConsistencyEnforcementQosPolicy.create());
                }

                // The result of copy_from is stored back, so the slot holds whatever the element's
                // copy returns.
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
                // The element is appended before it is filled, so index i exists when set is
                // called; this depends on size() equalling i at each step.
                this.add(TypeConsistencyEnforcementQosPolicy.create());
                this.set(i, ((Copyable) (this.get(i))).copy_from(typedSrc.get(i)));
            }
        }
        
        return this;
    }

}
