/*
 * Keeps a resizable, ordered list of RegisteredTypeEvent elements on top of LoanableSequence. It
 * adds a typed get() and a deep copy_from() that resizes this sequence to the source's length,
 * reusing existing element objects where it can.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class RegisteredTypeEventSeq extends LoanableSequence implements Copyable
{
    private static final long serialVersionUID =  -537160540L;

    /**
     * Transient, so Java serialization skips it and it is null again after deserialization.
     */
    transient Sequence _loanedInfoSequence = null;

    public RegisteredTypeEventSeq()
    {
        super(RegisteredTypeEvent.class);
    }

    public RegisteredTypeEventSeq(int initialMaximum)
    {
        super(RegisteredTypeEvent.class, initialMaximum);
    }

    public RegisteredTypeEventSeq(Collection<?> elements)
    {
        super(RegisteredTypeEvent.class, elements);
    }

    public RegisteredTypeEvent get(int index)
    {
        return (RegisteredTypeEvent) super.get(index);
    }

    /**
     * With 5 elements here and 3 in src, removeRange(3, 5) trims this to 3, the first loop copies
     * indices 0 to 2, and the second loop does not run. With 2 here and 4 in src, the first loop
     * covers 0 and 1 and the second appends 2 and 3. A null source element stays null, and an
     * empty destination slot gets a fresh create() before copying.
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
                    this.set(i, RegisteredTypeEvent.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(RegisteredTypeEvent.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
