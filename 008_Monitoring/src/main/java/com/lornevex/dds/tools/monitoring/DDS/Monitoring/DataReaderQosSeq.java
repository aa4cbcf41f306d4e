package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of DataReaderQos.
 * @see Sequence
 * @see Copyable
 */
public final class DataReaderQosSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 1107505796L;

    /**
     * Being transient, this field is not written by Java serialization.
     */
    transient Sequence _loanedInfoSequence = null;

    /**
     * Creates a new, empty DataReaderQosSeq.
     */
    public DataReaderQosSeq() {
        super(DataReaderQos.class);
    }

    /**
     * Creates a new DataReaderQosSeq.
     *
     * @param initialMaximum the initial maximum to allocate.
     */
    public DataReaderQosSeq(int initialMaximum) {
        super(DataReaderQos.class, initialMaximum);
    }

    /**
     * Creates a new DataReaderQosSeq holding the given elements.
     *
     * @param elements the elements to add to the sequence.
     */
    public DataReaderQosSeq(Collection<?> elements) {
        super(DataReaderQos.class, elements);
    }

    /**
     * Narrows the return type so callers get a DataReaderQos without a cast.
     */
    @Override
    public DataReaderQos get(int index) {
        return (DataReaderQos) super.get(index);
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

        // Grows the maximum first so there is room for every element appended below.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Drops the tail when src is shorter. For example, size 5 copied from a src of size 3
        // removes indices 3 and 4.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        // Copies into the existing elements of the shared prefix instead of replacing them. A null
        // in src makes the slot null. A null slot gets a fresh DataReaderQos to copy into, and the
        // slot then holds whatever copy_from returns.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, DataReaderQos.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Appends the rest when src is longer. For example, size 2 copied from a src of size 4
        // adds indices 2 and 3, and a null in src stays null.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(DataReaderQos.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
