/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Status;

/**
 * A reader rejected a sample.
 */
public final class SampleRejectedStatus extends Status
{
    static final long serialVersionUID = 328652485184482515L;

    /**
     * Total number of rejected samples.
     */
    public int total_count = 0;

    /**
     * Change of total_count since the last time the status was read.
     */
    public int total_count_change = 0;

    /**
     * Why the last sample was rejected.
     */
    public SampleRejectedStatusKind last_reason = SampleRejectedStatusKind.NOT_REJECTED;

    /**
     * The instance of the last rejected sample.
     */
    public final InstanceHandle_t last_instance_handle = new InstanceHandle_t();

    public SampleRejectedStatus() {
    }
}
