/*
 * Holds a typed list of ThreadBlockingKind values over the loanable sequence base and copies other
 * sequences into it. The constructors bind the element class, and get casts each element.
 * copy_from makes this sequence's length match the source before copying element by element.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class ThreadBlockingKindSeq extends
        com.lornevex.dds.util.LoanableSequence implements
        com.lornevex.dds.infrastructure.Copyable
{

    private static final long serialVersionUID = -1516751069L;

    /* package */transient Sequence _loanedInfoSequence = null;

    public ThreadBlockingKindSeq()
    {
        super(ThreadBlockingKind.class);

    }

    public ThreadBlockingKindSeq(int maximum_in)
    {
        super(ThreadBlockingKind.class, maximum_in);
    }

    public ThreadBlockingKindSeq(java.util.Collection<?> collection_in)
    {
        super(ThreadBlockingKind.class, collection_in);
    }

    @Override
    public ThreadBlockingKind get(int index_in)
    {
        return (ThreadBlockingKind) super.get(index_in);
    }

    @Override
    public Object copy_from(Object src_in)
    {
        int srcSize = ((Sequence) src_in).size();
        int origSize = size();
        // The maximum is raised before any element is added, so it is at least the source size
        // once copying starts.
        if (getMaximum() < srcSize)
        {
            setMaximum(srcSize);
        }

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
                // A null slot first gets a fresh ThreadBlockingKind so that copy_from has an
                // object to copy into; the slot then stores whatever copy_from returns.
                if (get(i) == null)
                {
                    set(i, ThreadBlockingKind.create());
                }
                set(i, ((Copyable) get(i)).copy_from(((Sequence) src_in).get(i)));
            }
        }

        // Runs only when the source is longer. For 2 elements here and 5 in the source, it appends
        // indices 2, 3 and 4.
        for (int j = origSize; j < srcSize; ++j)
        {
            if (((Sequence) src_in).get(j) == null)
            {
                add(null);
            } else
            {
                add(ThreadBlockingKind.create());
                set(j, ((Copyable) get(j)).copy_from(((Sequence) src_in).get(j)));
            }
        }
        return this;
    }

}
