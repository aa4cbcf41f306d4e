/*
 * Holds an ordered, resizable list of DomainParticipantResourceLimitsIgnoredEntityReplacementKind
 * elements on top of LoanableSequence, with a typed getter and a deep copy. The constructors only
 * pass the element class, and optionally a capacity or initial elements, to the superclass.
 * copy_from reshapes this sequence to the source's length, reusing element objects already present
 * and making new ones through the element type's create factory.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of DomainParticipantResourceLimitsIgnoredEntityReplacementKinds.
 */
public final class DomainParticipantResourceLimitsIgnoredEntityReplacementKindSeq
extends LoanableSequence implements Copyable
{
    private static final long serialVersionUID = -1913030478L;

    /**
     * Constructs a new empty instance with default maximum.
     */
    public DomainParticipantResourceLimitsIgnoredEntityReplacementKindSeq() {
        super(DomainParticipantResourceLimitsIgnoredEntityReplacementKind.class);
    }

    /**
     * Preallocates a sequence to contain a certain number of elements.
     *
     * @param initialMaximum The number of elements to preallocate.
     *
     */
    public DomainParticipantResourceLimitsIgnoredEntityReplacementKindSeq(int initialMaximum) {
        super(DomainParticipantResourceLimitsIgnoredEntityReplacementKind.class, initialMaximum);
    }

    /**
     * Constructs a sequence containing the given elements.
     *
     * @param elements The initial elements.
     *
     */
    public DomainParticipantResourceLimitsIgnoredEntityReplacementKindSeq(Collection<?> elements) {
        super(DomainParticipantResourceLimitsIgnoredEntityReplacementKind.class, elements);
    }



    /**
     * Casts the superclass result to the element type, so callers get a typed element without
     * casting.
     */
    public DomainParticipantResourceLimitsIgnoredEntityReplacementKind get(int index) {
        return (DomainParticipantResourceLimitsIgnoredEntityReplacementKind) super.get(index);
    }



    /**
     * Makes this sequence a deep copy of src and returns this. For example, with 3 elements here
     * and 5 in src, indices 0 to 2 are copied in place and indices 3 and 4 are appended; with 3
     * here and 2 in src, index 2 is removed and only indices 0 and 1 are copied. An empty src
     * leaves this sequence empty.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // origSize is read before this removal, so the first loop also bounds on srcSize to keep
        // from visiting removed indices.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, DomainParticipantResourceLimitsIgnoredEntityReplacementKind.create());
                }
                // The slot takes whatever the element's copy_from returns, not necessarily the
                // object it was called on.
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(DomainParticipantResourceLimitsIgnoredEntityReplacementKind.create());
                 this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;
}
