/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.dds.infrastructure.DeadlineQosPolicy;
import com.lornevex.dds.infrastructure.DestinationOrderQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityServiceQosPolicy;
import com.lornevex.dds.infrastructure.HistoryQosPolicy;
import com.lornevex.dds.infrastructure.LatencyBudgetQosPolicy;
import com.lornevex.dds.infrastructure.LifespanQosPolicy;
import com.lornevex.dds.infrastructure.LivelinessQosPolicy;
import com.lornevex.dds.infrastructure.OwnershipQosPolicy;
import com.lornevex.dds.infrastructure.Qos;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicy;
import com.lornevex.dds.infrastructure.ResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.TopicDataQosPolicy;
import com.lornevex.dds.infrastructure.TransportPriorityQosPolicy;

/**
 * QoS policies supported by a Topic.
 */
public final class TopicQos extends Qos
{
    static final long serialVersionUID = 359307154662217873L;

    public final TopicDataQosPolicy topic_data = create_topic_data_policyI();

    public final DurabilityQosPolicy durability = create_durability_policyI();

    public final DurabilityServiceQosPolicy durability_service = create_durability_service_policyI();

    public final DeadlineQosPolicy deadline = create_deadline_policyI();

    public final LatencyBudgetQosPolicy latency_budget = create_latency_budget_policyI();

    public final LivelinessQosPolicy liveliness = create_liveliness_policyI();

    public final ReliabilityQosPolicy reliability = create_reliability_policyI();

    public final DestinationOrderQosPolicy destination_order = create_destination_order_policyI();

    public final HistoryQosPolicy history = create_history_policyI();

    public final ResourceLimitsQosPolicy resource_limits = create_resource_limits_policyI();

    public final TransportPriorityQosPolicy transport_priority = create_transport_priority_policyI();

    public final LifespanQosPolicy lifespan = create_lifespan_policyI();

    public final OwnershipQosPolicy ownership = create_ownership_policyI();

    public final DataRepresentationQosPolicy representation = create_data_representation_policyI();

    /**
     * A QoS with the default value of every policy.
     */
    public TopicQos() {
        super(MEMBER_COUNT);
        add(topic_data);
        add(durability);
        add(durability_service);
        add(deadline);
        add(latency_budget);
        add(liveliness);
        add(reliability);
        add(destination_order);
        add(history);
        add(resource_limits);
        add(transport_priority);
        add(lifespan);
        add(ownership);
        add(representation);
    }

    /**
     * Must equal the number of add() calls in the constructor.
     */
    private static final int MEMBER_COUNT = 14;
}
