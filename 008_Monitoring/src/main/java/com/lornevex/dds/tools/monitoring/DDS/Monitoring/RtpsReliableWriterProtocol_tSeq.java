package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of RtpsReliableWriterProtocol_t.
 * @see Sequence
 * @see Copyable
 */
public final class RtpsReliableWriterProtocol_tSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 1039571009L;

    /**
     * This field is transient, so Java serialization skips it and it is null after
     * deserialization.
     */
    transient Sequence _loanedInfoSequence = null;

    /**
     * Creates a new, empty RtpsReliableWriterProtocol_tSeq.
     */
    public RtpsReliableWriterProtocol_tSeq() {
        super(RtpsReliableWriterProtocol_t.class);
    }

    /**
     * Creates a new RtpsReliableWriterProtocol_tSeq.
     *
     * @param initialMaximum the initial maximum to allocate.
     */
    public RtpsReliableWriterProtocol_tSeq(int initialMaximum) {
        super(RtpsReliableWriterProtocol_t.class, initialMaximum);
    }

    /**
     * Creates a new RtpsReliableWriterProtocol_tSeq holding the given elements.
     *
     * @param elements the elements to add to the sequence.
     */
    public RtpsReliableWriterProtocol_tSeq(Collection<?> elements) {
        super(RtpsReliableWriterProtocol_t.class, elements);
    }

    @Override
    public RtpsReliableWriterProtocol_t get(int index) {
        return (RtpsReliableWriterProtocol_t) super.get(index);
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

        // The maximum only grows here, to at least srcSize, before any elements are added.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Truncates so that at most srcSize elements remain. For example, size 5 and srcSize 3
        // drops indices 3 and 4.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        // Reuses existing elements in place. A null in src becomes null here, and a null here gets
        // a fresh element before the copy.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, RtpsReliableWriterProtocol_t.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Appends what src holds beyond the original size. For example, size 2 and srcSize 4 adds
        // indices 2 and 3, with each add landing at index i.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(RtpsReliableWriterProtocol_t.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
