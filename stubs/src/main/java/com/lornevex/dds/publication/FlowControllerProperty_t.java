/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;
import java.util.Objects;

/**
 * The properties of a flow controller: its scheduling policy and its token bucket.
 */
public final class FlowControllerProperty_t implements Copyable, Serializable
{
    static final long serialVersionUID = 1106104471581215599L;

    /**
     * The order in which the writers of the controller send.
     */
    public FlowControllerSchedulingPolicy scheduling_policy = FlowControllerSchedulingPolicy.EDF_FLOW_CONTROLLER_SCHED_POLICY;

    /**
     * The token bucket.
     */
    public final FlowControllerTokenBucketProperty_t token_bucket = new FlowControllerTokenBucketProperty_t();

    public FlowControllerProperty_t() {
    }

    public Object copy_from(Object src) {
        FlowControllerProperty_t other = (FlowControllerProperty_t) src;
        scheduling_policy = other.scheduling_policy;
        token_bucket.copy_from(other.token_bucket);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlowControllerProperty_t)) {
            return false;
        }
        FlowControllerProperty_t other = (FlowControllerProperty_t) o;
        return Objects.equals(scheduling_policy, other.scheduling_policy)
            && token_bucket.equals(other.token_bucket);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(scheduling_policy);
        result = 31 * result + token_bucket.hashCode();
        return result;
    }

    public String toString() {
        return "FlowControllerProperty_t["
            + "scheduling_policy=" + scheduling_policy
            + ", token_bucket=" + token_bucket + "]";
    }
}
