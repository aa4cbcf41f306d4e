/*
 * Builds the type description of a monitoring struct named DDS::Monitoring::DataWriterEvent in two
 * forms, each through TypeCodeFactory.TheTypeCodeFactory.create_struct_tc with mutable
 * extensibility and the same type-level annotations. VALUE_WO_MEMBERS holds a shell with an empty
 * member array. VALUE holds the full struct of 47 members, whose types come from sibling type-code
 * classes' VALUE constants, a plain long and one bounded string. Both constants are filled during
 * class initialization in textual order, so the shell is built before the full type. Building
 * VALUE also pulls in the initialization of every member type class it references.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Holds only static constants and builders; nothing here keeps per-instance state, and both type
 * codes are fixed once the class has been initialized.
 */
public class DataWriterEventTypeCode {
    /**
     * Accessing either constant initializes the whole class, so this shell and VALUE are both
     * built at that moment; this one comes first because static initializers run top to bottom.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public, so each call runs the factory again with a fresh empty member array and fresh
     * annotations; the constant above keeps the result of the call made during class
     * initialization.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode typecode = null;

        // A zero-length array rather than null, so the factory receives a valid member list that
        // simply has no entries.
        StructMember[] members = new StructMember[0];

        final Annotations annotations = new Annotations();
        // The mask sets bits 0 and 2, giving 1 | 4 = 5; the same expression appears again for the
        // full type, so both forms carry an equal mask.
        annotations.allowed_data_representation_mask(1 << (0) |
                1 << (2));
        // is_nested(true) is set on both the shell and the full type, so the two forms also agree
        // on this flag.
        annotations.is_nested(true);

        // The name and extensibility here match the ones passed in getTypeCode, so both constants
        // describe one struct name with one extensibility; changing one call without the other
        // would make them differ.
        typecode = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::DataWriterEvent",ExtensibilityKind.MUTABLE_EXTENSIBILITY,members, annotations);

        return typecode;

    }

    /**
     * Its initializer evaluates the VALUE field of every referenced member type class, so an
     * initialization failure in any of them surfaces as a failure to initialize this class.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Fills the members array one slot at a time, using i as the write position and passing the
     * member id as a literal that equals i at each step, then hands the array to the factory
     * together with the struct-level annotations.
     */
    private static TypeCode getTypeCode() {
        TypeCode typecode = null;

        int i = 0;
        // The length 47 has to equal the number of entries written below: adding a member without
        // raising it throws ArrayIndexOutOfBoundsException, and removing one leaves a null slot at
        // the end of the array passed to the factory.
        StructMember[] members = new StructMember[47];
        Annotations annotations = null;

        // Each member gets a new Annotations object, so settings such as the default on topic_name
        // stay on that member's own object and are never carried into the next member's.
        annotations = new Annotations();
        // First member, id 0; like most members, its type is a shared constant, here
        // GUID_tTypeCode.VALUE, so no new type code is created for it.
        members[i] = new StructMember(
                "dds_guid",
                false,
                (short)-1,
                false,
                GUID_tTypeCode.VALUE,
                0,
                true,
                annotations,
                false);
        // i advances after each member, so the next block writes to the following slot; the
        // literal id in each constructor call is not derived from i, so the two have to be kept
        // equal by hand.
        ++i;

        annotations = new Annotations();
        // Ids 1 to 6 hold the status members, each typed by the VALUE constant of a status
        // type-code class.
        members[i] = new StructMember(
                "status_liveliness_lost",
                false,
                (short)-1,
                false,
                LivelinessLostStatusTypeCode.VALUE,
                1,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "status_offered_deadline_missed",
                false,
                (short)-1,
                false,
                OfferedDeadlineMissedStatusTypeCode.VALUE,
                2,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "status_offered_incompatible_qos",
                false,
                (short)-1,
                false,
                OfferedIncompatibleQosStatusTypeCode.VALUE,
                3,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "status_publication_matched",
                false,
                (short)-1,
                false,
                PublicationMatchedStatusTypeCode.VALUE,
                4,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        // Uses the same type code as status_publication_matched and differs only by the _1 suffix
        // and id 5; the resource-limits, writer-resource-limits and protocol members further down
        // follow the same pattern.
        members[i] = new StructMember(
                "status_publication_matched_1",
                false,
                (short)-1,
                false,
                PublicationMatchedStatusTypeCode.VALUE,
                5,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "status_reliable_activity_changed",
                false,
                (short)-1,
                false,
                ReliableReaderActivityChangedStatusTypeCode.VALUE,
                6,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        // topic_name and registered_type_name are the only members given a default annotation,
        // AnnotationParameterValue.EMPTY_STRING; all status and QoS members keep empty
        // annotations.
        annotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        members[i] = new StructMember(
                "topic_name",
                false,
                (short)-1,
                false,
                ObjectNameTypeCode.VALUE,
                7,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        annotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        // Unlike the other members, this one's type is built inline as a string TypeCode with
        // bound 255, so each run of getTypeCode creates a new instance instead of sharing a
        // constant.
        members[i] = new StructMember(
                "registered_type_name",
                false,
                (short)-1,
                false,
                new TypeCode(TCKind.TK_STRING, 255),
                8,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        // From id 9 through id 43 every member is a QoS policy, each typed by its policy class's
        // VALUE constant.
        members[i] = new StructMember(
                "qos_durability",
                false,
                (short)-1,
                false,
                DurabilityQosPolicyTypeCode.VALUE,
                9,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_durability_service",
                false,
                (short)-1,
                false,
                DurabilityServiceQosPolicyTypeCode.VALUE,
                10,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_deadline",
                false,
                (short)-1,
                false,
                DeadlineQosPolicyTypeCode.VALUE,
                11,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_latency_budget",
                false,
                (short)-1,
                false,
                LatencyBudgetQosPolicyTypeCode.VALUE,
                12,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_liveliness",
                false,
                (short)-1,
                false,
                LivelinessQosPolicyTypeCode.VALUE,
                13,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_reliability",
                false,
                (short)-1,
                false,
                ReliabilityQosPolicyTypeCode.VALUE,
                14,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_destination_order",
                false,
                (short)-1,
                false,
                DestinationOrderQosPolicyTypeCode.VALUE,
                15,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_history",
                false,
                (short)-1,
                false,
                HistoryQosPolicyTypeCode.VALUE,
                16,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_resource_limits",
                false,
                (short)-1,
                false,
                ResourceLimitsQosPolicyTypeCode.VALUE,
                17,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        // Repeats ResourceLimitsQosPolicyTypeCode.VALUE under the suffixed name with id 18,
        // directly after the unsuffixed member with id 17.
        members[i] = new StructMember(
                "qos_resource_limits_1",
                false,
                (short)-1,
                false,
                ResourceLimitsQosPolicyTypeCode.VALUE,
                18,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_transport_priority",
                false,
                (short)-1,
                false,
                TransportPriorityQosPolicyTypeCode.VALUE,
                19,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_lifespan",
                false,
                (short)-1,
                false,
                LifespanQosPolicyTypeCode.VALUE,
                20,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_user_data",
                false,
                (short)-1,
                false,
                UserDataQosPolicyTypeCode.VALUE,
                21,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_ownership",
                false,
                (short)-1,
                false,
                OwnershipQosPolicyTypeCode.VALUE,
                22,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_ownership_strength",
                false,
                (short)-1,
                false,
                OwnershipStrengthQosPolicyTypeCode.VALUE,
                23,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_writer_data_lifecycle",
                false,
                (short)-1,
                false,
                WriterDataLifecycleQosPolicyTypeCode.VALUE,
                24,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_representation",
                false,
                (short)-1,
                false,
                DataRepresentationQosPolicyTypeCode.VALUE,
                25,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_property",
                false,
                (short)-1,
                false,
                PropertyQosPolicyTypeCode.VALUE,
                26,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_data_tags",
                false,
                (short)-1,
                false,
                DataTagQosPolicyTypeCode.VALUE,
                27,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_writer_resource_limits",
                false,
                (short)-1,
                false,
                DataWriterResourceLimitsQosPolicyTypeCode.VALUE,
                28,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        // Repeats DataWriterResourceLimitsQosPolicyTypeCode.VALUE under the suffixed name with id
        // 29, right after id 28.
        members[i] = new StructMember(
                "qos_writer_resource_limits_1",
                false,
                (short)-1,
                false,
                DataWriterResourceLimitsQosPolicyTypeCode.VALUE,
                29,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_protocol",
                false,
                (short)-1,
                false,
                DataWriterProtocolQosPolicyTypeCode.VALUE,
                30,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        // Repeats DataWriterProtocolQosPolicyTypeCode.VALUE under the suffixed name with id 31,
        // right after id 30.
        members[i] = new StructMember(
                "qos_protocol_1",
                false,
                (short)-1,
                false,
                DataWriterProtocolQosPolicyTypeCode.VALUE,
                31,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_publication_name",
                false,
                (short)-1,
                false,
                EntityNameQosPolicyTypeCode.VALUE,
                32,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_transport_selection",
                false,
                (short)-1,
                false,
                TransportSelectionQosPolicyTypeCode.VALUE,
                33,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_unicast",
                false,
                (short)-1,
                false,
                TransportUnicastQosPolicyTypeCode.VALUE,
                34,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_encapsulation",
                false,
                (short)-1,
                false,
                TransportEncapsulationQosPolicyTypeCode.VALUE,
                35,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_publish_mode",
                false,
                (short)-1,
                false,
                PublishModeQosPolicyTypeCode.VALUE,
                36,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_service",
                false,
                (short)-1,
                false,
                ServiceQosPolicyTypeCode.VALUE,
                37,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_batch",
                false,
                (short)-1,
                false,
                BatchQosPolicyTypeCode.VALUE,
                38,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_multi_channel",
                false,
                (short)-1,
                false,
                MultiChannelQosPolicyTypeCode.VALUE,
                39,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_availability",
                false,
                (short)-1,
                false,
                AvailabilityQosPolicyTypeCode.VALUE,
                40,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_topic_query_dispatch",
                false,
                (short)-1,
                false,
                TopicQueryDispatchQosPolicyTypeCode.VALUE,
                41,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_transfer_mode",
                false,
                (short)-1,
                false,
                DataWriterTransferModeQosPolicyTypeCode.VALUE,
                42,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        members[i] = new StructMember(
                "qos_type_support",
                false,
                (short)-1,
                false,
                TypeSupportQosPolicyTypeCode.VALUE,
                43,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        // max_sample_serialized_size is the only member with range annotations: the default is
        // ZERO_LONG and the bounds are MIN_LONG and MAX_LONG, all applied to the TC_LONG type
        // given below.
        annotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        annotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        annotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        members[i] = new StructMember(
                "max_sample_serialized_size",
                false,
                (short)-1,
                false,
                TypeCode.TC_LONG,
                44,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        // unicast_locators and trust_info follow the QoS block, with ids 45 and 46.
        members[i] = new StructMember(
                "unicast_locators",
                false,
                (short)-1,
                false,
                LocatorInfoListTypeCode.VALUE,
                45,
                true,
                annotations,
                false);
        ++i;

        annotations = new Annotations();
        // Last member, id 46; after its increment i equals 47, the array length, so every slot
        // holds a member.
        members[i] = new StructMember(
                "trust_info",
                false,
                (short)-1,
                false,
                EndpointTrustInfoTypeCode.VALUE,
                46,
                true,
                annotations,
                false);
        ++i;

        // A separate Annotations instance for the struct itself, set up exactly like the one in
        // getTypeCodeWOMembers; keep the two in step when changing either.
        final Annotations annotations1 = new Annotations();
        annotations1.allowed_data_representation_mask(1 << (0) |
                1 << (2));
        annotations1.is_nested(true);

        // Hands over the filled array; member ids run from 0 to 46 in array order, which keeps
        // slot position and id in agreement when members are added or reordered.
        typecode = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::DataWriterEvent",ExtensibilityKind.MUTABLE_EXTENSIBILITY,members, annotations1);

        // Returns the factory's result directly; the VALUE initializer stores it once for the life
        // of the class.
        return typecode;

    }
}
