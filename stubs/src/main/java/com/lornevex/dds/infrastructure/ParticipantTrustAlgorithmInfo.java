/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The security algorithms of a participant.
 */
public final class ParticipantTrustAlgorithmInfo extends Struct implements Copyable
{
    static final long serialVersionUID = 408580464844667318L;

    /**
     * Signature algorithms.
     */
    public final ParticipantTrustSignatureAlgorithmInfo signature = new ParticipantTrustSignatureAlgorithmInfo();

    /**
     * Key establishment algorithms.
     */
    public final ParticipantTrustKeyEstablishmentAlgorithmInfo key_establishment = new ParticipantTrustKeyEstablishmentAlgorithmInfo();

    /**
     * Interceptor algorithms.
     */
    public final ParticipantTrustInterceptorAlgorithmInfo interceptor = new ParticipantTrustInterceptorAlgorithmInfo();

    public ParticipantTrustAlgorithmInfo() {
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
        ParticipantTrustAlgorithmInfo other = (ParticipantTrustAlgorithmInfo) src;
        signature.copy_from(other.signature);
        key_establishment.copy_from(other.key_establishment);
        interceptor.copy_from(other.interceptor);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParticipantTrustAlgorithmInfo)) {
            return false;
        }
        ParticipantTrustAlgorithmInfo other = (ParticipantTrustAlgorithmInfo) o;
        return signature.equals(other.signature)
            && key_establishment.equals(other.key_establishment)
            && interceptor.equals(other.interceptor);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + signature.hashCode();
        result = 31 * result + key_establishment.hashCode();
        result = 31 * result + interceptor.hashCode();
        return result;
    }

    public String toString() {
        return "ParticipantTrustAlgorithmInfo["
            + "signature=" + signature
            + ", key_establishment=" + key_establishment
            + ", interceptor=" + interceptor + "]";
    }
}
