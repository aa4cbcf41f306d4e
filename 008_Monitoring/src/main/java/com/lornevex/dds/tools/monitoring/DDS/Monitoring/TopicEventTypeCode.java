/*
 * Builds, once at class load, the type description of the struct named DDS::Monitoring::TopicEvent
 * with mutable extensibility. Two constants are made in textual order: a form without members and
 * a full form with twenty members, whose member types come from the VALUE constants of other
 * type-code classes, so building it initializes those classes first. Both forms share the name,
 * the extensibility and the struct-level annotations, and differ only in their member array.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;

public class TopicEventTypeCode {

    /**
     * Java runs static initializers in textual order, so this constant is built before VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Each call asks the factory again, while the constant above keeps the result made at load
     * time. The empty member array is the only difference from getTypeCode, so the name,
     * extensibility and annotations here should change together with those at the end of that
     * method.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember sm[] = new  StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        // The mask value and the nested flag are set the same way in both forms of this type.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::TopicEvent",ExtensibilityKind.MUTABLE_EXTENSIBILITY,sm,
           annotation);

        return tc;
    }

    /**
     * Reading GUID_tTypeCode.VALUE and the other member types below triggers their class
     * initialization first; in a cycle back to this class, VALUE would still read as null.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        // Sized to exactly the twenty members filled below, whose ids 0 to 19 follow their array
        // positions. Adding a member without growing this array throws
        // ArrayIndexOutOfBoundsException.
        StructMember sm[]  = new  StructMember[20];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;

        // A fresh Annotations object is made before each member. Otherwise a default set for one
        // member, such as the empty-string default on topic_name, would still be set on the object
        // handed to the next member.
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("dds_guid", false, (short)-1, false, GUID_tTypeCode.VALUE, 0, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        // topic_name and registered_type_name are the only members given a default, the empty
        // string. The other members get empty annotation sets.
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.EMPTY_STRING);

        sm[__i] = new StructMember("topic_name", false, (short)-1, false, ObjectNameTypeCode.VALUE, 1, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.EMPTY_STRING);

        // Unlike every other member, this string type is built inline with the argument 255
        // instead of coming from a shared type-code constant.
        sm[__i] = new StructMember("registered_type_name", false, (short)-1, false, new TypeCode(TCKind.TK_STRING,255), 2, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("status_inconsistent_topic", false, (short)-1, false, InconsistentTopicStatusTypeCode.VALUE, 3, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_topic_data", false, (short)-1, false, TopicDataQosPolicyTypeCode.VALUE, 4, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_durability", false, (short)-1, false, DurabilityQosPolicyTypeCode.VALUE, 5, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_durability_service", false, (short)-1, false, DurabilityServiceQosPolicyTypeCode.VALUE, 6, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_deadline", false, (short)-1, false, DeadlineQosPolicyTypeCode.VALUE, 7, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_latency_budget", false, (short)-1, false, LatencyBudgetQosPolicyTypeCode.VALUE, 8, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_liveliness", false, (short)-1, false, LivelinessQosPolicyTypeCode.VALUE, 9, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_reliability", false, (short)-1, false, ReliabilityQosPolicyTypeCode.VALUE, 10, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_destination_order", false, (short)-1, false, DestinationOrderQosPolicyTypeCode.VALUE, 11, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_history", false, (short)-1, false, HistoryQosPolicyTypeCode.VALUE, 12, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_resource_limits", false, (short)-1, false, ResourceLimitsQosPolicyTypeCode.VALUE, 13, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        // This member has the same layout as qos_resource_limits. Only its name and its id, 14
        // instead of 13, tell the two apart.
        sm[__i] = new StructMember("qos_resource_limits_1", false, (short)-1, false, ResourceLimitsQosPolicyTypeCode.VALUE, 14, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_transport_priority", false, (short)-1, false, TransportPriorityQosPolicyTypeCode.VALUE, 15, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_lifespan", false, (short)-1, false, LifespanQosPolicyTypeCode.VALUE, 16, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_ownership", false, (short)-1, false, OwnershipQosPolicyTypeCode.VALUE, 17, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_representation", false, (short)-1, false, DataRepresentationQosPolicyTypeCode.VALUE, 18, true,memberAnnotations, false);
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new StructMember("qos_protocol", false, (short)-1, false, TopicProtocolQosPolicyTypeCode.VALUE, 19, true,memberAnnotations, false);
        __i++;

        // These repeat the struct-level annotations of getTypeCodeWOMembers, so the two forms
        // describe the same type apart from their members.
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::TopicEvent",ExtensibilityKind.MUTABLE_EXTENSIBILITY,sm,
           annotation);

        return tc;
    }

}
