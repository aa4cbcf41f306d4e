package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of PersistentSynchronizationKind.
 * @see Sequence
 * @see Copyable
 */
public final class PersistentSynchronizationKindSeq extends LoanableSequence implements Copyable {

  private static final long serialVersionUID = 725022351L;

  transient Sequence _loanedInfoSequence = null;

    /**
     * Creates a new instance of PersistentSynchronizationKindSeq.
     */
    public PersistentSynchronizationKindSeq() {
        // Binds the sequence to PersistentSynchronizationKind, the element class the base sequence
        // holds.
        super(PersistentSynchronizationKind.class);
    }

    /**
     * Creates a new instance of PersistentSynchronizationKindSeq.
     *
     * @param initialMaximum the initial maximum to allocate.
     */
    public PersistentSynchronizationKindSeq(int initialMaximum) {
        super(PersistentSynchronizationKind.class, initialMaximum);
    }

    /**
     * Creates a new instance of PersistentSynchronizationKindSeq.
     *
     * @param elements the elements to add to the sequence.
     */
    public PersistentSynchronizationKindSeq(Collection<?> elements) {
        super(PersistentSynchronizationKind.class, elements);
    }

    /**
     * Gets the PersistentSynchronizationKind at the specified index.
     *
     * @param index the index
     *
     * @return the PersistentSynchronizationKind object
     *
     * @throws IndexOutOfBoundsException if the specified index is out of range.
     */
    public PersistentSynchronizationKind get(int index) {
        return (PersistentSynchronizationKind) super.get(index);
    }

    /**
     * Performs a deep copy of the data from <code>src</code> to this sequence.
     * After the method returns, both sequences will have their own copy of the data.
     *
     * @param src the source of the copy.
     *
     * @return this sequence after the copy.
     * @throws ClassCastException if the value types don't match
     * @throws NullPointerException if <code>src</code> is null.
     */
    public Object copy_from(Object src) {
        // A non-Sequence src fails with ClassCastException before the sequence is modified.
        Sequence typedSrc = (Sequence)(src);
        int srcSize = typedSrc.size();
        int origSize = size();

        // Capacity is raised to srcSize only if it is smaller, and it never shrinks.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Extra trailing elements are removed. For example, size 3 copied from a size-0 src leaves
        // the sequence empty.
        if (srcSize < origSize) {
            removeRange(srcSize,origSize);
        }

        // Shared indices are copied in place. Null src entries null the slot, and null slots
        // receive a fresh element before copying.
        for (int i=0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, PersistentSynchronizationKind.create());
                }

                set(i, ((Copyable) (get(i))).copy_from(typedSrc.get(i)));
            }
        }

        // Surplus src entries are appended one at a time, then overwritten by the copied value at
        // index i.
        for (int i=origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(PersistentSynchronizationKind.create());
                set(i, ((Copyable) (get(i))).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
