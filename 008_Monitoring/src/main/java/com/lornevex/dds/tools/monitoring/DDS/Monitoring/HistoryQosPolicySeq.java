/*
 * Holds HistoryQosPolicy elements in a LoanableSequence and adds a typed get and a deep copy_from.
 * copy_from sets capacity and size to match the source. It copies the shared indices in place and
 * appends the remaining ones, creating elements through HistoryQosPolicy.create().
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
public final class HistoryQosPolicySeq 
extends LoanableSequence implements Copyable
{
    /* ----------------------------------------------------------------------
     * Private Fields
     * ---------------------------------------------------------------------- */
    private static final long serialVersionUID = 746543630L;
    transient Sequence _loanedInfoSequence = null;

    /* ----------------------------------------------------------------------
     * Public Methods
     * ---------------------------------------------------------------------- */  
    public HistoryQosPolicySeq()
    {
        super(HistoryQosPolicy.class);
    }

    public  HistoryQosPolicySeq(int initialMaximum)
    {
        super(HistoryQosPolicy.class,initialMaximum);
    }

    public HistoryQosPolicySeq(Collection<?> elements)
    {
        super( HistoryQosPolicy.class, elements );
    }

    /**
     * standard override to ensure the correct element type is returned
     * to the user
     */
    public HistoryQosPolicy get(int index)
    {
        return (HistoryQosPolicy) super.get(index);
    }

    /**
     * Copy the contents of src to dst, deep copying any members.
     */
    public Object copy_from(Object src)
    {
        // Casting src to Sequence throws ClassCastException for other types, before any change is
        // made.
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();       

        // Capacity is raised to at least srcSize before appending; it is never shrunk.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            // With own size 5 and source size 3, indices 3 and 4 are removed, so size now equals
            // srcSize.
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // An existing element is reused as the copy target; a null slot first gets
                // create(), and the copy_from result is written back with set.
                if (get(i) == null) {
                    set(i, HistoryQosPolicy.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }

        }
        // This runs only when the source is longer; null source entries are appended as null.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(HistoryQosPolicy.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

} // end of class HistoryQosPolicySeq
