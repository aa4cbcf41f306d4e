/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.QosPolicyId_t;
import com.lornevex.dds.infrastructure.Status;

/**
 * A reader found a writer that does not offer a QoS the reader requests.
 */
public final class RequestedIncompatibleQosStatus extends Status
{
    static final long serialVersionUID = 1140280018930572833L;

    /**
     * Total number of incompatible writers found.
     */
    public int total_count = 0;

    /**
     * Change of total_count since the last time the status was read.
     */
    public int total_count_change = 0;

    /**
     * The id of a policy found incompatible the last time.
     */
    public QosPolicyId_t last_policy_id = QosPolicyId_t.INVALID_QOS_POLICY_ID;

    public RequestedIncompatibleQosStatus() {
    }
}
