/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The interceptor algorithms of an endpoint.
 */
public final class EndpointTrustInterceptorAlgorithmInfo extends Struct implements Copyable
{
    static final long serialVersionUID = 426810952649693509L;

    /**
     * The bitmask of the required algorithms.
     */
    public int required_mask = 0;

    /**
     * The bitmask of the supported algorithms.
     */
    public int supported_mask = 0;

    public EndpointTrustInterceptorAlgorithmInfo() {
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
        EndpointTrustInterceptorAlgorithmInfo other = (EndpointTrustInterceptorAlgorithmInfo) src;
        required_mask = other.required_mask;
        supported_mask = other.supported_mask;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EndpointTrustInterceptorAlgorithmInfo)) {
            return false;
        }
        EndpointTrustInterceptorAlgorithmInfo other = (EndpointTrustInterceptorAlgorithmInfo) o;
        return required_mask == other.required_mask
            && supported_mask == other.supported_mask;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + required_mask;
        result = 31 * result + supported_mask;
        return result;
    }

    public String toString() {
        return "EndpointTrustInterceptorAlgorithmInfo["
            + "required_mask=" + required_mask
            + ", supported_mask=" + supported_mask + "]";
    }
}
