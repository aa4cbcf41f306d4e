/*
 * Typed sequence of ApplicationEvent elements built on LoanableSequence. The constructors pass the
 * element class to the base, and get casts each element back to ApplicationEvent. copy_from
 * performs a deep, element-by-element copy that reuses existing destination elements where it can.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ApplicationEventSeq extends  LoanableSequence  implements Copyable{

    private static final long serialVersionUID = -832648761L;

    transient  Sequence  _loanedInfoSequence  =  null;

    public ApplicationEventSeq() {

        super(ApplicationEvent.class);

    }

    public ApplicationEventSeq(int initialMaximum) {

        super(ApplicationEvent.class, initialMaximum);

    }

    public ApplicationEventSeq(Collection<?> elements) {

        super(ApplicationEvent.class, (Collection<ApplicationEvent>)elements);

    }

    public ApplicationEvent get(int index) {

        return (ApplicationEvent) super.get(index);

    }

    /**
     * src must be a Sequence of ApplicationEvent or nulls. The maximum is raised first so the
     * appends below fit. Then the destination is truncated, overlapping slots are copied into, and
     * new slots are appended. For example, with a destination of 5 and a source of 3,
     * removeRange(3, 5) drops two slots and slots 0 to 2 are copied into. With a destination of 2
     * and a source of 4, slots 0 and 1 are reused and slots 2 and 3 are created. Null source
     * elements become null entries.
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
                    this.set(i, (ApplicationEvent) ApplicationEvent.create());
                }
                this.set(i, (ApplicationEvent) ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add((ApplicationEvent) ApplicationEvent.create());
                this.set(i, (ApplicationEvent) ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
