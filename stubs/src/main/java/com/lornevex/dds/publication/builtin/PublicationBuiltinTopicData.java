/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication.builtin;

import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.dds.infrastructure.DataTagQosPolicy;
import com.lornevex.dds.infrastructure.DeadlineQosPolicy;
import com.lornevex.dds.infrastructure.DestinationOrderQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityServiceQosPolicy;
import com.lornevex.dds.infrastructure.EndpointTrustAlgorithmInfo;
import com.lornevex.dds.infrastructure.EndpointTrustProtectionInfo;
import com.lornevex.dds.infrastructure.EntityNameQosPolicy;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.GroupDataQosPolicy;
import com.lornevex.dds.infrastructure.LatencyBudgetQosPolicy;
import com.lornevex.dds.infrastructure.LifespanQosPolicy;
import com.lornevex.dds.infrastructure.LivelinessQosPolicy;
import com.lornevex.dds.infrastructure.LocatorFilterQosPolicy;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.OwnershipQosPolicy;
import com.lornevex.dds.infrastructure.OwnershipStrengthQosPolicy;
import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.PresentationQosPolicy;
import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.infrastructure.PropertyQosPolicy;
import com.lornevex.dds.infrastructure.ProtocolVersion_t;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicy;
import com.lornevex.dds.infrastructure.ServiceQosPolicy;
import com.lornevex.dds.infrastructure.TopicDataQosPolicy;
import com.lornevex.dds.infrastructure.UserDataQosPolicy;
import com.lornevex.dds.infrastructure.VendorId_t;
import com.lornevex.dds.topic.AbstractBuiltinTopicData;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typeobject.TypeObject;

import java.util.Objects;

/**
 * Data of the builtin publication topic: what discovery knows about a DataWriter.
 */
public final class PublicationBuiltinTopicData extends AbstractBuiltinTopicData
{
    static final long serialVersionUID = 914625652837719309L;

    /**
     * The key of the entity.
     */
    public final BuiltinTopicKey_t key = create_keyI();

    /**
     * The key of the participant of the entity.
     */
    public final BuiltinTopicKey_t participant_key = create_keyI();

    /**
     * The durability of the writer.
     */
    public final DurabilityQosPolicy durability = create_durability_policyI();

    /**
     * The durability service of the writer.
     */
    public final DurabilityServiceQosPolicy durability_service = create_durability_service_policyI();

    /**
     * The deadline of the writer.
     */
    public final DeadlineQosPolicy deadline = create_deadline_policyI();

    /**
     * The latency budget of the writer.
     */
    public final LatencyBudgetQosPolicy latency_budget = create_latency_budget_policyI();

    /**
     * The liveliness of the writer.
     */
    public final LivelinessQosPolicy liveliness = create_liveliness_policyI();

    /**
     * The reliability of the writer.
     */
    public final ReliabilityQosPolicy reliability = create_reliability_policyI();

    /**
     * The lifespan of the writer.
     */
    public final LifespanQosPolicy lifespan = create_lifespan_policyI();

    /**
     * The user data of the writer.
     */
    public final UserDataQosPolicy user_data = create_user_data_policyI();

    /**
     * The ownership of the writer.
     */
    public final OwnershipQosPolicy ownership = create_ownership_policyI();

    /**
     * The ownership strength of the writer.
     */
    public final OwnershipStrengthQosPolicy ownership_strength = create_ownership_strength_policyI();

    /**
     * The destination order of the writer.
     */
    public final DestinationOrderQosPolicy destination_order = create_destination_order_policyI();

    /**
     * The presentation of the publisher of the writer.
     */
    public final PresentationQosPolicy presentation = create_presentation_policyI();

    /**
     * The partition of the publisher of the writer.
     */
    public final PartitionQosPolicy partition = create_partition_policyI();

    /**
     * The topic data of the topic of the writer.
     */
    public final TopicDataQosPolicy topic_data = create_topic_data_policyI();

    /**
     * The group data of the publisher of the writer.
     */
    public final GroupDataQosPolicy group_data = create_group_data_policyI();

    /**
     * The key of the publisher of the writer.
     */
    public final BuiltinTopicKey_t publisher_key = create_keyI();

    /**
     * The properties of the writer that are propagated.
     */
    public final PropertyQosPolicy property = create_property_policyI();

    /**
     * The unicast locators of the writer.
     */
    public final LocatorSeq unicast_locators = create_locatorSeqI();

    /**
     * The virtual GUID of the writer.
     */
    public final GUID_t virtual_guid = create_guidI();

    /**
     * The service of the writer.
     */
    public final ServiceQosPolicy service = create_service_policyI();

    /**
     * The RTPS version of the writer.
     */
    public final ProtocolVersion_t rtps_protocol_version = create_protocol_versionI();

    /**
     * The RTPS vendor id of the writer.
     */
    public final VendorId_t rtps_vendor_id = create_vendorIdI();

    /**
     * The product version of the writer.
     */
    public final ProductVersion_t product_version = create_product_versionI();

    /**
     * The data representations of the writer.
     */
    public final DataRepresentationQosPolicy representation = create_data_representation_policyI();

    /**
     * The locator filters of the writer.
     */
    public final LocatorFilterQosPolicy locator_filter = create_locator_filter_policyI();

    /**
     * The name of the writer.
     */
    public final EntityNameQosPolicy publication_name = create_entity_name_policyI();

    /**
     * The data tags of the writer.
     */
    public final DataTagQosPolicy data_tags = create_data_tag_policyI();

    /**
     * How the traffic of the writer is protected.
     */
    public final EndpointTrustProtectionInfo trust_protection_info = create_endpoint_trust_protection_infoI();

    /**
     * The security algorithms of the writer.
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
     * The largest size of a serialized sample, in bytes.
     */
    public int max_sample_serialized_size = 0;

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
     * Whether the entity was found incompatible with the local ones.
     */
    public boolean is_incompatible = false;

    public PublicationBuiltinTopicData() {
        // MEMBER_COUNT must equal the add() calls below; the fields that are not registered
        // take part in equals() and hashCode() separately.
        super(MEMBER_COUNT);
        add(key);
        add(participant_key);
        add(durability);
        add(durability_service);
        add(deadline);
        add(latency_budget);
        add(liveliness);
        add(reliability);
        add(lifespan);
        add(user_data);
        add(ownership);
        add(ownership_strength);
        add(destination_order);
        add(presentation);
        add(partition);
        add(topic_data);
        add(group_data);
        add(publisher_key);
        add(property);
        add(unicast_locators);
        add(virtual_guid);
        add(service);
        add(rtps_protocol_version);
        add(rtps_vendor_id);
        add(product_version);
        add(representation);
        add(locator_filter);
        add(publication_name);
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
        PublicationBuiltinTopicData that = (PublicationBuiltinTopicData) other;
        return Objects.equals(topic_name, that.topic_name)
            && Objects.equals(type_name, that.type_name)
            && max_sample_serialized_size == that.max_sample_serialized_size
            && Objects.equals(type_code, that.type_code)
            && Objects.equals(type, that.type)
            && disable_positive_acks == that.disable_positive_acks
            && is_incompatible == that.is_incompatible;
    }

    public int hashCode() {
        return super.hashCode()
            + Objects.hashCode(topic_name)
            + Objects.hashCode(type_name)
            + max_sample_serialized_size
            + Objects.hashCode(type_code)
            + Objects.hashCode(type)
            + (disable_positive_acks ? 1 : 0)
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
