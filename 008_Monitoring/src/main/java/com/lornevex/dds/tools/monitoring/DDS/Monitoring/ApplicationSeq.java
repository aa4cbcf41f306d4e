/*
 * A typed sequence of Application elements built on LoanableSequence. Each constructor fixes the
 * element class, get is narrowed to return Application, and copy_from copies another Sequence into
 * this one element by element.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence declaration for data type Application
 */

@SuppressWarnings({"unchecked","rawtypes"})
public final class ApplicationSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 1895766278L;

    transient Sequence _loanedInfoSequence = null;

    public ApplicationSeq() {
        super(Application.class);
    }

    public ApplicationSeq(int initialMaximum) {
        super(Application.class, initialMaximum);
    }

    public ApplicationSeq(Collection<?> elements) {
        super(Application.class, elements);
    }

    @Override
    public Application get(int index) {
        return (Application) super.get(index);
    }

    // Makes this sequence match src in size and content, then returns this. For example, if this
    // holds 3 elements and src holds 2, the third is removed and the first two are copied in
    // place. If this holds 1 and src holds 3, element 0 is copied in place and two new Application
    // objects are appended and filled. Null source elements become null slots.
    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        // The capacity grows before any add, so the appends in the second loop fit.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // If the source has fewer elements than we do, remove the excess
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // Handle common elements
        for (int i = 0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, Application.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Handle elements that we need to add
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(Application.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
