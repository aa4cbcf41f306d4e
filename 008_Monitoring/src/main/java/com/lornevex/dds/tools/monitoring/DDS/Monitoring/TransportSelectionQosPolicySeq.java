/*
 * Holds a growable sequence of TransportSelectionQosPolicy and copies another sequence into it
 * element by element. copy_from sets the length to the source's length. It trims or appends as
 * needed, reuses existing elements, creates missing ones with
 * TransportSelectionQosPolicy.create(), and keeps source nulls as nulls.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of TransportSelectionQosPolicy.
 */
public final class TransportSelectionQosPolicySeq extends LoanableSequence
  implements Copyable {

    private static final long serialVersionUID = -644355042L;

    public TransportSelectionQosPolicySeq() {
        super(TransportSelectionQosPolicy.class);
    }

    public TransportSelectionQosPolicySeq(int maximum) {
        super(TransportSelectionQosPolicy.class, maximum);
    }

    public TransportSelectionQosPolicySeq(Collection<?> c) {
        super(TransportSelectionQosPolicy.class, c);
    }

    /**
     * Casts the element at index, and returns null for a null slot.
     */
    public TransportSelectionQosPolicy get(int index) {
        return (TransportSelectionQosPolicy)super.get(index);
    }

    /**
     * For example, with this at 2 and src at 2, nothing is removed or appended and both slots are
     * copied in place. With this at 2 and src at 0, removeRange(0,2) empties this and neither loop
     * runs. The source must be a non-null Sequence. Returns this.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Grows the capacity before any append so that the source's length fits.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        /* Copy elements inside the original bounds */
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            // A null source entry replaces the slot with null, and does not clear the existing
            // element.
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, TransportSelectionQosPolicy.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        /* Add any outside the original bounds by cloning incoming elements */
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                // Appends a created element first, because set(i, ...) needs slot i to exist.
                add(TransportSelectionQosPolicy.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;

    }

    transient Sequence _loanedInfoSequence = null;

}
