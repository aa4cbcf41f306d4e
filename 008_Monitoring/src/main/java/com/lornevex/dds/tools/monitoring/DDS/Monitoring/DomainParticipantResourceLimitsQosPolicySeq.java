/*
 * Keeps an ordered, resizable list of DomainParticipantResourceLimitsQosPolicy elements on a
 * LoanableSequence base. The three constructors differ only in whether they also give the
 * superclass a starting capacity or a collection of initial elements. get returns typed elements,
 * and copy_from deep-copies another sequence into this one, keeping existing element objects where
 * it can.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of DomainParticipantResourceLimitsQosPolicys.
 */
public final class DomainParticipantResourceLimitsQosPolicySeq
extends LoanableSequence implements Copyable
{
    private static final long serialVersionUID = -2028083207L;

    /**
     * Constructs a new empty instance with default maximum.
     */
    public DomainParticipantResourceLimitsQosPolicySeq() {
        super(DomainParticipantResourceLimitsQosPolicy.class);
    }

    /**
     * Preallocates a sequence to contain a certain number of elements.
     *
     * @param initialMaximum The number of elements to preallocate.
     *
     */
    public DomainParticipantResourceLimitsQosPolicySeq(int initialMaximum) {
        super(DomainParticipantResourceLimitsQosPolicy.class, initialMaximum);
    }

    /**
     * Constructs a sequence containing the given elements.
     *
     * @param elements The initial elements.
     *
     */
    public DomainParticipantResourceLimitsQosPolicySeq(Collection<?> elements) {
        super(DomainParticipantResourceLimitsQosPolicy.class, elements);
    }

    public DomainParticipantResourceLimitsQosPolicy get(int index) {
        return (DomainParticipantResourceLimitsQosPolicy) super.get(index);
    }

    /**
     * Truncates or extends this sequence to the length of src, copying element by element, and
     * returns this. A src that is not a Sequence fails the cast with ClassCastException, and a
     * null src fails at size().
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Drops the surplus tail, e.g. this has 4 and src has 1, so indices 1 to 3 are removed
        // before copying.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A null slot here has no object to copy into, so a fresh element is created
                // first.
                if (this.get(i) == null) {
                    this.set(i, DomainParticipantResourceLimitsQosPolicy.create());
                }
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Runs only when src is longer; each new slot is appended before it is filled, so index i
        // already exists when set is called.
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(DomainParticipantResourceLimitsQosPolicy.create());
                 this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;
}
