/*
 * Keeps a loanable, growable list of ProtocolVersion_t elements and copies another sequence into
 * it. Each constructor registers the element class with the base sequence, get returns it typed,
 * and copy_from resizes to the source length, reusing existing element objects and creating new
 * ones with ProtocolVersion_t.create.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ProtocolVersion_tSeq extends LoanableSequence implements
        Copyable
{
    private static final long serialVersionUID = -47453981L;

    /**
     * Transient, so it is not serialized with the sequence.
     */
    transient Sequence _loanedInfoSequence = null;

    public ProtocolVersion_tSeq() {
        super(ProtocolVersion_t.class);
    }

    public ProtocolVersion_tSeq(int initialMaximum) {
        super(ProtocolVersion_t.class, initialMaximum);
    }

    public ProtocolVersion_tSeq(Collection<?> elements) {
        super(ProtocolVersion_t.class, (Collection) elements);
    }

    @Override
    public ProtocolVersion_t get(int index) {
        return (ProtocolVersion_t) super.get(index);
    }

    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Growing the maximum first lets the later adds reach srcSize.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        // Shrinks to the source length; copying a source of size 0 removes every element and both
        // loops then do nothing.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // A null slot gets a new ProtocolVersion_t to copy into.
                if (get(i) == null) {
                    set(i, ProtocolVersion_t.create());
                }
                set(i, ((Copyable) get(i))
                        .copy_from(typedSrc.get(i)));
            }
        }
        // Appends the remaining source elements, keeping null entries null.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(ProtocolVersion_t.create());
                set(i, ((Copyable) get(i))
                        .copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
