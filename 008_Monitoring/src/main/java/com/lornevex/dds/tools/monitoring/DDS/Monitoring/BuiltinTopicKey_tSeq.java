package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of BuiltinTopicKey_t.
 * @see Sequence
 * @see Copyable
 */
public final class BuiltinTopicKey_tSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 1929652731L;

    transient Sequence _loanedInfoSequence = null;

    /**
     * Creates a new, empty BuiltinTopicKey_tSeq.
     */
    public BuiltinTopicKey_tSeq() {
        super(BuiltinTopicKey_t.class);
    }

    /**
     * Creates a new BuiltinTopicKey_tSeq.
     *
     * @param initialMaximum the initial maximum to allocate.
     */
    public BuiltinTopicKey_tSeq(int initialMaximum) {
        super(BuiltinTopicKey_t.class, initialMaximum);
    }

    /**
     * Creates a new BuiltinTopicKey_tSeq holding the given elements.
     *
     * @param elements the elements to add to the sequence.
     */
    public BuiltinTopicKey_tSeq(Collection<?> elements) {
        super(BuiltinTopicKey_t.class, elements);
    }

    @Override
    public BuiltinTopicKey_t get(int index) {
        return (BuiltinTopicKey_t) super.get(index);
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
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Raises the maximum before the adds below, so they stay within it. It is never lowered
        // here.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Drops the surplus tail so the size ends equal to srcSize. For example, origSize 5 and
        // srcSize 3 remove indices 3 and 4.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        // In the overlapping range, existing element objects are reused and copied into. A null
        // source element makes the destination element null.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, BuiltinTopicKey_t.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Appends the rest. Each one gets a new element object, so no element is shared with src.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(BuiltinTopicKey_t.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
