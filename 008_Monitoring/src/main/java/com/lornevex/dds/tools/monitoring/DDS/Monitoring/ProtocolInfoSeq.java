/*
 * Stores a loanable, growable list of ProtocolInfo elements and deep-copies another sequence into
 * it. Constructors tell the base sequence the element class, get casts to ProtocolInfo, and
 * copy_from matches the source's length, reusing existing elements and creating new ones through
 * ProtocolInfo.create.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ProtocolInfoSeq extends LoanableSequence implements
        Copyable
{
    private static final long serialVersionUID = 473526694L;

    /**
     * Transient, so serialization leaves it out.
     */
    transient Sequence _loanedInfoSequence = null;

    public ProtocolInfoSeq() {
        super(ProtocolInfo.class);
    }

    public ProtocolInfoSeq(int initialMaximum) {
        super(ProtocolInfo.class, initialMaximum);
    }

    public ProtocolInfoSeq(Collection<?> elements) {
        super(ProtocolInfo.class, (Collection) elements);
    }

    @Override
    public ProtocolInfo get(int index) {
        return (ProtocolInfo) super.get(index);
    }

    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        // Surplus tail elements go first; origSize then overstates the size, so the next loop is
        // also capped by srcSize.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // Fills an empty slot with a cleared ProtocolInfo before copying the source
                // element into it.
                if (get(i) == null) {
                    set(i, ProtocolInfo.create());
                }
                set(i, ((Copyable) get(i))
                        .copy_from(typedSrc.get(i)));
            }
        }
        // Adds elements for indices origSize up to srcSize minus one, copying null source entries
        // as null.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(ProtocolInfo.create());
                set(i, ((Copyable) get(i))
                        .copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
