/*
 * A LoanableSequence specialized to EndpointTrustInterceptorAlgorithmInfo. The constructors pass
 * that element class to the base class, get casts results to it, and copy_from makes this sequence
 * a deep copy of any Sequence source.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class EndpointTrustInterceptorAlgorithmInfoSeq extends LoanableSequence implements Copyable
{

    private static final long serialVersionUID = 1295681064L;
    transient Sequence _loanedInfoSequence = null;

    public EndpointTrustInterceptorAlgorithmInfoSeq()
    {
        super(EndpointTrustInterceptorAlgorithmInfo.class);
    }

    /**
     * initialMaximum is passed on to the base class unchanged.
     */
    public EndpointTrustInterceptorAlgorithmInfoSeq(int initialMaximum)
    {
        super(EndpointTrustInterceptorAlgorithmInfo.class, initialMaximum);
    }

    public EndpointTrustInterceptorAlgorithmInfoSeq(Collection<?> elements)
    {
        super(EndpointTrustInterceptorAlgorithmInfo.class, (Collection<?>)elements);
    }

    public EndpointTrustInterceptorAlgorithmInfo get(int index)
    {
        return (EndpointTrustInterceptorAlgorithmInfo)super.get(index);
    }

    /**
     * src must be a Sequence. Its elements must be EndpointTrustInterceptorAlgorithmInfo or null,
     * because each non-null one is passed to that class's copy_from.
     */
    public Object copy_from(Object src)
    {

        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // When the source is shorter, the tail is removed first, so size() then equals srcSize
        // even though origSize still holds the old length; the first loop's double bound handles
        // this.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {

            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {

                if (get(i) == null) {
                    set(i,EndpointTrustInterceptorAlgorithmInfo.create());
                }

                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));

            }

        }

        for (int i = origSize; i < srcSize; ++i) {

            if (typedSrc.get(i) == null) {
                add(null);
            } else {

                // Appends a cleared element, then overwrites its masks from the source at index i,
                // which is now the last slot.
                add(EndpointTrustInterceptorAlgorithmInfo.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));

            }

        }

        return this;

    }

}
