package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Typed sequence of DataReaderStatus elements; every non-null element copied in is an independent
 * DataReaderStatus, not a shared reference.
 */
public final class DataReaderStatusSeq extends LoanableSequence implements Copyable{

    private static final long serialVersionUID = -2055245055L;

    /* Used to store a list of LoanedInfo objects */
    transient Sequence _loanedInfoSequence = null;

    // --- Constructors: -----------------------------------------------------

    public DataReaderStatusSeq() {
        super(DataReaderStatus.class);
    }

    public DataReaderStatusSeq(int initialMaximum) {
        super(DataReaderStatus.class, initialMaximum);
    }

    public DataReaderStatusSeq(Collection<?> elements){
        super(DataReaderStatus.class, elements);
    }

    // --- From DataReaderStatusSeq: ----------------------------------------

    /**
     * Returns a reference to the element the specified index.
     *
     * @param index Index of an element.
     * @return a reference to the element the specified index.
     */
    @Override
    public DataReaderStatus get(int index) {
        return (DataReaderStatus) super.get(index);
    }

    // --- From Copyable: ----------------------------------------------------

    /**
     * {@inheritDoc}
     * <P>
     * Copies the content of the passed instance into this one.
     * This sequence will be re-sized if the passed instance is longer
     * than this sequence.
     *
     * @param src object from which to copy.
     * @return a reference to this object.
     */
    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;

        int srcSize = typedSrc.size();
        int origSize = this.size();
        // Grow capacity before appending so the add calls below fit; capacity never shrinks here.
        if (getMaximum() < srcSize) {
                setMaximum(srcSize);
        }
        // Trim surplus elements first, so after the loops size equals the source size.
        if (srcSize < origSize){
            removeRange(srcSize, origSize);
        }

        // Overlapping slots are reused in place; a null source slot makes the destination slot
        // null too.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A null destination slot needs a fresh element before copy_from can be called on
                // it.
                if (this.get(i) == null) {
                    this.set(i, DataReaderStatus.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Slots past the original size are appended in order, so index i always matches the newly
        // added element.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(DataReaderStatus.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc
                                        .get(i)));
            }
        }

        return this;
    }
}
