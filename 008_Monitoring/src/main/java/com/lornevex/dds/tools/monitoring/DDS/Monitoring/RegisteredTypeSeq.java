/*
 * Keeps a resizable, ordered list of RegisteredType elements over LoanableSequence. copy_from()
 * rebuilds it as a deep copy of another sequence, creating elements through
 * RegisteredType.create().
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class RegisteredTypeSeq extends LoanableSequence implements Copyable
{
    private static final long serialVersionUID =  1971199358L;

    transient Sequence _loanedInfoSequence = null;

    public RegisteredTypeSeq()
    {
        super(RegisteredType.class);
    }

    public RegisteredTypeSeq(int initialMaximum)
    {
        super(RegisteredType.class, initialMaximum);
    }

    public RegisteredTypeSeq(Collection<?> elements)
    {
        super(RegisteredType.class, elements);
    }

    /**
     * Casts the element stored by the base class. Casting null yields null, so an empty slot comes
     * back as null.
     */
    public RegisteredType get(int index)
    {
        return (RegisteredType) super.get(index);
    }

    /**
     * A non-Sequence argument throws ClassCastException. Each element's copy goes through the
     * Copyable cast to that element's own copy_from, and its return value replaces the slot.
     */
    public Object copy_from(Object src)
    {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        if(this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, RegisteredType.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(RegisteredType.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
