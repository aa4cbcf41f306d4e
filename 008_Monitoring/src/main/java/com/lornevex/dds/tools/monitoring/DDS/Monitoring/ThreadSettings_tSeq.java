/*
 * Stores ThreadSettings_t elements in a loanable sequence and deep-copies another sequence into
 * itself. The constructors fix the element class. copy_from then makes the length equal the
 * source's, overwrites the shared prefix in place, appends copies of the remaining source
 * elements, and returns this sequence.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class ThreadSettings_tSeq extends
        com.lornevex.dds.util.LoanableSequence implements
        com.lornevex.dds.infrastructure.Copyable
{

    /**
     * Fixed serialization version; the transient field below is skipped during serialization.
     */
    private static final long serialVersionUID = 1341127155L;

    /* package */transient Sequence _loanedInfoSequence = null;

    public ThreadSettings_tSeq()
    {
        super(ThreadSettings_t.class);

    }

    public ThreadSettings_tSeq(int maximum_in)
    {
        super(ThreadSettings_t.class, maximum_in);
    }

    public ThreadSettings_tSeq(java.util.Collection<?> collection_in)
    {
        super(ThreadSettings_t.class, collection_in);
    }

    @Override
    public ThreadSettings_t get(int index_in)
    {
        return (ThreadSettings_t) super.get(index_in);
    }

    @Override
    public Object copy_from(Object src_in)
    {
        int srcSize = ((Sequence) src_in).size();
        int origSize = size();
        if (getMaximum() < srcSize)
        {
            setMaximum(srcSize);
        }

        // Trimming first means the later index accesses never reach stale elements beyond the
        // source length.
        if (srcSize < origSize)
        {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; (i < origSize) && (i < srcSize); ++i)
        {
            if (((Sequence) src_in).get(i) == null)
            {
                set(i, null);
            } else
            {
                if (get(i) == null)
                {
                    set(i, ThreadSettings_t.create());
                }
                set(i, ((Copyable) get(i)).copy_from(((Sequence) src_in).get(i)));
            }
        }

        for (int j = origSize; j < srcSize; ++j)
        {
            if (((Sequence) src_in).get(j) == null)
            {
                add(null);
            } else
            {
                // A new element is appended first so that set(j, ...) targets an existing index;
                // the result of copy_from then replaces that element.
                add(ThreadSettings_t.create());
                set(j, ((Copyable) get(j)).copy_from(((Sequence) src_in).get(j)));
            }
        }
        return this;
    }

}
