/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.dds.infrastructure.DataTagQosPolicy;
import com.lornevex.dds.infrastructure.DataWriterProtocolQosPolicy;
import com.lornevex.dds.infrastructure.DeadlineQosPolicy;
import com.lornevex.dds.infrastructure.DestinationOrderQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityServiceQosPolicy;
import com.lornevex.dds.infrastructure.EntityNameQosPolicy;
import com.lornevex.dds.infrastructure.HistoryQosPolicy;
import com.lornevex.dds.infrastructure.LatencyBudgetQosPolicy;
import com.lornevex.dds.infrastructure.LifespanQosPolicy;
import com.lornevex.dds.infrastructure.LivelinessQosPolicy;
import com.lornevex.dds.infrastructure.OwnershipQosPolicy;
import com.lornevex.dds.infrastructure.OwnershipStrengthQosPolicy;
import com.lornevex.dds.infrastructure.PropertyQosPolicy;
import com.lornevex.dds.infrastructure.Qos;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicy;
import com.lornevex.dds.infrastructure.ResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.ServiceQosPolicy;
import com.lornevex.dds.infrastructure.TransportPriorityQosPolicy;
import com.lornevex.dds.infrastructure.TypeSupportQosPolicy;
import com.lornevex.dds.infrastructure.UserDataQosPolicy;
import com.lornevex.dds.infrastructure.WriterDataLifecycleQosPolicy;

/**
 * QoS policies supported by a DataWriter.
 */
public final class DataWriterQos extends Qos
{
    static final long serialVersionUID = 813478919942198930L;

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

    public final UserDataQosPolicy user_data = create_user_data_policyI();

    public final OwnershipQosPolicy ownership = create_ownership_policyI();

    public final OwnershipStrengthQosPolicy ownership_strength = create_ownership_strength_policyI();

    public final WriterDataLifecycleQosPolicy writer_data_lifecycle = create_writer_data_lifecycle_policyI();

    public final DataRepresentationQosPolicy representation = create_data_representation_policyI();

    public final DataTagQosPolicy data_tags = create_data_tag_policyI();

    public final DataWriterProtocolQosPolicy protocol = create_datawriter_protocol_policyI();

    public final TypeSupportQosPolicy type_support = create_type_support_policyI();

    public final EntityNameQosPolicy publication_name = create_entity_name_policyI();

    public final PropertyQosPolicy property = create_property_policyI();

    public final ServiceQosPolicy service = create_service_policyI();

    /**
     * A QoS with the default value of every policy.
     */
    public DataWriterQos() {
        super(MEMBER_COUNT);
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
        add(user_data);
        add(ownership);
        add(ownership_strength);
        add(writer_data_lifecycle);
        add(representation);
        add(data_tags);
        add(protocol);
        add(type_support);
        add(publication_name);
        add(property);
        add(service);
    }

    /**
     * Must equal the number of add() calls in the constructor.
     */
    private static final int MEMBER_COUNT = 22;
}
