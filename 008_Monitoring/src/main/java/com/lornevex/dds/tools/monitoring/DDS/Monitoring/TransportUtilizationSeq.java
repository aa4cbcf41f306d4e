/*
 * A LoanableSequence of TransportUtilization elements whose copy_from turns this sequence into an
 * element-by-element copy of another Sequence. _loanedInfoSequence is transient, so Java
 * serialization skips it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class TransportUtilizationSeq extends 
LoanableSequence implements Copyable {

    private static final long serialVersionUID = -1265241575L;

    transient Sequence _loanedInfoSequence = null;

    public TransportUtilizationSeq() {
        super (TransportUtilization.class);
    }
    public TransportUtilizationSeq (int initialMaximum) {
        super (TransportUtilization.class, initialMaximum);
    }

    public TransportUtilizationSeq (Collection<?> elements) {
        super (TransportUtilization.class, elements);
    }    

    public TransportUtilization get(int index) {
        return (TransportUtilization)super.get(index);
    }    

    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();
        // Capacity is raised before any add so the appends below fit. Then the tail past the
        // source length is dropped: 5 local elements against a 3-element source lose indexes 3 and
        // 4.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }
        // Overwrites the shared prefix in place. A null source slot stays null here, and a null
        // local slot first gets a cleared element so copy_from has a target.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, TransportUtilization.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(TransportUtilization.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
}
