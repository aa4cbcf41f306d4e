package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of PersistentStorageSettings.
 * @see Sequence
 * @see Copyable
 */
public final class PersistentStorageSettingsSeq extends LoanableSequence implements Copyable {

  private static final long serialVersionUID = -1138782473L;

  transient Sequence _loanedInfoSequence = null;

    /**
     * Creates a new instance of PersistentStorageSettingsSeq.
     */
    public PersistentStorageSettingsSeq() {
        // Binds the sequence to PersistentStorageSettings, the element class the base sequence
        // holds.
        super(PersistentStorageSettings.class);
    }

    /**
     * Creates a new instance of PersistentStorageSettingsSeq.
     *
     * @param initialMaximum the initial maximum to allocate.
     */
    public PersistentStorageSettingsSeq(int initialMaximum) {
        super(PersistentStorageSettings.class, initialMaximum);
    }

    /**
     * Creates a new instance of PersistentStorageSettingsSeq.
     *
     * @param elements the elements to add to the sequence.
     */
    public PersistentStorageSettingsSeq(Collection<?> elements) {
        super(PersistentStorageSettings.class, elements);
    }

    /**
     * Gets the PersistentStorageSettings at the specified index.
     *
     * @param index the index
     *
     * @return the PersistentStorageSettings object
     *
     * @throws IndexOutOfBoundsException if the specified index is out of range.
     */
    public PersistentStorageSettings get(int index) {
        return (PersistentStorageSettings) super.get(index);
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
        // A src that is not a Sequence throws ClassCastException before any change.
        Sequence typedSrc = (Sequence)(src);
        int srcSize = typedSrc.size();
        int origSize = size();

        // The maximum only grows, to at least srcSize, so every append below fits.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Removes the tail beyond srcSize. For example, origSize 4 and srcSize 1 leave one
        // element.
        if (srcSize < origSize) {
            removeRange(srcSize,origSize);
        }

        // Overlapping slots are deep-copied into existing objects where possible; a slot is
        // created only when it is null, and a null in src nulls the slot.
        for (int i=0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, PersistentStorageSettings.create());
                }

                set(i, ((Copyable) (get(i))).copy_from(typedSrc.get(i)));
            }
        }

        // When src is longer, each fresh element is appended and then filled, so index i exists
        // before set.
        for (int i=origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(PersistentStorageSettings.create());
                set(i, ((Copyable) (get(i))).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
