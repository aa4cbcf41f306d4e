package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Typed sequence of DataRepresentationQosPolicy elements; copy_from deep-copies each element.
 */
public final class DataRepresentationQosPolicySeq extends LoanableSequence implements Copyable{

    private static final long serialVersionUID = -2096604777L;

    /* Used to store a list of LoanedInfo objects */
    transient Sequence _loanedInfoSequence = null;

    // --- Constructors: -----------------------------------------------------

    public DataRepresentationQosPolicySeq() {
        super(DataRepresentationQosPolicy.class);
    }

    public DataRepresentationQosPolicySeq(int initialMaximum) {
        super(DataRepresentationQosPolicy.class, initialMaximum);
    }

    public DataRepresentationQosPolicySeq(Collection<?> elements){
        super(DataRepresentationQosPolicy.class, elements);
    }

    // --- From DataRepresentationQosPolicySeq: ----------------------------------------

    /**
     * Returns a reference to the element the specified index.
     *
     * @param index Index of an element.
     * @return a reference to the element the specified index.
     */
    @Override
    public DataRepresentationQosPolicy get(int index) {
        return (DataRepresentationQosPolicy) super.get(index);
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
        // Raise capacity before appending; capacity is never reduced by a copy.
        if (getMaximum() < srcSize) {
                setMaximum(srcSize);
        }
        // Drop destination elements past the source length so the final size equals the source
        // size.
        if (srcSize < origSize){
            removeRange(srcSize, origSize);
        }

        // Overlapping slots are reused; a null source slot is copied as null.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A null destination slot gets a fresh element before copying into it.
                if (this.get(i) == null) {
                    this.set(i, DataRepresentationQosPolicy.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Remaining source elements are appended, so index i refers to the element just added.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(DataRepresentationQosPolicy.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc
                                        .get(i)));
            }
        }

        return this;
    }
}
