/*
 * Typed loanable sequence of NetworkUtilization elements. Its copy_from makes this sequence match
 * any source Sequence element by element, copying into element objects that already exist where it
 * can.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class NetworkUtilizationSeq extends com.lornevex.dds.util.LoanableSequence   implements Copyable{
    private static final long serialVersionUID = 943813108L;
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
    

    public NetworkUtilizationSeq() {
        super(NetworkUtilization.class);
    }

    public NetworkUtilizationSeq(int initialMaximum) {
        super(NetworkUtilization.class, initialMaximum);
    }

    public NetworkUtilizationSeq(java.util.Collection<?> elements) {
        super(NetworkUtilization.class,
              (java.util.Collection<?>)elements);
    }


    public NetworkUtilization get(int index) {
        return (NetworkUtilization)super.get(index);
    }


 
    /**
     * Worked example: with 3 elements here and 1 in the source, elements 1 and 2 are removed and
     * element 0 is copied. With 1 here and 3 in the source, element 0 is copied and elements 1 and
     * 2 are added.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence)src;
        

        int srcSize = typedSrc.size();
        int origSize = size();
        
        // Raises capacity first, so that the later add calls fit within the maximum.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        if (srcSize < origSize)
        {
            removeRange(srcSize,origSize);
        }
        // The bound checks srcSize as well, because origSize still holds the size from before any
        // removal.
        for (int i = 0; i < origSize && i < srcSize;
             ++i)
        {
            if (typedSrc.get(i) == null) {
                set(i,null);
            } else {

                // A null slot gets a fresh element before copying, and a null source element makes
                // the matching slot null.
                if (get(i) == null)
                set(i, NetworkUtilization.create());
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Source elements past the old size are appended, each one as a new object filled with
        // copy_from.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(NetworkUtilization.create());
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
