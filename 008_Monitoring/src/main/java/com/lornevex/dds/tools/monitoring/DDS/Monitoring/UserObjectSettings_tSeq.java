/*
 * Wraps a LoanableSequence of UserObjectSettings_t values with a typed get and a deep copy_from.
 * The constructors fix the element class, and copy_from resizes this list to match its source and
 * then copies each value into it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * <i><b>Native language sequence class.</b></i>
 */

public final class UserObjectSettings_tSeq
extends LoanableSequence
implements Copyable
{
    private static final long serialVersionUID = -1197546798L;

    /**
     *  Create a sequence on the heap without a pre-set maximum.
     */
    public UserObjectSettings_tSeq() {
        super(UserObjectSettings_t.class);
    }

    public UserObjectSettings_tSeq(int initialMaximum) {
        super(UserObjectSettings_t.class, initialMaximum);
    }

    public UserObjectSettings_tSeq(Collection<?> elements) {
        super(UserObjectSettings_t.class, (Collection)elements);
    }

    public UserObjectSettings_t get(int index) {
        return (UserObjectSettings_t)(super.get(index));
    }

    /**
     * src must be a Sequence, and a null src fails at size(). With 4 elements here and 2 in src,
     * slots 2 and 3 are removed and slots 0 and 1 are overwritten; with 0 here and 2 in src, both
     * are appended.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            removeRange(srcSize,origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // Existing elements are reused, and only an empty slot gets a new
                // UserObjectSettings_t; its copy_from copies both fields and returns the same
                // object, so set stores it back.
                if (get(i)==null)
                {
                    set(i, UserObjectSettings_t.create());
                }
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            } 
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(UserObjectSettings_t.create());

                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;

} // UserObjectSettings_tSeq
