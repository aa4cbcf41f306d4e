/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.DataReaderProtocolQosPolicy;
import com.lornevex.dds.infrastructure.DataReaderResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.dds.infrastructure.DataTagQosPolicy;
import com.lornevex.dds.infrastructure.DeadlineQosPolicy;
import com.lornevex.dds.infrastructure.DestinationOrderQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityQosPolicy;
import com.lornevex.dds.infrastructure.EntityNameQosPolicy;
import com.lornevex.dds.infrastructure.HistoryQosPolicy;
import com.lornevex.dds.infrastructure.LatencyBudgetQosPolicy;
import com.lornevex.dds.infrastructure.LivelinessQosPolicy;
import com.lornevex.dds.infrastructure.OwnershipQosPolicy;
import com.lornevex.dds.infrastructure.PropertyQosPolicy;
import com.lornevex.dds.infrastructure.Qos;
import com.lornevex.dds.infrastructure.ReaderDataLifecycleQosPolicy;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicy;
import com.lornevex.dds.infrastructure.ResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.ServiceQosPolicy;
import com.lornevex.dds.infrastructure.TimeBasedFilterQosPolicy;
import com.lornevex.dds.infrastructure.TypeConsistencyEnforcementQosPolicy;
import com.lornevex.dds.infrastructure.TypeSupportQosPolicy;
import com.lornevex.dds.infrastructure.UserDataQosPolicy;

/**
 * QoS policies supported by a DataReader.
 */
public final class DataReaderQos extends Qos
{
    static final long serialVersionUID = 349754763710324499L;

    public final DurabilityQosPolicy durability = create_durability_policyI();

    public final DeadlineQosPolicy deadline = create_deadline_policyI();

    public final LatencyBudgetQosPolicy latency_budget = create_latency_budget_policyI();

    public final LivelinessQosPolicy liveliness = create_liveliness_policyI();

    public final ReliabilityQosPolicy reliability = create_reliability_policyI();

    public final DestinationOrderQosPolicy destination_order = create_destination_order_policyI();

    public final HistoryQosPolicy history = create_history_policyI();

    public final ResourceLimitsQosPolicy resource_limits = create_resource_limits_policyI();

    public final UserDataQosPolicy user_data = create_user_data_policyI();

    public final OwnershipQosPolicy ownership = create_ownership_policyI();

    public final TimeBasedFilterQosPolicy time_based_filter = create_time_based_filter_policyI();

    public final ReaderDataLifecycleQosPolicy reader_data_lifecycle = create_reader_data_lifecycle_policyI();

    public final DataRepresentationQosPolicy representation = create_data_representation_policyI();

    public final TypeConsistencyEnforcementQosPolicy type_consistency = create_type_consistency_policyI();

    public final DataTagQosPolicy data_tags = create_data_tag_policyI();

    public final DataReaderResourceLimitsQosPolicy reader_resource_limits = create_datareader_resource_limits_policyI();

    public final DataReaderProtocolQosPolicy protocol = create_datareader_protocol_policyI();

    public final TypeSupportQosPolicy type_support = create_type_support_policyI();

    public final EntityNameQosPolicy subscription_name = create_entity_name_policyI();

    public final PropertyQosPolicy property = create_property_policyI();

    public final ServiceQosPolicy service = create_service_policyI();

    /**
     * A QoS with the default value of every policy.
     */
    public DataReaderQos() {
        super(MEMBER_COUNT);
        add(durability);
        add(deadline);
        add(latency_budget);
        add(liveliness);
        add(reliability);
        add(destination_order);
        add(history);
        add(resource_limits);
        add(user_data);
        add(ownership);
        add(time_based_filter);
        add(reader_data_lifecycle);
        add(representation);
        add(type_consistency);
        add(data_tags);
        add(reader_resource_limits);
        add(protocol);
        add(type_support);
        add(subscription_name);
        add(property);
        add(service);
    }

    /**
     * Must equal the number of add() calls in the constructor.
     */
    private static final int MEMBER_COUNT = 21;
}
