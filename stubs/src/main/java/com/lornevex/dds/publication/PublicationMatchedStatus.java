/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Status;

/**
 * A writer found a matching reader, or no longer matches one.
 */
public final class PublicationMatchedStatus extends Status
{
    static final long serialVersionUID = 181018127824371720L;

    /**
     * Total number of readers matched.
     */
    public int total_count = 0;

    /**
     * Change of total_count since the last time the status was read.
     */
    public int total_count_change = 0;

    /**
     * Current number of matched readers.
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
     * The last reader that matched or unmatched.
     */
    public final InstanceHandle_t last_subscription_handle = new InstanceHandle_t();

    public PublicationMatchedStatus() {
    }
}
