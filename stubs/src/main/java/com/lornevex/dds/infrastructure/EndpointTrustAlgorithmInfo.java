/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The security algorithms of an endpoint.
 */
public final class EndpointTrustAlgorithmInfo extends Struct implements Copyable
{
    static final long serialVersionUID = 814467298393715678L;

    /**
     * Interceptor algorithms.
     */
    public final EndpointTrustInterceptorAlgorithmInfo interceptor = new EndpointTrustInterceptorAlgorithmInfo();

    public EndpointTrustAlgorithmInfo() {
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
        EndpointTrustAlgorithmInfo other = (EndpointTrustAlgorithmInfo) src;
        interceptor.copy_from(other.interceptor);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EndpointTrustAlgorithmInfo)) {
            return false;
        }
        EndpointTrustAlgorithmInfo other = (EndpointTrustAlgorithmInfo) o;
        return interceptor.equals(other.interceptor);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + interceptor.hashCode();
        return result;
    }

    public String toString() {
        return "EndpointTrustAlgorithmInfo["
            + "interceptor=" + interceptor + "]";
    }
}
