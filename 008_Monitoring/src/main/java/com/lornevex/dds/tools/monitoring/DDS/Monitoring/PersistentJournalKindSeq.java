package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of PersistentJournalKind.
 * @see Sequence
 * @see Copyable
 */
public final class PersistentJournalKindSeq extends LoanableSequence implements Copyable {

  private static final long serialVersionUID = 1477687775L;

  transient Sequence _loanedInfoSequence = null;

    /**
     * Creates a new instance of PersistentJournalKindSeq.
     */
    public PersistentJournalKindSeq() {
        // Binds the sequence to PersistentJournalKind, the element class the base sequence holds.
        super(PersistentJournalKind.class);
    }

    /**
     * Creates a new instance of PersistentJournalKindSeq.
     *
     * @param initialMaximum the initial maximum to allocate.
     */
    public PersistentJournalKindSeq(int initialMaximum) {
        super(PersistentJournalKind.class, initialMaximum);
    }

    /**
     * Creates a new instance of PersistentJournalKindSeq.
     *
     * @param elements the elements to add to the sequence.
     */
    public PersistentJournalKindSeq(Collection<?> elements) {
        super(PersistentJournalKind.class, elements);
    }

    /**
     * Gets the PersistentJournalKind at the specified index.
     *
     * @param index the index
     *
     * @return the PersistentJournalKind object
     *
     * @throws IndexOutOfBoundsException if the specified index is out of range.
     */
    public PersistentJournalKind get(int index) {
        return (PersistentJournalKind) super.get(index);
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
        // A src that is not a Sequence throws ClassCastException here, before this sequence is
        // touched.
        Sequence typedSrc = (Sequence)(src);
        int srcSize = typedSrc.size();
        int origSize = size();

        // Capacity grows only when needed and never shrinks, so the adds below fit within the
        // maximum.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Trimming first drops the trailing elements src lacks. For example, origSize 5 and
        // srcSize 3 remove indices 3 and 4.
        if (srcSize < origSize) {
            removeRange(srcSize,origSize);
        }

        // Existing slots are reused. A null in src nulls the slot; otherwise an element is created
        // only if the slot is null, then it copies src's element in place.
        for (int i=0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, PersistentJournalKind.create());
                }

                set(i, ((Copyable) (get(i))).copy_from(typedSrc.get(i)));
            }
        }

        // Runs only when src is longer; each new slot is appended, then filled by copy, so index i
        // is valid for set.
        for (int i=origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(PersistentJournalKind.create());
                set(i, ((Copyable) (get(i))).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
