/*
 * Wraps GroupDataQosPolicy objects in a LoanableSequence with a typed get and a deep copy_from.
 * copy_from first matches capacity and size to the source sequence. It then fills the shared
 * indices in place and appends the rest, each copied through the element's own copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

// ===========================================================================

/**
 * A sequence container.
 */
public final class GroupDataQosPolicySeq 
extends LoanableSequence implements Copyable
{
    /* ----------------------------------------------------------------------
     * Private Fields
     * ---------------------------------------------------------------------- */
    private static final long serialVersionUID = -1032093755L;
    transient Sequence _loanedInfoSequence = null;

    /* ----------------------------------------------------------------------
     * Public Methods
     * ---------------------------------------------------------------------- */  
    public GroupDataQosPolicySeq()
    {
        super(GroupDataQosPolicy.class);
    }

    public  GroupDataQosPolicySeq(int initialMaximum)
    {
        super(GroupDataQosPolicy.class,initialMaximum);
    }

    public GroupDataQosPolicySeq(Collection<?> elements)
    {
        super( GroupDataQosPolicy.class, elements );
    }

    /**
     * standard override to ensure the correct element type is returned
     * to the user
     */
    public GroupDataQosPolicy get(int index)
    {
        return (GroupDataQosPolicy) super.get(index);
    }

    /**
     * Copy the contents of src to dst, deep copying any members.
     */
    public Object copy_from(Object src)
    {
        // A source that is not a Sequence fails here with ClassCastException, before this sequence
        // changes.
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();       

        // Capacity grows to at least srcSize so the later add calls fit; it is never reduced.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            // With own size 4 and source size 1, this removes indices 1 to 3, leaving one slot for
            // the first loop.
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // An existing element is reused, so only null slots cost a create() call; a null
                // source entry makes this slot null.
                if (get(i) == null) {
                    set(i, GroupDataQosPolicy.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }

        }
        // With origSize 1 and srcSize 3, this appends indices 1 and 2; null source entries append
        // null.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(GroupDataQosPolicy.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

} // end of class GroupDataQosPolicySeq
