/*
 * Holds a resizable list of WireProtocolQosPolicy elements whose copy_from deep-copies another
 * sequence into this one. Existing element objects are reused where possible.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class WireProtocolQosPolicySeq
extends LoanableSequence implements Copyable
{
    private final static long serialVersionUID = 649554178L;
    transient Sequence _loanedInfoSequence = null;

    public WireProtocolQosPolicySeq() {
        super(WireProtocolQosPolicy.class);
    }

    public WireProtocolQosPolicySeq(int initialMaximum) {
        super(WireProtocolQosPolicy.class, initialMaximum);
    }

    public WireProtocolQosPolicySeq(Collection<?> elements) {
        super(WireProtocolQosPolicy.class, (Collection)elements);
    }

    public WireProtocolQosPolicy get(int index) {
        return (WireProtocolQosPolicy)super.get(index);
    }

    /**
     * The source must be a Sequence, or the cast throws ClassCastException. Afterwards this
     * sequence has the source's size and null pattern. Example: with 5 own and 3 source elements,
     * slots 3 and 4 are dropped and slots 0 to 2 are copied in place.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        // Capacity is raised first so the appends below never exceed the maximum.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A null slot cannot copy into itself, so a fresh element is created first.
                if (this.get(i) == null) {
                    this.set(i, WireProtocolQosPolicy.create());
                }
                // The value returned by copy_from is stored back into the slot.
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Source elements beyond the original size are appended as new copies, or as nulls.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(WireProtocolQosPolicy.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
