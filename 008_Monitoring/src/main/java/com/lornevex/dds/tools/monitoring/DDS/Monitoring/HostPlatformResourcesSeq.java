/*
 * Holds HostPlatformResources objects in a LoanableSequence and adds a typed get and a deep
 * copy_from. copy_from makes this sequence's capacity and size fit the source. It then refills the
 * indices both sequences share and appends the rest. Each element is copied through its own
 * copy_from.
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
public final class HostPlatformResourcesSeq 
extends LoanableSequence implements Copyable
{
    /* ----------------------------------------------------------------------
     * Private Fields
     * ---------------------------------------------------------------------- */
    private static final long serialVersionUID = -138021446L;
    transient Sequence _loanedInfoSequence = null;

    /* ----------------------------------------------------------------------
     * Public Methods
     * ---------------------------------------------------------------------- */  
    public HostPlatformResourcesSeq()
    {
        super(HostPlatformResources.class);
    }

    public  HostPlatformResourcesSeq(int initialMaximum)
    {
        super(HostPlatformResources.class,initialMaximum);
    }

    public HostPlatformResourcesSeq(Collection<?> elements)
    {
        super( HostPlatformResources.class, elements );
    }

    /**
     * standard override to ensure the correct element type is returned
     * to the user
     */
    public HostPlatformResources get(int index)
    {
        return (HostPlatformResources) super.get(index);
    }

    /**
     * Copy the contents of src to dst, deep copying any members.
     */
    public Object copy_from(Object src)
    {
        // A src that is not a Sequence fails here with ClassCastException, before this sequence is
        // changed.
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();       

        // Capacity is raised to at least the source size before anything is appended; it is never
        // lowered.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            // With own size 3 and source size 1, this removes indices 1 and 2, leaving one slot
            // for the first loop.
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            // A null source element becomes a null slot here, not a cleared HostPlatformResources.
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // Only an empty slot gets create(); an existing element is overwritten through its
                // copy_from, and the returned object is stored back with set.
                if (get(i) == null) {
                    set(i, HostPlatformResources.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }

        }
        // This loop runs only when the source is longer: origSize 1 and srcSize 3 append indices 1
        // and 2, and since size equals i at each add, set(i, ...) targets the new element.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(HostPlatformResources.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

} // end of class HostPlatformResourcesSeq
