/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.dynamicdata;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Loanable sequence of DynamicData, so a reader can lend its own buffers to read/take and
 * return_loan.
 */
public final class DynamicDataSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = 1L;

    public DynamicDataSeq() {
        super(DynamicData.class);
    }

    public DynamicDataSeq(int initialMaximum) {
        super(DynamicData.class, initialMaximum);
    }

    public DynamicDataSeq(Collection elements) {
        super(DynamicData.class, elements);
    }

    /**
     * Deep-copies src into this sequence; null elements stay null.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcLen = typedSrc.size();
        int myLen = this.size();
        if (this.getMaximum() < srcLen) {
            this.setMaximum(srcLen);
        }
        if (srcLen < myLen) {
            this.removeRange(srcLen, myLen);
        }
        for (int i = 0; i < srcLen; i++) {
            DynamicData srcElement = (DynamicData) typedSrc.get(i);
            DynamicData copy = (srcElement == null) ? null
                : (DynamicData) new DynamicData(srcElement.get_type(),
                                                DynamicData.PROPERTY_DEFAULT).copy_from(srcElement);
            if (i < myLen) {
                this.set(i, copy);
            } else {
                this.add(copy);
            }
        }
        return this;
    }
}
