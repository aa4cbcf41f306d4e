/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Status;

/**
 * A writer did not write an instance within the deadline it offered.
 */
public final class OfferedDeadlineMissedStatus extends Status
{
    static final long serialVersionUID = 507793913603744452L;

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

    public OfferedDeadlineMissedStatus() {
    }
}
