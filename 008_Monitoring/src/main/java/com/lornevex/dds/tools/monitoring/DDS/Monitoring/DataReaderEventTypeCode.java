/*
 * Builds type codes for the struct DDS::Monitoring::DataReaderEvent through the shared
 * TypeCodeFactory when the class is first initialized. VALUE_WO_MEMBERS holds a shell with the
 * struct's name, mutable extensibility and struct annotations but no members. VALUE holds the full
 * struct of 44 members. Most members take their type from the VALUE constant of another type-code
 * class in this package, so initializing this class first initializes each of those classes. The
 * two static blocks run in textual order, so VALUE_WO_MEMBERS is assigned before VALUE, though
 * neither getter reads the other's result.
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
 * Holds only static members. Callers read VALUE or VALUE_WO_MEMBERS, or call getTypeCodeWOMembers,
 * which builds the memberless type code again on each call.
 */
public class DataReaderEventTypeCode {

    /**
     * Memberless type code, assigned once by the first static block. It carries the same name,
     * extensibility and annotations as VALUE, so the two differ only in their member list.
     */
    public static final TypeCode VALUE_WO_MEMBERS;

    /**
     * Public, unlike getTypeCode. Each call passes a new empty member array and a new Annotations
     * object to the factory rather than returning the cached VALUE_WO_MEMBERS.
     */
    public static TypeCode getTypeCodeWOMembers()
    {
        TypeCode tc = null;
        // A zero-length array is what leaves this struct without members; the struct-level
        // settings below are the same calls getTypeCode makes.
        StructMember[] sm = new StructMember[0];
        Annotations annotation;

        annotation = new Annotations();

        // The mask value 5 and is_nested(true) are repeated in getTypeCode. If either is changed
        // here it must change there too, or the memberless and full type codes would carry
        // different struct annotations.
        annotation.allowed_data_representation_mask(5);

        annotation.is_nested(true);

        // Uses the same fully qualified name and MUTABLE_EXTENSIBILITY as the full struct built in
        // getTypeCode.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataReaderEvent", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);

        return tc;
        
    }

    static {

        // Runs before the second static block, since static initializers execute in source order.
        VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    }

    /**
     * Full type code with all 44 members, assigned once by the second static block. Because it is
     * final, getTypeCode runs only during class initialization.
     */
    public static final TypeCode VALUE;

    /**
     * Fills sm slot by slot with a running index, then wraps it in a struct type code with the
     * same struct annotations as getTypeCodeWOMembers. Each member's type comes from another
     * class's VALUE, except registered_type_name, whose string type code is constructed inline.
     */
    private static TypeCode getTypeCode()
    {
        TypeCode tc = null;
        int index = 0;
        // The size must equal the number of members added below. One extra member would throw
        // ArrayIndexOutOfBoundsException at sm[index], and a larger array would leave trailing
        // null slots that are passed to the factory.
        StructMember[] sm = new StructMember[44];
        Annotations memberAnnotations = null;
        Annotations annotation = null;

        // A new Annotations object is created before every member, so a setting made for one
        // member, such as the default on topic_name, is never applied to an object already handed
        // to an earlier member.
        memberAnnotations = new Annotations();

        // The short argument after the member's type code equals the member's slot in sm. It is 0
        // here for dds_guid and rises by one per member, up to 43 for trust_info. The other
        // constant arguments are identical for all 44 members.
        sm[index] = new StructMember(
            "dds_guid", false, (short)-1L,
            false,
            GUID_tTypeCode.VALUE,
            (short) 0
           ,true, memberAnnotations,

            false);
                
        // index is advanced after each assignment, so after the last member it equals 44, the
        // length of sm.
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "status_sample_rejected", false, (short)-1L,
            false,
            SampleRejectedStatusTypeCode.VALUE,
            (short) 1
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "status_liveliness_changed", false, (short)-1L,
            false,
            LivelinessChangedStatusTypeCode.VALUE,
            (short) 2
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "status_requested_deadline_missed", false, (short)-1L,
            false,
            RequestedDeadlineMissedStatusTypeCode.VALUE,
            (short) 3
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "status_requested_incompatible_qos", false, (short)-1L,
            false,
            RequestedIncompatibleQosStatusTypeCode.VALUE,
            (short) 4
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "status_sample_lost", false, (short)-1L,
            false,
            SampleLostStatusTypeCode.VALUE,
            (short) 5
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "status_subscription_matched", false, (short)-1L,
            false,
            SubscriptionMatchedStatusTypeCode.VALUE,
            (short) 6
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        // Uses the same SubscriptionMatchedStatusTypeCode.VALUE as status_subscription_matched,
        // but under its own name and the next slot, 7.
        sm[index] = new StructMember(
            "status_subscription_matched_1", false, (short)-1L,
            false,
            SubscriptionMatchedStatusTypeCode.VALUE,
            (short) 7
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        // topic_name and registered_type_name are the only two members given a default annotation,
        // both AnnotationParameterValue.EMPTY_STRING; every other member keeps an empty
        // Annotations.
        memberAnnotations.default_annotation(

            AnnotationParameterValue.EMPTY_STRING);

        sm[index] = new StructMember(
            "topic_name", false, (short)-1L,
            false,
            ObjectNameTypeCode.VALUE,
            (short) 8
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        memberAnnotations.default_annotation(

            AnnotationParameterValue.EMPTY_STRING);

        // Unlike every other member, its type is built inline as a TK_STRING TypeCode with 255 as
        // the second constructor argument. Each getTypeCode call therefore creates a new string
        // type code here instead of sharing a VALUE constant.
        sm[index] = new StructMember(
            "registered_type_name", false, (short)-1L,
            false,
            new TypeCode(TCKind.TK_STRING,
               255),
            (short) 9
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_durability", false, (short)-1L,
            false,
            DurabilityQosPolicyTypeCode.VALUE,
            (short) 10
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_deadline", false, (short)-1L,
            false,
            DeadlineQosPolicyTypeCode.VALUE,
            (short) 11
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_latency_budget", false, (short)-1L,
            false,
            LatencyBudgetQosPolicyTypeCode.VALUE,
            (short) 12
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_liveliness", false, (short)-1L,
            false,
            LivelinessQosPolicyTypeCode.VALUE,
            (short) 13
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_reliability", false, (short)-1L,
            false,
            ReliabilityQosPolicyTypeCode.VALUE,
            (short) 14
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_destination_order", false, (short)-1L,
            false,
            DestinationOrderQosPolicyTypeCode.VALUE,
            (short) 15
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_history", false, (short)-1L,
            false,
            HistoryQosPolicyTypeCode.VALUE,
            (short) 16
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_resource_limits", false, (short)-1L,
            false,
            ResourceLimitsQosPolicyTypeCode.VALUE,
            (short) 17
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        // qos_resource_limits_1, like qos_reader_resource_limits_1 and qos_protocol_1 below,
        // repeats the type code of the member just before it, with its own name and slot.
        sm[index] = new StructMember(
            "qos_resource_limits_1", false, (short)-1L,
            false,
            ResourceLimitsQosPolicyTypeCode.VALUE,
            (short) 18
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_user_data", false, (short)-1L,
            false,
            UserDataQosPolicyTypeCode.VALUE,
            (short) 19
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_ownership", false, (short)-1L,
            false,
            OwnershipQosPolicyTypeCode.VALUE,
            (short) 20
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_time_based_filter", false, (short)-1L,
            false,
            TimeBasedFilterQosPolicyTypeCode.VALUE,
            (short) 21
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_reader_data_lifecycle", false, (short)-1L,
            false,
            ReaderDataLifecycleQosPolicyTypeCode.VALUE,
            (short) 22
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_representation", false, (short)-1L,
            false,
            DataRepresentationQosPolicyTypeCode.VALUE,
            (short) 23
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_type_consistency", false, (short)-1L,
            false,
            TypeConsistencyEnforcementQosPolicyTypeCode.VALUE,
            (short) 24
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_property", false, (short)-1L,
            false,
            PropertyQosPolicyTypeCode.VALUE,
            (short) 25
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_data_tags", false, (short)-1L,
            false,
            DataTagQosPolicyTypeCode.VALUE,
            (short) 26
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_reader_resource_limits", false, (short)-1L,
            false,
            DataReaderResourceLimitsQosPolicyTypeCode.VALUE,
            (short) 27
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_reader_resource_limits_1", false, (short)-1L,
            false,
            DataReaderResourceLimitsQosPolicyTypeCode.VALUE,
            (short) 28
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_protocol", false, (short)-1L,
            false,
            DataReaderProtocolQosPolicyTypeCode.VALUE,
            (short) 29
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_protocol_1", false, (short)-1L,
            false,
            DataReaderProtocolQosPolicyTypeCode.VALUE,
            (short) 30
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_transport_selection", false, (short)-1L,
            false,
            TransportSelectionQosPolicyTypeCode.VALUE,
            (short) 31
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_unicast", false, (short)-1L,
            false,
            TransportUnicastQosPolicyTypeCode.VALUE,
            (short) 32
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_multicast", false, (short)-1L,
            false,
            TransportMulticastQosPolicyTypeCode.VALUE,
            (short) 33
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_encapsulation", false, (short)-1L,
            false,
            TransportEncapsulationQosPolicyTypeCode.VALUE,
            (short) 34
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_service", false, (short)-1L,
            false,
            ServiceQosPolicyTypeCode.VALUE,
            (short) 35
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_availability", false, (short)-1L,
            false,
            AvailabilityQosPolicyTypeCode.VALUE,
            (short) 36
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_subscription_name", false, (short)-1L,
            false,
            EntityNameQosPolicyTypeCode.VALUE,
            (short) 37
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_transport_priority", false, (short)-1L,
            false,
            TransportPriorityQosPolicyTypeCode.VALUE,
            (short) 38
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "qos_type_support", false, (short)-1L,
            false,
            TypeSupportQosPolicyTypeCode.VALUE,
            (short) 39
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        // unicast_locators and multicast_locators share LocatorInfoListTypeCode.VALUE and differ
        // only in name and slot.
        sm[index] = new StructMember(
            "unicast_locators", false, (short)-1L,
            false,
            LocatorInfoListTypeCode.VALUE,
            (short) 40
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "multicast_locators", false, (short)-1L,
            false,
            LocatorInfoListTypeCode.VALUE,
            (short) 41
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "content_filter_property", false, (short)-1L,
            false,
            ContentFilterProperty_tTypeCode.VALUE,
            (short) 42
           ,true, memberAnnotations,

            false);
                
        ++index;

        memberAnnotations = new Annotations();

        sm[index] = new StructMember(
            "trust_info", false, (short)-1L,
            false,
            EndpointTrustInfoTypeCode.VALUE,
            (short) 43
           ,true, memberAnnotations,

            false);
                
        ++index;

        // The struct-level Annotations is built after all members, with the same mask and nesting
        // flag as in getTypeCodeWOMembers.
        annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);

        annotation.is_nested(true);

        // sm is passed whole with all 44 slots filled, and the order of the array is the order in
        // which the members are given to the factory.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataReaderEvent", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);

        return tc;
        
    }

    static {

        // Runs after the block that assigns VALUE_WO_MEMBERS. The getTypeCode call here
        // initializes every referenced type-code class, and an exception in any of them makes
        // initialization of this class fail with ExceptionInInitializerError.
        VALUE = getTypeCode();

    }
}
