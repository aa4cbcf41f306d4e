package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of BuiltinTopicReaderResourceLimits_t.
 * @see Sequence
 * @see Copyable
 */
public final class BuiltinTopicReaderResourceLimits_tSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 1767240028L;

    /**
     * Marked transient, so Java serialization drops it.
     */
    transient Sequence _loanedInfoSequence = null;

    /**
     * Creates a new, empty BuiltinTopicReaderResourceLimits_tSeq.
     */
    public BuiltinTopicReaderResourceLimits_tSeq() {
        super(BuiltinTopicReaderResourceLimits_t.class);
    }

    /**
     * Creates a new BuiltinTopicReaderResourceLimits_tSeq.
     *
     * @param initialMaximum the initial maximum to allocate.
     */
    public BuiltinTopicReaderResourceLimits_tSeq(int initialMaximum) {
        super(BuiltinTopicReaderResourceLimits_t.class, initialMaximum);
    }

    /**
     * Creates a new BuiltinTopicReaderResourceLimits_tSeq holding the given elements.
     *
     * @param elements the elements to add to the sequence.
     */
    public BuiltinTopicReaderResourceLimits_tSeq(Collection<?> elements) {
        super(BuiltinTopicReaderResourceLimits_t.class, elements);
    }

    /**
     * Narrows the return type. The cast fails only if an element of another type was stored.
     */
    @Override
    public BuiltinTopicReaderResourceLimits_t get(int index) {
        return (BuiltinTopicReaderResourceLimits_t) super.get(index);
    }

    /**
     * Deep copy of <code>src</code>: afterwards this sequence has the size of src and its own copy
     * of each element.
     *
     * @param src the sequence to copy.
     * @return this sequence after the copy.
     */
    @Override
    public Object copy_from(Object src) {
        // Example: with 5 elements here and 3 in src, indices 3 and 4 are removed and 0 to 2 are
        // overwritten. With 2 here and 4 in src, 0 and 1 are overwritten and 2 and 3 are appended.
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Raising the maximum first lets the appends below fit without another resize.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        // Existing element objects are reused: copy_from returns the same object, so set stores it
        // back in place. A null in src leaves a null here, and a null slot here gets a new element
        // before the copy.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, BuiltinTopicReaderResourceLimits_t.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Elements past the old size are new objects, so nothing is shared with src.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(BuiltinTopicReaderResourceLimits_t.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
