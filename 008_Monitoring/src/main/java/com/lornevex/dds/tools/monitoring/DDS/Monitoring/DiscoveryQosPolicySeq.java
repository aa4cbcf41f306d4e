/*
 * Holds a typed, growable sequence of DiscoveryQosPolicy elements on top of LoanableSequence. The
 * constructors pass the element class to the base class, get narrows what the base returns, and
 * copy_from turns this sequence into an element-by-element deep copy of another Sequence, reusing
 * existing slots where it can.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DiscoveryQosPolicySeq extends LoanableSequence
implements
Copyable {
    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------
    public DiscoveryQosPolicySeq() {
        super(DiscoveryQosPolicy.class);
    }

    public DiscoveryQosPolicySeq(int initialMaximum) {
        super(DiscoveryQosPolicy.class, initialMaximum);
    }

    public DiscoveryQosPolicySeq(Collection<?> elements) {
        super(DiscoveryQosPolicy.class, elements);
    }

    public DiscoveryQosPolicy get(int index){
        return (DiscoveryQosPolicy)super.get(index);
    }

    /**
     * Resizes to the source length first and then copies each element. Example: with 5 elements
     * here and 3 in src, indices 3 and 4 are removed and slots 0 to 2 are overwritten. With 2 here
     * and 4 in src, slots 0 and 1 are overwritten and two new elements are appended.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; ++i) {


            // A null source element leaves a null in this slot and is not copied.
            if (typedSrc.get(i) == null) {
                set(i, null);
                continue;
            }
            if (get(i) == null) {
                set(i, DiscoveryQosPolicy.create());
            }
            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
        }


        for(int i = origSize; i < srcSize; ++i) {


            if (typedSrc.get(i) == null)                {
                add(null);
                continue;
            }
            add(DiscoveryQosPolicy.create());
            set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;

    private static final long serialVersionUID = 1208186982L;
}
