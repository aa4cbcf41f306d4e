package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
* Sequence of {@link DataWriter} elements.
*/
public final class DataWriterSeq extends LoanableSequence implements Copyable {

    
    private static final long serialVersionUID = 974473177L;

    transient Sequence _loanedInfoSequence = null;

    public DataWriterSeq() {
        super(DataWriter.class);
    }

    /**
     * This constructor allocates the sequence with the size needed from
     * beginning.
     *
     * @param initialMaximum The maximum size of the sequence
     */
    public DataWriterSeq(int initialMaximum) {
        super(DataWriter.class, initialMaximum);
    }

    /**
     * This constructor takes a collection containing elements that initialize
     * the sequence.
     *
     * @param c The collection containing elements to initialize the sequence
     * with
     */
    public DataWriterSeq(Collection<?> c) {
        super(DataWriter.class, c);
    }

    /**
     * {@inheritDoc}
     */
    public DataWriter get(int index) {
        return (DataWriter) super.get(index);
    }

    /**
     * Makes this sequence match src element by element. The surplus tail is trimmed first, so the
     * index loops below only touch valid slots. Existing non-null elements are reused and
     * overwritten in place; null entries in src stay null.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        Sequence typedDst = this;
        int srcSize = typedSrc.size();
        int origSize = typedDst.size();
        // Grows capacity before any add, so appending srcSize - origSize elements fits. Capacity
        // is never shrunk here.
        if (typedDst.getMaximum() < srcSize) {
            typedDst.setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }
        for (int i = 0; i < origSize&&i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                typedDst.set(i, null);
            } else {
                if (typedDst.get(i) == null) {
                    // A null slot paired with a non-null source gets a fresh element before the
                    // copy, since copy_from needs a target object.
                    typedDst.set(i, DataWriter.create());
                }
                // The result of copy_from is stored back because copy_from returns the filled
                // target.
                typedDst.set(i,((Copyable)typedDst.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Runs only when src is longer; with origSize 2 and srcSize 5 it appends indices 2, 3 and
        // 4.
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                typedDst.add(null);
            } else {
                typedDst.add(DataWriter.create());
                typedDst.set(i,((Copyable)typedDst.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
}
