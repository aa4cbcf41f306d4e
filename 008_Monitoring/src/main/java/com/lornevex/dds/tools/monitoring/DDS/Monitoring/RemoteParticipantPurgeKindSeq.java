/*
 * Typed loanable sequence of RemoteParticipantPurgeKind elements. Its copy_from works like the one
 * in ReliableWriterCacheChangedStatusSeq: size the storage, trim, copy in place, then append.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

@SuppressWarnings("unchecked")
public final class RemoteParticipantPurgeKindSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = -163273601L;
    /**
     * Transient, so Java serialization leaves it out and a deserialized sequence holds null here.
     */
    transient Sequence _loanedInfoSequence = null;

    public RemoteParticipantPurgeKindSeq() {
        super(RemoteParticipantPurgeKind.class);
    }

    public RemoteParticipantPurgeKindSeq(int initialMaximum) {
        super(RemoteParticipantPurgeKind.class, initialMaximum);
    }

    public RemoteParticipantPurgeKindSeq(Collection<?>elements) {
        super(RemoteParticipantPurgeKind.class, elements);
    }

    @Override
    public RemoteParticipantPurgeKind get(int index) {
        return (RemoteParticipantPurgeKind)super.get(index);
    }

    /**
     * src must be a Sequence, and every non-null slot in it is copied through the destination
     * element's copy_from, whose return value is stored in the slot. Destination elements must
     * implement Copyable, or the cast throws ClassCastException.
     */
    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                // A null destination slot facing a non-null source gets a fresh
                // RemoteParticipantPurgeKind.create() before the copy.
                if (get(i) == null) {                 
                    set(i, RemoteParticipantPurgeKind.create());
                }
                set(i, ((Copyable)(get(i))).copy_from(typedSrc.get(i)));
            }
        }

        // Slots past the original size are appended one by one: a null stays null, and any other
        // slot starts as RemoteParticipantPurgeKind.create() before the copy. When the source is
        // smaller, the sequence has already been trimmed, so this loop does nothing.
        for(int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(RemoteParticipantPurgeKind.create());
                set(i, ((Copyable)(get(i))).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

}
