/*
 * Keeps an ordered list of UserDataQosPolicy elements on top of LoanableSequence, adding a typed
 * get and a deep copy_from. The constructors bind the element class, and copy_from trims or
 * extends this list to the source's length and then copies each element into it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * <i><b>Native language sequence class.</b></i>
 */

public final class UserDataQosPolicySeq
extends LoanableSequence
implements Copyable
{
    private static final long serialVersionUID = -306978631L;

    /**
     *  Create a sequence on the heap without a pre-set maximum.
     */
    public UserDataQosPolicySeq() {
        super(UserDataQosPolicy.class);
    }

    public UserDataQosPolicySeq(int initialMaximum) {
        super(UserDataQosPolicy.class, initialMaximum);
    }

    public UserDataQosPolicySeq(Collection<?> elements) {
        super(UserDataQosPolicy.class, (Collection)elements);
    }

    public UserDataQosPolicy get(int index) {
        return (UserDataQosPolicy)(super.get(index));
    }

    /**
     * src must be a Sequence, and a null src fails at size(). Example: with 2 elements here and 4
     * in src, slots 0 and 1 are copied in place and slots 2 and 3 are appended; with 4 here and 2
     * in src, slots 2 and 3 are removed first.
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
            // A null source slot becomes a null slot here; otherwise an empty target slot gets a
            // fresh element before the copy.
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i)==null)
                {
                    set(i, UserDataQosPolicy.create());
                }
                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            } 
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(UserDataQosPolicy.create());

                set(i,((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;

} // UserDataQosPolicySeq
