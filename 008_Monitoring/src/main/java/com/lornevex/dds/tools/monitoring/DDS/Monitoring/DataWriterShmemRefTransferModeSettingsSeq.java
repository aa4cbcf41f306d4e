/*
 * Keeps an ordered list of DataWriterShmemRefTransferModeSettings elements on top of the library's
 * loanable sequence, adding a typed get and a deep copy_from. copy_from makes this sequence match
 * a source sequence in length and content. It reuses the element objects this sequence already
 * holds and creates new ones only where a slot is empty or the source is longer.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
* Sequence of {@link DataWriterShmemRefTransferModeSettings} elements.
*/
public final class DataWriterShmemRefTransferModeSettingsSeq extends LoanableSequence implements Copyable {

    
    private static final long serialVersionUID = 1694658316L;

    transient Sequence _loanedInfoSequence = null;

    public DataWriterShmemRefTransferModeSettingsSeq() {
        super(DataWriterShmemRefTransferModeSettings.class);
    }

    /**
     * This constructor allocates the sequence with the size needed from
     * beginning.
     *
     * @param initialMaximum The maximum size of the sequence
     */
    public DataWriterShmemRefTransferModeSettingsSeq(int initialMaximum) {
        super(DataWriterShmemRefTransferModeSettings.class, initialMaximum);
    }

    /**
     * This constructor takes a collection containing elements that initialize
     * the sequence.
     *
     * @param c The collection containing elements to initialize the sequence
     * with
     */
    public DataWriterShmemRefTransferModeSettingsSeq(Collection<?> c) {
        super(DataWriterShmemRefTransferModeSettings.class, c);
    }

    /**
     * {@inheritDoc}
     */
    public DataWriterShmemRefTransferModeSettings get(int index) {
        return (DataWriterShmemRefTransferModeSettings) super.get(index);
    }

    /**
     * For a source of 4 elements copied into a sequence of 2, positions 0 and 1 are copied in
     * place and 2 and 3 are appended. For a source of 1 copied into 3, elements 1 and 2 are
     * removed and only position 0 is copied. A null source element leaves null at that position
     * here.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        Sequence typedDst = this;
        int srcSize = typedSrc.size();
        int origSize = typedDst.size();
        // The maximum is raised before any elements are added, so the sequence can hold every
        // source element.
        if (typedDst.getMaximum() < srcSize) {
            typedDst.setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }
        // origSize still holds the size from before trimming, so the srcSize bound keeps this loop
        // within the elements that remain.
        for (int i = 0; i < origSize&&i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                typedDst.set(i, null);
            } else {
                if (typedDst.get(i) == null) {
                    typedDst.set(i, DataWriterShmemRefTransferModeSettings.create());
                }
                // The element's own copy_from returns that element, which is stored back at the
                // same index.
                typedDst.set(i,((Copyable)typedDst.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                typedDst.add(null);
            } else {
                typedDst.add(DataWriterShmemRefTransferModeSettings.create());
                typedDst.set(i,((Copyable)typedDst.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
}
