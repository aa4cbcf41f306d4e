/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.SampleIdentity_t;

import java.io.Serializable;

/**
 * Information about a sample that a reader acknowledged.
 */
public final class AcknowledgmentInfo implements Copyable, Serializable
{
    static final long serialVersionUID = 493525480392221119L;

    /**
     * The reader that acknowledged the sample.
     */
    public final InstanceHandle_t subscription_handle = new InstanceHandle_t();

    /**
     * The identity of the sample.
     */
    public final SampleIdentity_t sample_identity = new SampleIdentity_t();

    public AcknowledgmentInfo() {
    }

    public Object copy_from(Object src) {
        AcknowledgmentInfo other = (AcknowledgmentInfo) src;
        subscription_handle.copy_from(other.subscription_handle);
        sample_identity.copy_from(other.sample_identity);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AcknowledgmentInfo)) {
            return false;
        }
        AcknowledgmentInfo other = (AcknowledgmentInfo) o;
        return subscription_handle.equals(other.subscription_handle)
            && sample_identity.equals(other.sample_identity);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + subscription_handle.hashCode();
        result = 31 * result + sample_identity.hashCode();
        return result;
    }

    public String toString() {
        return "AcknowledgmentInfo["
            + "subscription_handle=" + subscription_handle
            + ", sample_identity=" + sample_identity + "]";
    }
}
