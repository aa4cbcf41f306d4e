/*
 * Sequence of PresentationQosPolicy objects that copy_from turns into a field-by-field copy of
 * another sequence. Each non-null source element is copied into an instance held by this sequence,
 * and null source elements stay null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class PresentationQosPolicySeq extends LoanableSequence implements Copyable {

    public PresentationQosPolicySeq(){
        super(PresentationQosPolicy.class);
    }

    public PresentationQosPolicySeq(int maximum) {
        super(PresentationQosPolicy.class, maximum);
    }

    public PresentationQosPolicySeq(Collection<?> collection) {
        super(PresentationQosPolicy.class, collection);
    }

    public PresentationQosPolicy get(int index) {
        return (PresentationQosPolicy) super.get(index);
    }

    // --- From Copyable: --------------------------------------------------

    public Object copy_from(Object src) {

        // The cast accepts any Sequence, not only this class; each element is later passed to
        // PresentationQosPolicy.copy_from, which casts it again, so a source holding another
        // element type throws ClassCastException.
        Sequence typedSrc = (Sequence)src;

        int srcSize = typedSrc.size();
        int origSize = this.size();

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
                if (this.get(i) == null) {
                    this.set(i, (PresentationQosPolicy) PresentationQosPolicy.create());
                }
                this.set(i, (PresentationQosPolicy) ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Elements past the old size are appended: with 2 elements here and 4 in the source, i
        // runs over 2 and 3, and each pass adds a fresh instance from create() and then copies
        // into it, or adds null where the source holds null.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add((PresentationQosPolicy) PresentationQosPolicy.create());
                this.set(i,
                        (PresentationQosPolicy) ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;

    }

    // --- Fields: ---------------------------------------------------------

    private static final long serialVersionUID = 1221935617;
    transient Sequence _loanedInfoSequence = null;

}
