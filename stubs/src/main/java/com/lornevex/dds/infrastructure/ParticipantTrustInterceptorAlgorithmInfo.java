/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The interceptor algorithms of a participant.
 */
public final class ParticipantTrustInterceptorAlgorithmInfo extends Struct implements Copyable
{
    static final long serialVersionUID = 131004159455115243L;

    /**
     * The bitmask of the supported algorithms.
     */
    public int supported_mask = 0;

    /**
     * The algorithms its builtin endpoints require.
     */
    public int builtin_endpoints_required_mask = 0;

    /**
     * The algorithms its builtin key exchange endpoints require.
     */
    public int builtin_kx_endpoints_required_mask = 0;

    public ParticipantTrustInterceptorAlgorithmInfo() {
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
        ParticipantTrustInterceptorAlgorithmInfo other = (ParticipantTrustInterceptorAlgorithmInfo) src;
        supported_mask = other.supported_mask;
        builtin_endpoints_required_mask = other.builtin_endpoints_required_mask;
        builtin_kx_endpoints_required_mask = other.builtin_kx_endpoints_required_mask;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParticipantTrustInterceptorAlgorithmInfo)) {
            return false;
        }
        ParticipantTrustInterceptorAlgorithmInfo other = (ParticipantTrustInterceptorAlgorithmInfo) o;
        return supported_mask == other.supported_mask
            && builtin_endpoints_required_mask == other.builtin_endpoints_required_mask
            && builtin_kx_endpoints_required_mask == other.builtin_kx_endpoints_required_mask;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + supported_mask;
        result = 31 * result + builtin_endpoints_required_mask;
        result = 31 * result + builtin_kx_endpoints_required_mask;
        return result;
    }

    public String toString() {
        return "ParticipantTrustInterceptorAlgorithmInfo["
            + "supported_mask=" + supported_mask
            + ", builtin_endpoints_required_mask=" + builtin_endpoints_required_mask
            + ", builtin_kx_endpoints_required_mask=" + builtin_kx_endpoints_required_mask + "]";
    }
}
