/*
 * Typed sequence of DataWriterPeriodic elements built on LoanableSequence, whose constructors
 * receive the element class. get narrows the element type for callers, and copy_from makes this
 * sequence match another one element by element, reusing existing elements as copy targets.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

public final class DataWriterPeriodicSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 1890732910L;

    transient  Sequence _loanedInfoSequence  = null;

    public DataWriterPeriodicSeq() {

        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterPeriodic.class);
    }

    public DataWriterPeriodicSeq(int initialMaximum) {

        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterPeriodic.class, initialMaximum);
    }

    public DataWriterPeriodicSeq(java.util.Collection<?> elements) {

        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterPeriodic.class, (java.util.Collection) elements);
    }

    public DataWriterPeriodic get(int index) {

        return (DataWriterPeriodic)super.get(index);
    }

    /**
     * Resizes to the source length, then copies element by element. For example, with 5 elements
     * here and 3 in src, removeRange(3, 5) drops the last two and the first loop copies indices 0
     * to 2; with 2 here and 4 in src, the first loop copies 0 and 1 and the second appends 2 and
     * 3.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;

        int srcSize = typedSrc.size();
        int origSize = this.size();

        // If necessary adjust the maximum
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // If necessary delete extra elements
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }
        // Copy over the elements that we can reuse
        for (int i = 0; i < origSize && i < srcSize; i++) {

            // A null source element leaves this slot null rather than copying; otherwise an empty
            // element is created only if the slot is currently null.
            if (typedSrc.get(i) == null) {
                this.set(i,null);
            } else {
                if (this.get(i) == null) {
                    this.set(i,DataWriterPeriodic.create());
                }

                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Add new elements to the end of the list and copy them.
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(DataWriterPeriodic.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }



}
