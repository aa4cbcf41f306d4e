/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Status;

/**
 * A reliable reader of a writer became active or inactive.
 */
public final class ReliableReaderActivityChangedStatus extends Status
{
    static final long serialVersionUID = 1149556626762697677L;

    /**
     * Current number of active readers.
     */
    public int active_count = 0;

    /**
     * Current number of inactive readers.
     */
    public int inactive_count = 0;

    /**
     * Change of active_count since the last time the status was read.
     */
    public int active_count_change = 0;

    /**
     * Change of inactive_count since the last time the status was read.
     */
    public int inactive_count_change = 0;

    /**
     * The last reader whose activity changed.
     */
    public final InstanceHandle_t last_instance_handle = new InstanceHandle_t();

    public ReliableReaderActivityChangedStatus() {
    }
}
