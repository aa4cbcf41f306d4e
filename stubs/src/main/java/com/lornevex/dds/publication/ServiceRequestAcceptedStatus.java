/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Status;

/**
 * A writer accepted a service request.
 */
public final class ServiceRequestAcceptedStatus extends Status
{
    static final long serialVersionUID = 1032338203296103051L;

    /**
     * Total number of accepted requests.
     */
    public int total_count = 0;

    /**
     * Change of total_count since the last time the status was read.
     */
    public int total_count_change = 0;

    /**
     * Current number of accepted requests.
     */
    public int current_count = 0;

    /**
     * Change of current_count since the last time the status was read.
     */
    public int current_count_change = 0;

    /**
     * The last accepted request.
     */
    public final InstanceHandle_t last_request_handle = new InstanceHandle_t();

    /**
     * The id of the service of the last request.
     */
    public int service_id = 0;

    public ServiceRequestAcceptedStatus() {
    }
}
