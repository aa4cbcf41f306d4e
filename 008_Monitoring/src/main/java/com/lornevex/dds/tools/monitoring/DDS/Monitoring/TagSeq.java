/*
 * Keeps an ordered list of Tag elements on top of the library's loanable sequence and deep-copies
 * another sequence into itself. The constructors fix the element class to Tag, and get narrows the
 * base result to Tag. copy_from first sets this sequence's length to the source's. It then copies
 * into existing elements wherever both sequences have a slot, appends new Tag objects for the
 * remaining positions, and keeps null slots null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class TagSeq extends com.lornevex.dds.util.LoanableSequence implements
        com.lornevex.dds.infrastructure.Copyable
{

    private static final long serialVersionUID = 1449376902L;

    /* package */transient Sequence _loanedInfoSequence = null;

    public TagSeq()
    {
        super(Tag.class);

    }

    public TagSeq(int maximum_in)
    {
        super(Tag.class, maximum_in);
    }

    public TagSeq(java.util.Collection<?> collection_in)
    {
        super(Tag.class, collection_in);
    }

    @Override
    public Tag get(int index_in)
    {
        return (Tag) super.get(index_in);
    }

    @Override
    public Object copy_from(Object src_in)
    {
        // The casts throw ClassCastException for a source that is not a Sequence, and a null
        // source fails here on size().
        int srcSize = ((Sequence) src_in).size();
        int origSize = size();
        if (getMaximum() < srcSize)
        {
            setMaximum(srcSize);
        }

        // Example: with 5 elements here and 3 in the source, slots 3 and 4 are removed. With 2
        // here and 4 in the source, nothing is removed and the second loop appends slots 2 and 3.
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
                    set(i, Tag.create());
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
                add(Tag.create());
                set(j, ((Copyable) get(j)).copy_from(((Sequence) src_in).get(j)));
            }
        }
        return this;
    }

}
