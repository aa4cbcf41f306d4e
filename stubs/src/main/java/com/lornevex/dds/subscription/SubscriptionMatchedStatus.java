/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Status;

/**
 * A reader found a matching writer, or no longer matches one.
 */
public final class SubscriptionMatchedStatus extends Status
{
    static final long serialVersionUID = 523996181413072161L;

    /**
     * Total number of writers matched.
     */
    public int total_count = 0;

    /**
     * Change of total_count since the last time the status was read.
     */
    public int total_count_change = 0;

    /**
     * Current number of matched writers.
     */
    public int current_count = 0;

    /**
     * Highest current_count so far.
     */
    public int current_count_peak = 0;

    /**
     * Change of current_count since the last time the status was read.
     */
    public int current_count_change = 0;

    /**
     * The last writer that matched or unmatched.
     */
    public final InstanceHandle_t last_publication_handle = new InstanceHandle_t();

    public SubscriptionMatchedStatus() {
    }
}
