/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Status;

/**
 * A reader did not receive an instance within the deadline it requested.
 */
public final class RequestedDeadlineMissedStatus extends Status
{
    static final long serialVersionUID = 441364798025042188L;

    /**
     * Total number of missed deadlines.
     */
    public int total_count = 0;

    /**
     * Change of total_count since the last time the status was read.
     */
    public int total_count_change = 0;

    /**
     * The instance of the last missed deadline.
     */
    public final InstanceHandle_t last_instance_handle = new InstanceHandle_t();

    public RequestedDeadlineMissedStatus() {
    }
}
