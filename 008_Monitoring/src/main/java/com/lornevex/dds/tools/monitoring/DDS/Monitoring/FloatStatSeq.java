package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Loanable sequence of FloatStat elements. The elements are deep-copied by copy_from.
 */
public final class FloatStatSeq extends LoanableSequence implements Copyable {

    public FloatStatSeq() {
        super(FloatStat.class);
    }

    public FloatStatSeq(int initialMaximum) {
        super(FloatStat.class , initialMaximum);
    }

    public FloatStatSeq(Collection<?> elements) {
        super(FloatStat.class , (Collection)elements);
    }

    public FloatStat get(int index) {
        return (FloatStat ) super.get(index);
    }

    // -----------------------------------------------------------------------
    // Copyable Interface
    // -----------------------------------------------------------------------

    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();
        int i;

        // Capacity is raised first, so appending up to srcSize elements stays within the maximum.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Truncate the sequence to the source sequence size, if needed
        if (srcSize < origSize) {
            // Remove all elements in range specified
            removeRange(srcSize, origSize);
        }

        // Copy/loan elements from the source to this sequence as long as the
        // current length of the sequence
        for (i = 0; (i < origSize) && (i < srcSize); i++) {
            // Null entries in the source stay null here. Otherwise an element is reused or
            // created, then filled field by field, so the elements are never shared with the
            // source.
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    set(i, (FloatStat)FloatStat.create());
                }
                this.set(i, (FloatStat)((Copyable)(this.get(i))).copy_from(
                    typedSrc.get(i)));
            }
        }

        // Create new elements if needed: the size of this sequence is less
        // then the size of the source sequence
        for (i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add((FloatStat)FloatStat.create());
                this.set(i, (FloatStat)((Copyable)(this.get(i))).copy_from(
                         typedSrc.get(i)));
            }
        }
        return this;
  }

    private static final long serialVersionUID = -1139597820L;  

    transient Sequence _loanedInfoSequence = null;
}
