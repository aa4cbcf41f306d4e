/*
 * Wraps the loanable sequence base as a list of ThreadSettingsCpuRotationKind elements and
 * supports deep copying from any Sequence. copy_from keeps this object as the destination: it
 * trims or extends the length to match the source. It reuses existing elements as copy targets and
 * creates new ones only for appended or previously null slots.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class ThreadSettingsCpuRotationKindSeq extends
        com.lornevex.dds.util.LoanableSequence implements
        com.lornevex.dds.infrastructure.Copyable
{

    private static final long serialVersionUID = 867851584L;

    /* package */transient Sequence _loanedInfoSequence = null;

    public ThreadSettingsCpuRotationKindSeq()
    {
        super(ThreadSettingsCpuRotationKind.class);

    }

    public ThreadSettingsCpuRotationKindSeq(int maximum_in)
    {
        super(ThreadSettingsCpuRotationKind.class, maximum_in);
    }

    public ThreadSettingsCpuRotationKindSeq(java.util.Collection<?> collection_in)
    {
        super(ThreadSettingsCpuRotationKind.class, collection_in);
    }

    @Override
    public ThreadSettingsCpuRotationKind get(int index_in)
    {
        return (ThreadSettingsCpuRotationKind) super.get(index_in);
    }

    @Override
    public Object copy_from(Object src_in)
    {
        // Both sizes are read before any removal, so origSize still holds the old length when the
        // loops choose their ranges.
        int srcSize = ((Sequence) src_in).size();
        int origSize = size();
        if (getMaximum() < srcSize)
        {
            setMaximum(srcSize);
        }

        if (srcSize < origSize)
        {
            removeRange(srcSize, origSize);
        }

        // Covers indices below both sizes. A source of 3 copied over 5 here updates indices 0 to 2
        // after indices 3 and 4 were removed.
        for (int i = 0; (i < origSize) && (i < srcSize); ++i)
        {
            if (((Sequence) src_in).get(i) == null)
            {
                set(i, null);
            } else
            {
                if (get(i) == null)
                {
                    set(i, ThreadSettingsCpuRotationKind.create());
                }
                set(i, ((Copyable) get(i)).copy_from(((Sequence) src_in).get(i)));
            }
        }

        for (int j = origSize; j < srcSize; ++j)
        {
            // A null source element stays null rather than being replaced by a newly created
            // default.
            if (((Sequence) src_in).get(j) == null)
            {
                add(null);
            } else
            {
                add(ThreadSettingsCpuRotationKind.create());
                set(j, ((Copyable) get(j)).copy_from(((Sequence) src_in).get(j)));
            }
        }
        return this;
    }

}
