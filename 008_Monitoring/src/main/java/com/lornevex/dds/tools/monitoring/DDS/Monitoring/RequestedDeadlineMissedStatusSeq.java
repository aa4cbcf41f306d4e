/*
 * A typed, loanable sequence of RequestedDeadlineMissedStatus elements that can overwrite itself
 * from another sequence. get narrows the element type. copy_from sets this sequence to the
 * source's length, reuses existing element objects where it can and creates the rest with
 * RequestedDeadlineMissedStatus.create.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class RequestedDeadlineMissedStatusSeq
	  extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable {

    /* ----------------------------------------------------------------- */
    /* Constructors:                                                     */
    /* ----------------------------------------------------------------- */

    public RequestedDeadlineMissedStatusSeq()
    {
        super(RequestedDeadlineMissedStatus.class);
    }

    public RequestedDeadlineMissedStatusSeq(int maximum)
    {
        super(RequestedDeadlineMissedStatus.class, maximum);
    }

    /**
     * The wildcard collection is cast to a raw Collection so it can be passed to the superclass
     * constructor.
     */
    public RequestedDeadlineMissedStatusSeq(Collection<?> c) {
        super(RequestedDeadlineMissedStatus.class, (Collection) c);
    }

    @Override
    public RequestedDeadlineMissedStatus get(int i) {
        return (RequestedDeadlineMissedStatus) super.get(i);
    }

    /* ----------------------------------------------------------------- */
    /* Copyable interface methods:                                       */
    /* ----------------------------------------------------------------- */

    @Override
    public Object copy_from(Object src) 
    {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Capacity only grows here; it is never lowered to match a shorter source.
        if (getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Trims surplus tail elements. For example, with 4 held and 2 in the source, indices 2 and
        // 3 are removed, and the second loop below then does not run.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // Overlapping indices reuse the existing element and create one only when the slot is
        // null. A null source entry makes the slot null.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, RequestedDeadlineMissedStatus.create());
                }
                set(i,
                    ((com.lornevex.dds.infrastructure.Copyable) get(i)).copy_from(
                        typedSrc.get(i)));
            }
        }

        // Appends for a longer source, so 3 held and 5 in the source adds indices 3 and 4. Each
        // element is added before set(i, ...) so that index i exists.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(RequestedDeadlineMissedStatus.create());
                set(i,
                    ((com.lornevex.dds.infrastructure.Copyable) get(i)).copy_from(
                        typedSrc.get(i)));
            }
        }

        return this;
    }

    /**
     * Being transient, this field is left out of Java serialization and holds null after
     * deserialization.
     */
    transient Sequence _loanedInfoSequence = null;

    private static final long serialVersionUID = -687916225L;
}
