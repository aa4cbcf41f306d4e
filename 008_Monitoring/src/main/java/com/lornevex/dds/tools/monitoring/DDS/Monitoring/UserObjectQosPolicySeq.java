/*
 * Stores an ordered list of UserObjectQosPolicy elements on a LoanableSequence base, with a typed
 * get and an element-by-element deep copy. The constructors fix the element class, and copy_from
 * adjusts this list to the source's length before copying into it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * <i><b>Native language sequence class.</b></i>
 */

public final class UserObjectQosPolicySeq
extends LoanableSequence
implements Copyable
{
    private static final long serialVersionUID = 1806006809L;

    /**
     *  Create a sequence on the heap without a pre-set maximum.
     */
    public UserObjectQosPolicySeq() {
        super(UserObjectQosPolicy.class);
    }

    public UserObjectQosPolicySeq(int initialMaximum) {
        super(UserObjectQosPolicy.class, initialMaximum);
    }

    public UserObjectQosPolicySeq(Collection<?> elements) {
        super(UserObjectQosPolicy.class, (Collection)elements);
    }

    public UserObjectQosPolicy get(int index) {
        return (UserObjectQosPolicy)(super.get(index));
    }

    /**
     * src must be a Sequence, and a null src fails at size(). Example: with 1 element here and 3
     * in src, slot 0 is copied in place and slots 1 and 2 are appended; with 3 here and 1 in src,
     * slots 1 and 2 are removed first.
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
                if (get(i)==null)
                {
                    set(i, UserObjectQosPolicy.create());
                }
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            } 
        }

        // Each appended slot is filled by copying the source into a newly created element, or left
        // null when the source slot is null.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(UserObjectQosPolicy.create());

                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;

} // UserObjectQosPolicySeq
