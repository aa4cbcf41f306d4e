/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The signature algorithms of a participant.
 */
public final class ParticipantTrustSignatureAlgorithmInfo extends Struct implements Copyable
{
    static final long serialVersionUID = 856292910663450131L;

    /**
     * Algorithms of the trust chain.
     */
    public final TrustAlgorithmRequirements trust_chain = new TrustAlgorithmRequirements();

    /**
     * Algorithms of the message authentication.
     */
    public final TrustAlgorithmRequirements message_auth = new TrustAlgorithmRequirements();

    public ParticipantTrustSignatureAlgorithmInfo() {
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
        ParticipantTrustSignatureAlgorithmInfo other = (ParticipantTrustSignatureAlgorithmInfo) src;
        trust_chain.copy_from(other.trust_chain);
        message_auth.copy_from(other.message_auth);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParticipantTrustSignatureAlgorithmInfo)) {
            return false;
        }
        ParticipantTrustSignatureAlgorithmInfo other = (ParticipantTrustSignatureAlgorithmInfo) o;
        return trust_chain.equals(other.trust_chain)
            && message_auth.equals(other.message_auth);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + trust_chain.hashCode();
        result = 31 * result + message_auth.hashCode();
        return result;
    }

    public String toString() {
        return "ParticipantTrustSignatureAlgorithmInfo["
            + "trust_chain=" + trust_chain
            + ", message_auth=" + message_auth + "]";
    }
}
