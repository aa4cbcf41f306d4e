/*
 * A typed sequence of InstanceHandle_t values over LoanableSequence, adding a typed get and a
 * copy_from that mirrors the source element by element. Existing slots are reused, slots beyond
 * the source length are dropped, and missing slots are appended. Null source entries stay null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class InstanceHandle_tSeq extends LoanableSequence implements Copyable {
    private static final long serialVersionUID = 1375495761L;
    /**
     * The field is transient, so it is left out when the sequence is serialized.
     */
    transient Sequence _loanedInfoSequence = null;

    public InstanceHandle_tSeq() {
        super(InstanceHandle_t.class);
    }

    public InstanceHandle_tSeq(int initialMaximum) {
        super(InstanceHandle_t.class, initialMaximum);
    }

    public InstanceHandle_tSeq(Collection<?> elements) {
        super(InstanceHandle_t.class, elements);
    }

    public InstanceHandle_t get(int index) {
        return (InstanceHandle_t) super.get(index);
    }

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // Bounding by both sizes keeps this loop inside the overlap after the removeRange above.
        // When origSize exceeds srcSize, the second loop does not run at all.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, InstanceHandle_t.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc
                .get(i)));

            }
        }
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(InstanceHandle_t.create());
                this
                .set(i, ((Copyable) this.get(i))
                        .copy_from(typedSrc.get(i)));
            }

        }

        return this;
    }
}
