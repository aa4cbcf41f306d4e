/*
 * Keeps a resizable, ordered list of RegisteredTypePeriodic elements over LoanableSequence. Its
 * typed get() casts what the base stores, and copy_from() makes this list a deep copy of another
 * sequence.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class RegisteredTypePeriodicSeq extends LoanableSequence implements Copyable
{
    private static final long serialVersionUID =  -33047151L;

    transient Sequence _loanedInfoSequence = null;

    public RegisteredTypePeriodicSeq()
    {
        super(RegisteredTypePeriodic.class);
    }

    public RegisteredTypePeriodicSeq(int initialMaximum)
    {
        super(RegisteredTypePeriodic.class, initialMaximum);
    }

    public RegisteredTypePeriodicSeq(Collection<?> elements)
    {
        super(RegisteredTypePeriodic.class, elements);
    }

    public RegisteredTypePeriodic get(int index)
    {
        return (RegisteredTypePeriodic) super.get(index);
    }

    public Object copy_from(Object src)
    {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        // Capacity is only ever raised here, never lowered, and it is raised before any element is
        // appended.
        if(this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // origSize is not updated after removeRange, so the i < srcSize bound is what keeps this
        // loop inside the trimmed length.
        for (int i = 0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, RegisteredTypePeriodic.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Runs only when src is longer than this sequence was. Each new slot is appended first so
        // that set(i, ...) has an index to write to.
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(RegisteredTypePeriodic.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
