package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of DataWriterProtocolStatus.
 * @see Sequence
 * @see Copyable
 */
public final class DataWriterProtocolStatusSeq extends LoanableSequence implements Copyable {

    /**
     * Changing this value makes sequences serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1468979724L;

    /**
     * transient keeps this field out of Java serialization, so it is null again after
     * deserialization.
     */
    transient Sequence _loanedInfoSequence = null;

    /**
     * Creates a new, empty DataWriterProtocolStatusSeq.
     */
    public DataWriterProtocolStatusSeq() {
        super(DataWriterProtocolStatus.class);
    }

    /**
     * Creates a new DataWriterProtocolStatusSeq.
     *
     * @param initialMaximum the initial maximum to allocate.
     */
    public DataWriterProtocolStatusSeq(int initialMaximum) {
        super(DataWriterProtocolStatus.class, initialMaximum);
    }

    /**
     * Creates a new DataWriterProtocolStatusSeq holding the given elements.
     *
     * @param elements the elements to add to the sequence.
     */
    public DataWriterProtocolStatusSeq(Collection<?> elements) {
        super(DataWriterProtocolStatus.class, elements);
    }

    @Override
    public DataWriterProtocolStatus get(int index) {
        return (DataWriterProtocolStatus) super.get(index);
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
        // A null src throws NullPointerException at size(). A src that is not a Sequence throws
        // ClassCastException.
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Capacity grows once, up front, so the appends below fit.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Tail elements beyond srcSize are dropped, so the final size equals srcSize.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        // Existing target elements are reused where both sides have one. A null source element
        // makes the target null.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, DataWriterProtocolStatus.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Here size() equals i, so set(i, ...) overwrites the element just added.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(DataWriterProtocolStatus.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
