/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.QosPolicyId_t;
import com.lornevex.dds.infrastructure.Status;

/**
 * A writer found a reader that requests a QoS the writer does not offer.
 */
public final class OfferedIncompatibleQosStatus extends Status
{
    static final long serialVersionUID = 835975458088338680L;

    /**
     * Total number of incompatible readers found.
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

    public OfferedIncompatibleQosStatus() {
    }
}
