/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription.builtin;

import com.lornevex.dds.infrastructure.ContentFilterProperty_t;
import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.dds.infrastructure.DataTagQosPolicy;
import com.lornevex.dds.infrastructure.DeadlineQosPolicy;
import com.lornevex.dds.infrastructure.DestinationOrderQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityQosPolicy;
import com.lornevex.dds.infrastructure.EndpointTrustAlgorithmInfo;
import com.lornevex.dds.infrastructure.EndpointTrustProtectionInfo;
import com.lornevex.dds.infrastructure.EntityNameQosPolicy;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.GroupDataQosPolicy;
import com.lornevex.dds.infrastructure.LatencyBudgetQosPolicy;
import com.lornevex.dds.infrastructure.LivelinessQosPolicy;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.OwnershipQosPolicy;
import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.PresentationQosPolicy;
import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.infrastructure.PropertyQosPolicy;
import com.lornevex.dds.infrastructure.ProtocolVersion_t;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicy;
import com.lornevex.dds.infrastructure.ServiceQosPolicy;
import com.lornevex.dds.infrastructure.TimeBasedFilterQosPolicy;
import com.lornevex.dds.infrastructure.TopicDataQosPolicy;
import com.lornevex.dds.infrastructure.TypeConsistencyEnforcementQosPolicy;
import com.lornevex.dds.infrastructure.UserDataQosPolicy;
import com.lornevex.dds.infrastructure.VendorId_t;
import com.lornevex.dds.topic.AbstractBuiltinTopicData;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typeobject.TypeObject;

import java.util.Objects;

/**
 * Data of the builtin subscription topic: what discovery knows about a DataReader.
 */
public final class SubscriptionBuiltinTopicData extends AbstractBuiltinTopicData
{
    static final long serialVersionUID = 464322276002849609L;

    /**
     * The key of the entity.
     */
    public final BuiltinTopicKey_t key = create_keyI();

    /**
     * The key of the participant of the entity.
     */
    public final BuiltinTopicKey_t participant_key = create_keyI();

    /**
     * The durability of the reader.
     */
    public final DurabilityQosPolicy durability = create_durability_policyI();

    /**
     * The deadline of the reader.
     */
    public final DeadlineQosPolicy deadline = create_deadline_policyI();

    /**
     * The latency budget of the reader.
     */
    public final LatencyBudgetQosPolicy latency_budget = create_latency_budget_policyI();

    /**
     * The liveliness of the reader.
     */
    public final LivelinessQosPolicy liveliness = create_liveliness_policyI();

    /**
     * The reliability of the reader.
     */
    public final ReliabilityQosPolicy reliability = create_reliability_policyI();

    /**
     * The ownership of the reader.
     */
    public final OwnershipQosPolicy ownership = create_ownership_policyI();

    /**
     * The destination order of the reader.
     */
    public final DestinationOrderQosPolicy destination_order = create_destination_order_policyI();

    /**
     * The user data of the reader.
     */
    public final UserDataQosPolicy user_data = create_user_data_policyI();

    /**
     * The time-based filter of the reader.
     */
    public final TimeBasedFilterQosPolicy time_based_filter = create_time_based_filter_policyI();

    /**
     * The presentation of the subscriber of the reader.
     */
    public final PresentationQosPolicy presentation = create_presentation_policyI();

    /**
     * The partition of the subscriber of the reader.
     */
    public final PartitionQosPolicy partition = create_partition_policyI();

    /**
     * The topic data of the topic of the reader.
     */
    public final TopicDataQosPolicy topic_data = create_topic_data_policyI();

    /**
     * The group data of the subscriber of the reader.
     */
    public final GroupDataQosPolicy group_data = create_group_data_policyI();

    /**
     * The type consistency of the reader.
     */
    public final TypeConsistencyEnforcementQosPolicy type_consistency = create_type_consistency_policyI();

    /**
     * The key of the subscriber of the reader.
     */
    public final BuiltinTopicKey_t subscriber_key = create_keyI();

    /**
     * The properties of the reader that are propagated.
     */
    public final PropertyQosPolicy property = create_property_policyI();

    /**
     * The unicast locators of the reader.
     */
    public final LocatorSeq unicast_locators = create_locatorSeqI();

    /**
     * The multicast locators of the reader.
     */
    public final LocatorSeq multicast_locators = create_locatorSeqI();

    /**
     * The content filter of the reader.
     */
    public final ContentFilterProperty_t content_filter_property = create_content_filter_propertyI();

    /**
     * The virtual GUID of the reader.
     */
    public final GUID_t virtual_guid = create_guidI();

    /**
     * The service of the reader.
     */
    public final ServiceQosPolicy service = create_service_policyI();

    /**
     * The RTPS version of the reader.
     */
    public final ProtocolVersion_t rtps_protocol_version = create_protocol_versionI();

    /**
     * The RTPS vendor id of the reader.
     */
    public final VendorId_t rtps_vendor_id = create_vendorIdI();

    /**
     * The product version of the reader.
     */
    public final ProductVersion_t product_version = create_product_versionI();

    /**
     * The name of the reader.
     */
    public final EntityNameQosPolicy subscription_name = create_entity_name_policyI();

    /**
     * The data representations of the reader.
     */
    public final DataRepresentationQosPolicy representation = create_data_representation_policyI();

    /**
     * The data tags of the reader.
     */
    public final DataTagQosPolicy data_tags = create_data_tag_policyI();

    /**
     * How the traffic of the reader is protected.
     */
    public final EndpointTrustProtectionInfo trust_protection_info = create_endpoint_trust_protection_infoI();

    /**
     * The security algorithms of the reader.
     */
    public final EndpointTrustAlgorithmInfo trust_algorithm_info = create_endpoint_trust_algorithm_infoI();

    /**
     * The name of the topic.
     */
    public String topic_name;

    /**
     * The name of the type.
     */
    public String type_name;

    /**
     * The type code of the type, or null.
     */
    public TypeCode type_code;

    /**
     * The type object of the type, or null.
     */
    public TypeObject type;

    /**
     * Whether the entity does without positive acknowledgments.
     */
    public boolean disable_positive_acks = false;

    /**
     * Whether the reader expects QoS inline with the data.
     */
    public boolean expects_inline_qos = false;

    /**
     * Whether the entity was found incompatible with the local ones.
     */
    public boolean is_incompatible = false;

    public SubscriptionBuiltinTopicData() {
        // MEMBER_COUNT must equal the add() calls below; the fields that are not registered
        // take part in equals() and hashCode() separately.
        super(MEMBER_COUNT);
        add(key);
        add(participant_key);
        add(durability);
        add(deadline);
        add(latency_budget);
        add(liveliness);
        add(reliability);
        add(ownership);
        add(destination_order);
        add(user_data);
        add(time_based_filter);
        add(presentation);
        add(partition);
        add(topic_data);
        add(group_data);
        add(type_consistency);
        add(subscriber_key);
        add(property);
        add(unicast_locators);
        add(multicast_locators);
        add(content_filter_property);
        add(virtual_guid);
        add(service);
        add(rtps_protocol_version);
        add(rtps_vendor_id);
        add(product_version);
        add(subscription_name);
        add(representation);
        add(data_tags);
        add(trust_protection_info);
        add(trust_algorithm_info);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!super.equals(other)) {
            return false;
        }
        SubscriptionBuiltinTopicData that = (SubscriptionBuiltinTopicData) other;
        return Objects.equals(topic_name, that.topic_name)
            && Objects.equals(type_name, that.type_name)
            && Objects.equals(type_code, that.type_code)
            && Objects.equals(type, that.type)
            && disable_positive_acks == that.disable_positive_acks
            && expects_inline_qos == that.expects_inline_qos
            && is_incompatible == that.is_incompatible;
    }

    public int hashCode() {
        return super.hashCode()
            + Objects.hashCode(topic_name)
            + Objects.hashCode(type_name)
            + Objects.hashCode(type_code)
            + Objects.hashCode(type)
            + (disable_positive_acks ? 1 : 0)
            + (expects_inline_qos ? 1 : 0)
            + (is_incompatible ? 1 : 0);
    }

    /**
     * Reads this data from the data kept in a scratchpad, this stand-in's native side.
     */
    public void pull_from_nativeI(long native_data) {
        super.pull_from_nativeI(native_data);
    }

    /**
     * Keeps a copy of this data in a scratchpad.
     */
    public void push_to_nativeI(long native_data) {
        super.push_to_nativeI(native_data);
    }

    /**
     * Must equal the number of add() calls in the constructor.
     */
    private static final int MEMBER_COUNT = 31;
}
