/*
 * A loanable sequence of EndpointTrustAlgorithmInfo with a typed get and an element-wise deep
 * copy. copy_from gives this sequence the source's length and fills each slot with its own copy,
 * keeping null slots null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class EndpointTrustAlgorithmInfoSeq extends LoanableSequence implements Copyable
{

    private static final long serialVersionUID = 886796957L;
    /**
     * Transient, so Java serialization skips it.
     */
    transient Sequence _loanedInfoSequence = null;

    public EndpointTrustAlgorithmInfoSeq()
    {
        super(EndpointTrustAlgorithmInfo.class);
    }

    public EndpointTrustAlgorithmInfoSeq(int initialMaximum)
    {
        super(EndpointTrustAlgorithmInfo.class, initialMaximum);
    }

    public EndpointTrustAlgorithmInfoSeq(Collection<?> elements)
    {
        super(EndpointTrustAlgorithmInfo.class, (Collection<?>)elements);
    }

    public EndpointTrustAlgorithmInfo get(int index)
    {
        return (EndpointTrustAlgorithmInfo)super.get(index);
    }

    public Object copy_from(Object src)
    {

        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Capacity is raised first so the appends in the second loop fit.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Example: with 3 elements here and 1 in the source, slots 1 and 2 are removed. The first
        // loop copies slot 0, and the second loop, running from 3 up to 1, does nothing.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {

            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {

                // An empty slot gets a fresh cleared element so that copy_from has a target; an
                // existing element is reused.
                if (get(i) == null) {
                    set(i,EndpointTrustAlgorithmInfo.create());
                }

                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));

            }

        }

        for (int i = origSize; i < srcSize; ++i) {

            if (typedSrc.get(i) == null) {
                add(null);
            } else {

                add(EndpointTrustAlgorithmInfo.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));

            }

        }

        return this;

    }

}
