/*
 * Builds two descriptions of the struct "DDS::Monitoring::DiscoveryConfigQosPolicy" through
 * TypeCodeFactory.TheTypeCodeFactory.create_struct_tc and caches them in static fields. One is
 * given an empty member array. The other is given 58 StructMember entries whose types come from
 * TypeCode.TC_LONG, TypeCode.TC_BOOLEAN, a bounded string type, and the VALUE fields of other
 * type-code classes in this package. Both static fields are set during class initialization in
 * textual order, VALUE_WO_MEMBERS first and then VALUE. Both pass the same name, extensibility
 * kind and struct-level annotations, so the two results differ only in their members.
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
 * Type code of DDS::Monitoring::DiscoveryConfigQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class DiscoveryConfigQosPolicyTypeCode {

    /**
     * Set once, at class initialization, from getTypeCodeWOMembers. Reading this field initializes
     * the whole class, so both static initializers run, including the one for VALUE. That means
     * every member type that VALUE refers to is built as well, even when only this field is
     * wanted.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public, and it calls the factory again on every call, whereas VALUE_WO_MEMBERS keeps the
     * single result produced at class load. The struct it describes has zero members because sm
     * has length 0.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // A zero-length array, not null, is passed, so the factory receives an empty member list.
        StructMember sm[] = new StructMember[0];

        // These three settings must stay identical to the struct-level annotation block at the end
        // of getTypeCode. If one copy is changed without the other, the two type codes disagree on
        // more than their members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The name string and EXTENSIBLE_EXTENSIBILITY must also match the call at the end of
        // getTypeCode.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DiscoveryConfigQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Initialized after VALUE_WO_MEMBERS. Reading the VALUE fields of Duration_tTypeCode and the
     * other type-code classes initializes those classes here if they are not yet initialized. Any
     * of them that read DiscoveryConfigQosPolicyTypeCode.VALUE during their own initialization
     * would see null, because this initializer has not finished yet.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Private and reached only through the VALUE initializer, so it runs once per class load. It
     * appends one StructMember per block into sm in a fixed order and then hands the filled array
     * to the factory. The position of each block in the array is the member order the factory
     * receives.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        // __i is the write cursor. Each block stores into sm[__i] and then increments it. The
        // first member lands in sm[0], and after the 58th block __i equals 58, the array length.
        int __i = 0;
        // The length must equal the number of blocks below, which is 58. If a block is added
        // without raising it, the store into sm[58] throws ArrayIndexOutOfBoundsException during
        // class initialization, which surfaces as ExceptionInInitializerError. If a block is
        // removed without lowering it, the last slot stays null.
        StructMember sm[] = new StructMember[58];

        // Each member gets a fresh Annotations object, so a default, min or max set for one member
        // is never set on an object already handed to another member.
        memberAnnotations = new Annotations();
        // Every block uses the same argument pattern: name, false, (short) -1, false, member type
        // code, a member-specific integer, false, annotations, false. Only request_types_filter
        // differs. Keep the integer with its member when moving a block.
        sm[__i] = new StructMember("participant_liveliness_lease_duration", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 211364954, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_liveliness_assert_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 101064276, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_announcement_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 168879823, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Members typed by an enum type code get only a default annotation, ZERO_ENUM. They get no
        // min or max, unlike the TC_LONG members.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        sm[__i] = new StructMember("remote_participant_purge_kind", false, (short) -1, false,
            RemoteParticipantPurgeKindTypeCode.VALUE, 209719349, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("max_liveliness_loss_detection_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 211981725, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Each TC_LONG member in this method gets the same three settings: default ZERO_LONG, min
        // MIN_LONG and max MAX_LONG. The bounds span the type's whole range, so they exclude no
        // value.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("initial_participant_announcements", false, (short) -1, false,
            TypeCode.TC_LONG, 8427907, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("new_remote_participant_announcements", false, (short) -1, false,
            TypeCode.TC_LONG, 199523787, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("min_initial_participant_announcement_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 195933846, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("max_initial_participant_announcement_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 46474370, false, memberAnnotations, false);
        __i++;

        // Members typed by another struct's type code keep an empty Annotations. Several type
        // codes, such as BuiltinTopicReaderResourceLimits_tTypeCode.VALUE, are passed to more than
        // one member as the same static object.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_reader_resource_limits", false, (short) -1, false,
            BuiltinTopicReaderResourceLimits_tTypeCode.VALUE, 46364123, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Reader and writer protocol members come from RtpsReliableReaderProtocol_tTypeCode.VALUE
        // and RtpsReliableWriterProtocol_tTypeCode.VALUE. They appear in several groups further
        // down with the same empty annotations.
        sm[__i] = new StructMember("publication_reader", false, (short) -1, false,
            RtpsReliableReaderProtocol_tTypeCode.VALUE, 262926605, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("publication_reader_resource_limits", false, (short) -1, false,
            BuiltinTopicReaderResourceLimits_tTypeCode.VALUE, 17367238, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("subscription_reader", false, (short) -1, false,
            RtpsReliableReaderProtocol_tTypeCode.VALUE, 258268109, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("subscription_reader_resource_limits", false, (short) -1, false,
            BuiltinTopicReaderResourceLimits_tTypeCode.VALUE, 173713205, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("publication_writer", false, (short) -1, false,
            RtpsReliableWriterProtocol_tTypeCode.VALUE, 256100952, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("publication_writer_data_lifecycle", false, (short) -1, false,
            WriterDataLifecycleQosPolicyTypeCode.VALUE, 178390660, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("subscription_writer", false, (short) -1, false,
            RtpsReliableWriterProtocol_tTypeCode.VALUE, 134114403, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("subscription_writer_data_lifecycle", false, (short) -1, false,
            WriterDataLifecycleQosPolicyTypeCode.VALUE, 82720088, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("endpoint_plugin_redundancy_level", false, (short) -1, false,
            TypeCode.TC_LONG, 161041708, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("builtin_discovery_plugins", false, (short) -1, false,
            TypeCode.TC_LONG, 161070928, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("enabled_builtin_channels", false, (short) -1, false,
            TypeCode.TC_LONG, 262871972, false, memberAnnotations, false);
        __i++;

        // A second enum-typed member, and again only a default of ZERO_ENUM is set.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        sm[__i] = new StructMember("participant_message_reader_reliability_kind", false, (short) -1, false,
            ReliabilityQosPolicyKindTypeCode.VALUE, 148055429, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_message_reader", false, (short) -1, false,
            RtpsReliableReaderProtocol_tTypeCode.VALUE, 147065974, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_message_writer", false, (short) -1, false,
            RtpsReliableWriterProtocol_tTypeCode.VALUE, 146783278, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("publication_writer_publish_mode", false, (short) -1, false,
            PublishModeQosPolicyTypeCode.VALUE, 30500902, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("subscription_writer_publish_mode", false, (short) -1, false,
            PublishModeQosPolicyTypeCode.VALUE, 244451918, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("asynchronous_publisher", false, (short) -1, false,
            AsynchronousPublisherQosPolicyTypeCode.VALUE, 240628360, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("default_domain_announcement_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 188572808, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // TC_BOOLEAN members in this method get only a default, FALSE_BOOLEAN, with no bounds.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("ignore_default_domain_announcements", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 72422511, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("service_request_writer", false, (short) -1, false,
            RtpsReliableWriterProtocol_tTypeCode.VALUE, 99724919, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("service_request_writer_data_lifecycle", false, (short) -1, false,
            WriterDataLifecycleQosPolicyTypeCode.VALUE, 99147063, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Within each writer group the publish-mode, data-lifecycle and latency-budget members sit
        // in differing relative positions. Since array position is member order, regrouping the
        // blocks changes the resulting type code.
        sm[__i] = new StructMember("service_request_writer_publish_mode", false, (short) -1, false,
            PublishModeQosPolicyTypeCode.VALUE, 97354306, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("service_request_reader", false, (short) -1, false,
            RtpsReliableReaderProtocol_tTypeCode.VALUE, 137900154, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("locator_reachability_assert_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 154260835, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("locator_reachability_lease_duration", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 225612281, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("locator_reachability_change_detection_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 150474937, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("secure_volatile_writer", false, (short) -1, false,
            RtpsReliableWriterProtocol_tTypeCode.VALUE, 87405026, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("secure_volatile_writer_publish_mode", false, (short) -1, false,
            PublishModeQosPolicyTypeCode.VALUE, 249641059, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("secure_volatile_reader", false, (short) -1, false,
            RtpsReliableReaderProtocol_tTypeCode.VALUE, 69010628, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("endpoint_type_object_lb_serialization_threshold", false, (short) -1, false,
            TypeCode.TC_LONG, 28303484, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("dns_tracker_polling_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 7640027, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // In this group the publish-mode member precedes its writer, while in earlier groups it
        // follows the writer. Keep this order as it stands.
        sm[__i] = new StructMember("participant_configuration_writer_publish_mode", false, (short) -1, false,
            PublishModeQosPolicyTypeCode.VALUE, 77392530, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_configuration_writer", false, (short) -1, false,
            RtpsReliableWriterProtocol_tTypeCode.VALUE, 132219382, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_configuration_writer_data_lifecycle", false, (short) -1, false,
            WriterDataLifecycleQosPolicyTypeCode.VALUE, 221952898, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_configuration_reader", false, (short) -1, false,
            RtpsReliableReaderProtocol_tTypeCode.VALUE, 42125649, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_configuration_reader_resource_limits", false, (short) -1, false,
            BuiltinTopicReaderResourceLimits_tTypeCode.VALUE, 202765276, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        // Another TC_BOOLEAN member, with the same single FALSE_BOOLEAN default.
        sm[__i] = new StructMember("sedp_rely_on_spdp_only", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 265540082, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("publication_writer_latency_budget", false, (short) -1, false,
            LatencyBudgetQosPolicyTypeCode.VALUE, 180187744, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("publication_writer_push_on_write", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 66810068, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("subscription_writer_latency_budget", false, (short) -1, false,
            LatencyBudgetQosPolicyTypeCode.VALUE, 97690351, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("subscription_writer_push_on_write", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 26958674, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_state_writer", false, (short) -1, false,
            RtpsReliableWriterProtocol_tTypeCode.VALUE, 114322459, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_state_writer_latency_budget", false, (short) -1, false,
            LatencyBudgetQosPolicyTypeCode.VALUE, 262174753, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("participant_state_writer_push_on_write", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 57567999, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_state_writer_publish_mode", false, (short) -1, false,
            PublishModeQosPolicyTypeCode.VALUE, 176088836, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_proxy_reader", false, (short) -1, false,
            RtpsReliableReaderProtocol_tTypeCode.VALUE, 85246067, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The only member typed by
        // DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeCode.VALUE. It is the 57th block,
        // stored at sm[56].
        sm[__i] = new StructMember("participant_proxy_reader_fragmentation_resource_limits", false, (short) -1, false,
            DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeCode.VALUE, 228161824, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The final member's default annotation is EMPTY_STRING, the only string default in the
        // struct.
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        // The string type code is built inline with TCKind.TK_STRING and a bound of
        // Integer.MAX_VALUE, so a new TypeCode object is made each time this method runs. This is
        // the only StructMember here whose seventh argument is true. It is written to sm[57],
        // leaving __i at 58.
        sm[__i] = new StructMember("request_types_filter", false, (short) -1, false,
            new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE), 73280824, true, memberAnnotations, false);
        __i++;

        // Same struct-level settings as in getTypeCodeWOMembers: the representation mask 5,
        // nested, and autoid hash.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The factory receives the full 58-slot array; sm is not written again after this call.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DiscoveryConfigQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        // The returned type code becomes VALUE, the member-complete counterpart of
        // VALUE_WO_MEMBERS.
        return tc;
    }

}
