/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The key establishment algorithms of a participant.
 */
public final class ParticipantTrustKeyEstablishmentAlgorithmInfo extends Struct implements Copyable
{
    static final long serialVersionUID = 679060049487581645L;

    /**
     * Algorithms of the shared secret.
     */
    public final TrustAlgorithmRequirements shared_secret = new TrustAlgorithmRequirements();

    public ParticipantTrustKeyEstablishmentAlgorithmInfo() {
    }

    /**
     * Reads this value from the one kept in a scratchpad of {@link EntityImpl}, this stand-in's
     * native side.
     */
    public void pull_from_nativeI(long native_peer) {
        Object kept = EntityImpl.get_scratchpad_valueI(native_peer);
        if (kept != null) {
            copy_from(kept);
        }
    }

    /**
     * Keeps a copy of this value in a scratchpad of {@link EntityImpl}.
     */
    public void push_to_nativeI(long native_peer) {
        EntityImpl.set_scratchpad_valueI(native_peer, NativeStructMixin.deep_copyI(this));
    }

    public Object copy_from(Object src) {
        ParticipantTrustKeyEstablishmentAlgorithmInfo other = (ParticipantTrustKeyEstablishmentAlgorithmInfo) src;
        shared_secret.copy_from(other.shared_secret);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParticipantTrustKeyEstablishmentAlgorithmInfo)) {
            return false;
        }
        ParticipantTrustKeyEstablishmentAlgorithmInfo other = (ParticipantTrustKeyEstablishmentAlgorithmInfo) o;
        return shared_secret.equals(other.shared_secret);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + shared_secret.hashCode();
        return result;
    }

    public String toString() {
        return "ParticipantTrustKeyEstablishmentAlgorithmInfo["
            + "shared_secret=" + shared_secret + "]";
    }
}
