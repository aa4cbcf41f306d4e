/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Loanable sequence of PublisherDescription, so a reader can lend its own buffers to take and return_loan.
 */
public final class PublisherDescriptionSeq extends LoanableSequence implements Copyable {
    transient Sequence _loanedInfoSequence = null;

    public PublisherDescriptionSeq() {
        super(PublisherDescription.class);
    }

    public PublisherDescriptionSeq(int initialMaximum) {
        super(PublisherDescription.class, initialMaximum);
    }

    public PublisherDescriptionSeq(Collection elements) {
        super(PublisherDescription.class, elements);
    }

    /**
     * Deep-copies src into this sequence: the maximum grows when needed, the length becomes the
     * length of src, and null elements stay null.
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

        int i = 0;
        for (i = 0; i < myLen && i < srcLen; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, PublisherDescription.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (; i < srcLen; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(PublisherDescription.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
