/*
 * Holds a growable, loanable list of PropertyQosPolicy elements and deep-copies another sequence
 * into it. The constructors fix the element class in the base sequence, get narrows the element
 * type, and copy_from makes this list the source's length before copying each element into a
 * reused or newly created PropertyQosPolicy.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class PropertyQosPolicySeq extends LoanableSequence implements
        Copyable
{
    private static final long serialVersionUID = -1351877511L;

    /**
     * Transient, so it is skipped when the sequence is serialized.
     */
    transient Sequence _loanedInfoSequence = null;

    public PropertyQosPolicySeq() {
        super(PropertyQosPolicy.class);
    }

    public PropertyQosPolicySeq(int initialMaximum) {
        super(PropertyQosPolicy.class, initialMaximum);
    }

    public PropertyQosPolicySeq(Collection<?> elements) {
        super(PropertyQosPolicy.class, (Collection) elements);
    }

    @Override
    public PropertyQosPolicy get(int index) {
        return (PropertyQosPolicy) super.get(index);
    }

    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Capacity is raised before any add, so appending up to srcSize elements below fits.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        // Trims trailing elements first, so a destination of size 3 copied from a source of size 1
        // keeps only index 0; origSize stays 3, but the loop below also stops at srcSize.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // An empty slot gets a fresh element so the copy has an object to fill.
                if (get(i) == null) {
                    set(i, PropertyQosPolicy.create());
                }
                set(i, ((Copyable) get(i))
                        .copy_from(typedSrc.get(i)));
            }
        }
        // Appends past the old size; with old size 2 and source size 4 it adds indices 2 and 3,
        // keeping null source entries as null.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(PropertyQosPolicy.create());
                set(i, ((Copyable) get(i))
                        .copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
