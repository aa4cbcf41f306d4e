/*
 * A typed, loanable sequence of RequestedIncompatibleQosStatus elements that can overwrite itself
 * from another sequence. get returns the element type directly. copy_from gives this sequence the
 * source's length, reusing element objects already present and creating missing ones with
 * RequestedIncompatibleQosStatus.create.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class RequestedIncompatibleQosStatusSeq
	  extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable {

    /* ----------------------------------------------------------------- */
    /* Constructors:                                                     */
    /* ----------------------------------------------------------------- */

    public RequestedIncompatibleQosStatusSeq()
    {
        super(RequestedIncompatibleQosStatus.class);
    }

    public RequestedIncompatibleQosStatusSeq(int maximum)
    {
        super(RequestedIncompatibleQosStatus.class, maximum);
    }

    /**
     * The wildcard collection is cast to a raw Collection so it can be passed to the superclass
     * constructor.
     */
    public RequestedIncompatibleQosStatusSeq(Collection<?> c) {
        super(RequestedIncompatibleQosStatus.class, (Collection) c);
    }

    @Override
    public RequestedIncompatibleQosStatus get(int i) {
        return (RequestedIncompatibleQosStatus) super.get(i);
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

        // Raises the maximum when the source is larger; a smaller source never lowers it.
        if (getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Drops elements past the source's length. For example, 5 held and 3 in the source removes
        // indices 3 and 4, so only the first loop then runs.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // Covers indices both sequences share. A non-null source entry is copied into the existing
        // element, creating one first if the slot is null, and a null source entry makes the slot
        // null.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, RequestedIncompatibleQosStatus.create());
                }
                set(i,
                    ((com.lornevex.dds.infrastructure.Copyable) get(i)).copy_from(
                        typedSrc.get(i)));
            }
        }

        // Handles a source longer than the original. With 2 held and 4 in the source, indices 2
        // and 3 are appended, each added before set(i, ...) so the index is valid.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(RequestedIncompatibleQosStatus.create());
                set(i,
                    ((com.lornevex.dds.infrastructure.Copyable) get(i)).copy_from(
                        typedSrc.get(i)));
            }
        }

        return this;
    }

    /**
     * Being transient, this field is excluded from Java serialization and is null after
     * deserialization.
     */
    transient Sequence _loanedInfoSequence = null;

    private static final long serialVersionUID = 39092688L;
}
