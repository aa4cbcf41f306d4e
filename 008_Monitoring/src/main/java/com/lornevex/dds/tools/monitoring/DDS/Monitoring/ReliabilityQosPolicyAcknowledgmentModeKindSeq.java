/*
 * Holds a growable, typed list of ReliabilityQosPolicyAcknowledgmentModeKind values on top of
 * LoanableSequence, which receives the element class from each constructor. The get override
 * narrows the element type, and copy_from turns this sequence into an element-wise copy of another
 * Sequence by reusing, creating or dropping elements so that both end with the same size.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of
 * <code>{@link com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyAcknowledgmentModeKind}</code>.
 */
public final class ReliabilityQosPolicyAcknowledgmentModeKindSeq
    extends LoanableSequence
    implements Copyable {

    /**
     * Fixed version identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize into this class.
     */
    private static final long serialVersionUID = 3068136L;

    transient Sequence _loanedInfoSequence = null;

    /**
     * Construct an empty ReliabilityQosPolicyAcknowledgmentModeKindSeq
     */
    public ReliabilityQosPolicyAcknowledgmentModeKindSeq() {
        super(ReliabilityQosPolicyAcknowledgmentModeKind.class);
    }

    public ReliabilityQosPolicyAcknowledgmentModeKindSeq(int initialMaximum) {
        super(ReliabilityQosPolicyAcknowledgmentModeKind.class, initialMaximum);
    }

    public ReliabilityQosPolicyAcknowledgmentModeKindSeq(Collection<?> elements) {
        super(ReliabilityQosPolicyAcknowledgmentModeKind.class, elements);
    }

    public ReliabilityQosPolicyAcknowledgmentModeKind get(int index) {
        return (ReliabilityQosPolicyAcknowledgmentModeKind) super.get(index);
    }

    /**
     * Copies the elements of src into this sequence. Null source elements
     * become null; missing destination elements are created before copying.
     */
    public Object copy_from(Object src) {

        // The cast throws ClassCastException for anything that is not a Sequence, and a null src
        // fails with NullPointerException on the size call below.
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        // Trims surplus tail elements first; for example, a destination of 5 copying a source of 2
        // keeps only indices 0 and 1, and the append loop below then does nothing.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        int i = 0;
        for (i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, ReliabilityQosPolicyAcknowledgmentModeKind.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)) );
            }
        }

        for (i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(ReliabilityQosPolicyAcknowledgmentModeKind.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
