/*
 * A typed LoanableSequence of EndpointTrustInfo. Its copy_from resizes this sequence to the
 * source's length and copies each element into a separate object, leaving null wherever the source
 * holds null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class EndpointTrustInfoSeq extends LoanableSequence implements Copyable
{

    private static final long serialVersionUID = 2048043295L;
    transient Sequence _loanedInfoSequence = null;

    public EndpointTrustInfoSeq()
    {
        super(EndpointTrustInfo.class);
    }

    public EndpointTrustInfoSeq(int initialMaximum)
    {
        super(EndpointTrustInfo.class, initialMaximum);
    }

    /**
     * Passes the collection to the base class together with the element class.
     */
    public EndpointTrustInfoSeq(Collection<?> elements)
    {
        super(EndpointTrustInfo.class, (Collection<?>)elements);
    }

    public EndpointTrustInfo get(int index)
    {
        return (EndpointTrustInfo)super.get(index);
    }

    public Object copy_from(Object src)
    {

        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Capacity must cover srcSize before the add() calls in the second loop.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Example: with 1 element here and 3 in the source, nothing is removed. Slot 0 is copied
        // in place, then slots 1 and 2 are appended as new cleared objects and filled.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {

            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {

                // An existing element is reused when present, so only its fields change.
                if (get(i) == null) {
                    set(i,EndpointTrustInfo.create());
                }

                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));

            }

        }

        for (int i = origSize; i < srcSize; ++i) {

            if (typedSrc.get(i) == null) {
                add(null);
            } else {

                add(EndpointTrustInfo.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));

            }

        }

        return this;

    }

}
