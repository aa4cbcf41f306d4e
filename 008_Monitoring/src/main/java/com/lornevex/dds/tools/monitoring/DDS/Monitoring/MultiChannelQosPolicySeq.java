/*
 * Sequence of MultiChannelQosPolicy values built on LoanableSequence. copy_from turns this
 * sequence into a deep copy of another Sequence, keeping null elements null and filling the rest
 * through each element's own copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class MultiChannelQosPolicySeq extends com.lornevex.dds.util.LoanableSequence implements Copyable {

    /**
     * UUID for Java serialization
     */
    private static final long serialVersionUID = 1173203679L;
    transient Sequence _loanedInfoSequence = null;

    public MultiChannelQosPolicySeq()
    {
        super(MultiChannelQosPolicy.class);
    }

    public MultiChannelQosPolicySeq(int initial_maximum)
    {
        super(MultiChannelQosPolicy.class, initial_maximum);
    }

    public MultiChannelQosPolicySeq(java.util.Collection<?> c)
    {
        super(MultiChannelQosPolicy.class, (java.util.Collection) c);
    }

    /**
     * Only narrows the type of the inherited get, and the cast assumes every stored element is a
     * MultiChannelQosPolicy or null.
     */
    public MultiChannelQosPolicy get(int i)
    {
        return (MultiChannelQosPolicy)
        super.get(i);
    }

    public Object copy_from(
            Object src)
    {

            Sequence typedSrc = (Sequence) src;
            int srcSize = typedSrc.size();
            int origSize = size();
            int i;

            if (getMaximum() < srcSize) {
                setMaximum(srcSize);
            }
            if (srcSize < origSize) {

                removeRange(srcSize, origSize);
            }

            // Overlapping indices reuse existing objects, create one only when the slot is null,
            // and store whatever copy_from returns.
            for (i = 0; i < origSize && i < srcSize; ++i) {
                if (typedSrc.get(i) == null) {
                    set(i, null);
                } else {
                    if (get(i) == null)
                    {
                        set(i, MultiChannelQosPolicy.create());
                    }

                    set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));

                }
            }

            // Example: with own size 1 and source size 3, the first loop handles index 0 and this
            // loop appends indices 1 and 2, each either a new object copied from the source or a
            // null.
            for (i = origSize; i < srcSize; ++i) {
                if (typedSrc.get(i) == null) {
                    add(null);
                } else {
                    add(MultiChannelQosPolicy.create());

                    set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));

                }
            }


        return this;
    }

}
