/*
 * Keeps NameValuePair elements in a LoanableSequence that can also act as a Copyable target, so
 * one sequence can be overwritten with deep copies of another sequence's elements.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class NameValuePairSeq extends com.lornevex.dds.util.LoanableSequence implements Copyable {

    /**
     * UUID for Java serialization
     */
    private static final long serialVersionUID = 868943424L;
    /**
     * Transient, so Java serialization leaves it out; it starts null and nothing here assigns it.
     */
    transient Sequence _loanedInfoSequence = null;

    public NameValuePairSeq()
    {
        super(NameValuePair.class);
    }

    public NameValuePairSeq(int initial_maximum)
    {
        super(NameValuePair.class, initial_maximum);
    }

    public NameValuePairSeq(java.util.Collection<?> c)
    {
        super(NameValuePair.class, (java.util.Collection) c);
    }

    public NameValuePair get(int i)
    {
        return (NameValuePair)
        super.get(i);
    }

    public Object copy_from(
            Object src)
    {

            Sequence typedSrc = (Sequence) src;
            int srcSize = typedSrc.size();
            int origSize = size();
            int i;

            // Capacity is raised first and any surplus is trimmed next, so afterwards the size is
            // at most srcSize.
            if (getMaximum() < srcSize) {
                setMaximum(srcSize);
            }
            if (srcSize < origSize) {

                removeRange(srcSize, origSize);
            }

            for (i = 0; i < origSize && i < srcSize; ++i) {
                if (typedSrc.get(i) == null) {
                    set(i, null);
                } else {
                    // copy_from is invoked on the held element, so a null slot is first replaced
                    // with NameValuePair.create().
                    if (get(i) == null)
                    {
                        set(i, NameValuePair.create());
                    }

                    set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));

                }
            }

            // Appends the tail beyond the old size. If the source was shorter, origSize exceeds
            // srcSize and nothing is added.
            for (i = origSize; i < srcSize; ++i) {
                if (typedSrc.get(i) == null) {
                    add(null);
                } else {
                    add(NameValuePair.create());

                    set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));

                }
            }


        return this;
    }

}
