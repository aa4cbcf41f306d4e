/*
 * Typed sequence of ApplicationPeriodic elements on top of LoanableSequence. The constructors give
 * the base class the element type, get casts elements back, and copy_from deep-copies another
 * sequence. copy_from resizes this sequence to match the source and fills each slot through
 * ApplicationPeriodic's own create and copy_from methods.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ApplicationPeriodicSeq extends  LoanableSequence  implements Copyable{

    private static final long serialVersionUID = -2137053044L;

    transient  Sequence  _loanedInfoSequence  =  null;

    public ApplicationPeriodicSeq() {

        super(ApplicationPeriodic.class);

    }

    public ApplicationPeriodicSeq(int initialMaximum) {

        super(ApplicationPeriodic.class, initialMaximum);

    }

    public ApplicationPeriodicSeq(Collection<?> elements) {

        super(ApplicationPeriodic.class, (Collection<ApplicationPeriodic>)elements);

    }

    public ApplicationPeriodic get(int index) {

        return (ApplicationPeriodic) super.get(index);

    }

    /**
     * src must be a Sequence whose elements ApplicationPeriodic.copy_from accepts. The capacity
     * grows before any appends, and the excess tail is removed when the source is shorter. Slots
     * present on both sides are copied into, with a fresh create() when the slot was null. For
     * example, a destination of 1 and a source of 3 reuses slot 0 and appends slots 1 and 2. A
     * destination of 4 and a source of 0 empties the sequence.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        if (this.getMaximum() < srcSize) {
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
                    this.set(i, (ApplicationPeriodic) ApplicationPeriodic.create());
                }
                this.set(i, (ApplicationPeriodic) ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Each new non-null slot is appended as a default instance first, then overwritten by
        // copying from the source element.
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add((ApplicationPeriodic) ApplicationPeriodic.create());
                this.set(i, (ApplicationPeriodic) ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
