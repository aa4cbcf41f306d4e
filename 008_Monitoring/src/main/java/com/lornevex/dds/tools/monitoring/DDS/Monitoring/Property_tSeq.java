/*
 * Keeps a loanable, growable list of Property_t elements and copies another sequence into it
 * element by element. The element class is fixed in the base sequence by each constructor, get
 * returns the typed element, and copy_from resizes to the source length while reusing existing
 * element objects where it can.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class Property_tSeq extends LoanableSequence implements
        Copyable
{
    private static final long serialVersionUID = 99121735L;

    /**
     * Transient, so it is not written when the sequence is serialized.
     */
    transient Sequence _loanedInfoSequence = null;

    public Property_tSeq() {
        super(Property_t.class);
    }

    public Property_tSeq(int initialMaximum) {
        super(Property_t.class, initialMaximum);
    }

    public Property_tSeq(Collection<?> elements) {
        super(Property_t.class, (Collection) elements);
    }

    @Override
    public Property_t get(int index) {
        return (Property_t) super.get(index);
    }

    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        // Drops surplus tail elements: old size 5 and source size 2 leave indices 0 and 1, and the
        // overlap loop stops at 2.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // A null slot is replaced by a fresh Property_t before copying into it.
                if (get(i) == null) {
                    set(i, Property_t.create());
                }
                set(i, ((Copyable) get(i))
                        .copy_from(typedSrc.get(i)));
            }
        }
        // Elements past the old size are appended; null entries in the source stay null here.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(Property_t.create());
                set(i, ((Copyable) get(i))
                        .copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
