/*
 * Defines two purge actions for remote participants as named constants with ordinals 0 and 1;
 * valueOf looks up a constant by ordinal, and readResolve routes deserialized objects through it.
 */
package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 *
 * Possible purge (deletion) actions with a remote participant.
 *
 */
public final class RemoteParticipantPurgeKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = -7232434145472367941L;

    public static final RemoteParticipantPurgeKind LIVELINESS_BASED_REMOTE_PARTICIPANT_PURGE = new RemoteParticipantPurgeKind("LIVELINESS_BASED_REMOTE_PARTICIPANT_PURGE", 0);
    public static final RemoteParticipantPurgeKind NO_REMOTE_PARTICIPANT_PURGE = new RemoteParticipantPurgeKind("NO_REMOTE_PARTICIPANT_PURGE", 1);

    static RemoteParticipantPurgeKind valueOf(int ord) {
        return (RemoteParticipantPurgeKind)findByOrdinal(RemoteParticipantPurgeKind.class, ord);
    }

    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    /**
     * Private, so the two constants are the only instances and can be compared by identity.
     */
    private RemoteParticipantPurgeKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
