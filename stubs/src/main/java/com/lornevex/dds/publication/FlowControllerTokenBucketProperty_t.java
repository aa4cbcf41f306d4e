/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.Duration_t;

import java.io.Serializable;

/**
 * The token bucket of a flow controller: every period, tokens_added_per_period tokens are
 * added (up to max_tokens) and tokens_leaked_per_period removed; sending bytes_per_token bytes
 * takes one token.
 */
public final class FlowControllerTokenBucketProperty_t implements Copyable, Serializable
{
    static final long serialVersionUID = 8566362664114506L;

    /**
     * The most tokens the bucket holds; -1 is unlimited.
     */
    public int max_tokens = -1;

    /**
     * Tokens added each period; -1 is unlimited.
     */
    public int tokens_added_per_period = -1;

    /**
     * Tokens removed each period.
     */
    public int tokens_leaked_per_period = 0;

    /**
     * The period.
     */
    public final Duration_t period = new Duration_t(1, 0);

    /**
     * Bytes sent per token; -1 is unlimited.
     */
    public int bytes_per_token = -1;

    public FlowControllerTokenBucketProperty_t() {
    }

    public Object copy_from(Object src) {
        FlowControllerTokenBucketProperty_t other = (FlowControllerTokenBucketProperty_t) src;
        max_tokens = other.max_tokens;
        tokens_added_per_period = other.tokens_added_per_period;
        tokens_leaked_per_period = other.tokens_leaked_per_period;
        period.copy_from(other.period);
        bytes_per_token = other.bytes_per_token;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlowControllerTokenBucketProperty_t)) {
            return false;
        }
        FlowControllerTokenBucketProperty_t other = (FlowControllerTokenBucketProperty_t) o;
        return max_tokens == other.max_tokens
            && tokens_added_per_period == other.tokens_added_per_period
            && tokens_leaked_per_period == other.tokens_leaked_per_period
            && period.equals(other.period)
            && bytes_per_token == other.bytes_per_token;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + max_tokens;
        result = 31 * result + tokens_added_per_period;
        result = 31 * result + tokens_leaked_per_period;
        result = 31 * result + period.hashCode();
        result = 31 * result + bytes_per_token;
        return result;
    }

    public String toString() {
        return "FlowControllerTokenBucketProperty_t["
            + "max_tokens=" + max_tokens
            + ", tokens_added_per_period=" + tokens_added_per_period
            + ", tokens_leaked_per_period=" + tokens_leaked_per_period
            + ", period=" + period
            + ", bytes_per_token=" + bytes_per_token + "]";
    }
}
