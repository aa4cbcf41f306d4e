package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Typed sequence of DataTagQosPolicy elements; copy_from gives each non-null slot its own copy.
 */
public final class DataTagQosPolicySeq extends LoanableSequence implements Copyable{

    private static final long serialVersionUID = 102352810L;

    /* Used to store a list of LoanedInfo objects */
    transient Sequence _loanedInfoSequence = null;

    // --- Constructors: -----------------------------------------------------

    public DataTagQosPolicySeq() {
        super(DataTagQosPolicy.class);
    }

    public DataTagQosPolicySeq(int initialMaximum) {
        super(DataTagQosPolicy.class, initialMaximum);
    }

    public DataTagQosPolicySeq(Collection<?> elements){
        super(DataTagQosPolicy.class, elements);
    }

    // --- From DataTagQosPolicySeq: ----------------------------------------

    /**
     * Returns a reference to the element the specified index.
     *
     * @param index Index of an element.
     * @return a reference to the element the specified index.
     */
    @Override
    public DataTagQosPolicy get(int index) {
        return (DataTagQosPolicy) super.get(index);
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
        // Raise capacity before the appends below; it is never lowered.
        if (getMaximum() < srcSize) {
                setMaximum(srcSize);
        }
        // Trim the extra tail so the final size equals the source size.
        if (srcSize < origSize){
            removeRange(srcSize, origSize);
        }

        // Reuse overlapping slots; a null source slot becomes null.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A null destination slot is replaced by a fresh element before copying.
                if (this.get(i) == null) {
                    this.set(i, DataTagQosPolicy.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Append the rest in order, so index i matches the element just added.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(DataTagQosPolicy.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc
                                        .get(i)));
            }
        }

        return this;
    }
}
