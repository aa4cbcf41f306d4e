/*
 * Stores an ordered, resizable list of DurabilityQosPolicyKind elements on a LoanableSequence
 * base. Constructors pass the element class, plus an optional capacity or initial collection, to
 * the superclass. copy_from brings this sequence to the same length and contents as another,
 * recreating an element only where the existing slot is null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of DurabilityQosPolicyKinds.
 */
public final class DurabilityQosPolicyKindSeq
extends LoanableSequence implements Copyable
{
    private static final long serialVersionUID = 61622541L;

    /**
     * Constructs a new empty instance with default maximum.
     */
    public DurabilityQosPolicyKindSeq() {
        super(DurabilityQosPolicyKind.class);
    }

    /**
     * Preallocates a sequence to contain a certain number of elements.
     *
     * @param initialMaximum The number of elements to preallocate.
     *
     */
    public DurabilityQosPolicyKindSeq(int initialMaximum) {
        super(DurabilityQosPolicyKind.class, initialMaximum);
    }

    /**
     * Constructs a sequence containing the given elements.
     *
     * @param elements The initial elements.
     *
     */
    public DurabilityQosPolicyKindSeq(Collection<?> elements) {
        super(DurabilityQosPolicyKind.class, elements);
    }



    public DurabilityQosPolicyKind get(int index) {
        return (DurabilityQosPolicyKind) super.get(index);
    }



    /**
     * Returns this after copying. Null source slots stay null here.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        // Raises the capacity first so the appends below never exceed it; a larger existing
        // maximum is kept as it is.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // Covers only indices present in both sequences. For example, with 2 here and 6 in src,
        // this loop handles 0 and 1, and the next loop appends 2 to 5.
        for (int i = 0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, DurabilityQosPolicyKind.create());
                }
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // The appended placeholder is replaced by the return value of its copy_from on the
                // next line.
                this.add(DurabilityQosPolicyKind.create());
                 this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;
}
