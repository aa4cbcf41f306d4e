/*
 * Stores GUID_t elements in a LoanableSequence, adding a typed get and a deep copy_from. copy_from
 * resizes this sequence to the source and copies each element, creating fresh GUID_t objects for
 * empty slots.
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
public final class GUID_tSeq 
extends LoanableSequence implements Copyable
{
    /* ----------------------------------------------------------------------
     * Private Fields
     * ---------------------------------------------------------------------- */
    private static final long serialVersionUID = 2045636941L;
    transient Sequence _loanedInfoSequence = null;

    /* ----------------------------------------------------------------------
     * Public Methods
     * ---------------------------------------------------------------------- */  
    public GUID_tSeq()
    {
        super(GUID_t.class);
    }

    public  GUID_tSeq(int initialMaximum)
    {
        super(GUID_t.class,initialMaximum);
    }

    public GUID_tSeq(Collection<?> elements)
    {
        super( GUID_t.class, elements );
    }

    /**
     * standard override to ensure the correct element type is returned
     * to the user
     */
    public GUID_t get(int index)
    {
        return (GUID_t) super.get(index);
    }

    /**
     * Copy the contents of src to dst, deep copying any members.
     */
    public Object copy_from(Object src)
    {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();       

        // Capacity is raised before any add so the appends below fit; it is never lowered here.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            // The sequence shrinks to the source size first: with own size 5 and source size 2,
            // indices 2 to 4 are removed.
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            // A null source element leaves a null in this slot, not an empty GUID_t.
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // An empty slot gets a new GUID_t so that copy_from has a target; the value it
                // returns is stored back with set.
                if (get(i) == null) {
                    set(i, GUID_t.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }

        }
        // This loop runs only when the source is longer; size equals i at each step, so set(i,
        // ...) hits the element just added.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(GUID_t.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

} // end of class GUID_tSeq
