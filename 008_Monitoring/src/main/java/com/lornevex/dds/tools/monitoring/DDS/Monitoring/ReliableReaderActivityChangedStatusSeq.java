/*
 * Provides a typed, resizable list of ReliableReaderActivityChangedStatus objects built on
 * LoanableSequence. Constructors pass the element class, optionally with a starting capacity or
 * initial contents. get casts what the base class returns, and copy_from makes this list an
 * element-wise copy of another Sequence.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of
 * <code>{@link com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliableReaderActivityChangedStatus}</code>.
 */
public final class ReliableReaderActivityChangedStatusSeq
    extends LoanableSequence
    implements Copyable {

    private static final long serialVersionUID = 575615057L;

    transient Sequence _loanedInfoSequence = null;

    /**
     * Construct an empty ReliableReaderActivityChangedStatusSeq
     */
    public ReliableReaderActivityChangedStatusSeq() {
        super(ReliableReaderActivityChangedStatus.class);
    }

    public ReliableReaderActivityChangedStatusSeq(int initialMaximum) {
        super(ReliableReaderActivityChangedStatus.class, initialMaximum);
    }

    public ReliableReaderActivityChangedStatusSeq(Collection<?> elements) {
        super(ReliableReaderActivityChangedStatus.class, elements);
    }

    /**
     * A slot holding an object of another type makes this cast throw ClassCastException.
     */
    public ReliableReaderActivityChangedStatus get(int index) {
        return (ReliableReaderActivityChangedStatus) super.get(index);
    }

    /**
     * Copies the elements of src into this sequence. Null source elements
     * become null; missing destination elements are created before copying.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        int i = 0;
        // Walks the overlap of the old and new sizes. Each non-null element is cast to Copyable,
        // so the element type must implement it, and the value copy_from returns replaces the
        // slot. For example, with old size 4 and source size 6, indices 0 to 3 are handled here
        // and indices 4 and 5 in the next loop.
        for (i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, ReliableReaderActivityChangedStatus.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)) );
            }
        }

        for (i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(ReliableReaderActivityChangedStatus.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
