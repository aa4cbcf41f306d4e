/*
 * Builds, once at class initialization, the runtime type description of the
 * DDS::Monitoring::DataWriterQos struct in two forms: a header-only type code with just the name,
 * mutable extensibility and annotations, and a full one that lists each member with the type code
 * of its policy. Both are made by TypeCodeFactory.TheTypeCodeFactory.create_struct_tc with the
 * same name, extensibility and annotation values, so they describe the same type and differ only
 * in members. Building the full form reads the VALUE field of each policy type code class, which
 * makes Java initialize those classes first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::DataWriterQos. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class DataWriterQosTypeCode {

    /**
     * Static fields initialize in text order, so this one is ready before VALUE; because it has no
     * members, building it reads no other type code class.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public, so callers can build another header-only type code; each call goes to the factory
     * again rather than returning the cached VALUE_WO_MEMBERS.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // An empty array, not null, gives a struct with a name and annotations but zero members.
        StructMember sm[] = new StructMember[0];

        // The mask value and the two flags set here must match those set at the end of
        // getTypeCode; otherwise the header-only and full forms would carry different struct
        // annotations.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataWriterQos", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * The first read of this field runs getTypeCode, and through it the class initialization of
     * every policy type code class whose VALUE it references.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Members are added in a fixed order, and a member's position in sm is its position in the
     * resulting type code, so reordering these blocks changes the member order of the described
     * struct.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        // __i is the next free slot in sm; each block writes sm[__i] and then increments it, so
        // after the last block it equals the number of members added.
        int __i = 0;
        // Sized exactly for the 32 members added below, so every slot is filled and none is left
        // null; adding a member without enlarging the array fails with an
        // ArrayIndexOutOfBoundsException during class initialization.
        StructMember sm[] = new StructMember[32];

        memberAnnotations = new Annotations();
        // Between blocks only the name string, the nested policy type code and the integer after
        // it change; the (short) -1 and the boolean flags are identical for every member.
        sm[__i] = new StructMember("durability", false, (short) -1, false,
            DurabilityQosPolicyTypeCode.VALUE, 84594173, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("durability_service", false, (short) -1, false,
            DurabilityServiceQosPolicyTypeCode.VALUE, 161636139, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("deadline", false, (short) -1, false,
            DeadlineQosPolicyTypeCode.VALUE, 142795824, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("latency_budget", false, (short) -1, false,
            LatencyBudgetQosPolicyTypeCode.VALUE, 216368613, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("liveliness", false, (short) -1, false,
            LivelinessQosPolicyTypeCode.VALUE, 51863376, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("reliability", false, (short) -1, false,
            ReliabilityQosPolicyTypeCode.VALUE, 182734662, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("destination_order", false, (short) -1, false,
            DestinationOrderQosPolicyTypeCode.VALUE, 167265010, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("history", false, (short) -1, false,
            HistoryQosPolicyTypeCode.VALUE, 257937724, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("resource_limits", false, (short) -1, false,
            ResourceLimitsQosPolicyTypeCode.VALUE, 212126223, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("transport_priority", false, (short) -1, false,
            TransportPriorityQosPolicyTypeCode.VALUE, 147139099, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("lifespan", false, (short) -1, false,
            LifespanQosPolicyTypeCode.VALUE, 264210957, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("user_data", false, (short) -1, false,
            UserDataQosPolicyTypeCode.VALUE, 160271928, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("ownership", false, (short) -1, false,
            OwnershipQosPolicyTypeCode.VALUE, 189885364, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("ownership_strength", false, (short) -1, false,
            OwnershipStrengthQosPolicyTypeCode.VALUE, 226516394, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("writer_data_lifecycle", false, (short) -1, false,
            WriterDataLifecycleQosPolicyTypeCode.VALUE, 92024737, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("representation", false, (short) -1, false,
            DataRepresentationQosPolicyTypeCode.VALUE, 175445742, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("property", false, (short) -1, false,
            PropertyQosPolicyTypeCode.VALUE, 162827546, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("data_tags", false, (short) -1, false,
            DataTagQosPolicyTypeCode.VALUE, 45728335, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("writer_resource_limits", false, (short) -1, false,
            DataWriterResourceLimitsQosPolicyTypeCode.VALUE, 209734872, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("protocol", false, (short) -1, false,
            DataWriterProtocolQosPolicyTypeCode.VALUE, 9140353, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("publication_name", false, (short) -1, false,
            EntityNameQosPolicyTypeCode.VALUE, 37064854, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("transport_selection", false, (short) -1, false,
            TransportSelectionQosPolicyTypeCode.VALUE, 212481322, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("unicast", false, (short) -1, false,
            TransportUnicastQosPolicyTypeCode.VALUE, 17350382, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("encapsulation", false, (short) -1, false,
            TransportEncapsulationQosPolicyTypeCode.VALUE, 204882273, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("publish_mode", false, (short) -1, false,
            PublishModeQosPolicyTypeCode.VALUE, 138716255, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("service", false, (short) -1, false,
            ServiceQosPolicyTypeCode.VALUE, 66104234, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("batch", false, (short) -1, false,
            BatchQosPolicyTypeCode.VALUE, 112092626, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("multi_channel", false, (short) -1, false,
            MultiChannelQosPolicyTypeCode.VALUE, 55852386, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("availability", false, (short) -1, false,
            AvailabilityQosPolicyTypeCode.VALUE, 238109938, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("topic_query_dispatch", false, (short) -1, false,
            TopicQueryDispatchQosPolicyTypeCode.VALUE, 81912290, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("transfer_mode", false, (short) -1, false,
            DataWriterTransferModeQosPolicyTypeCode.VALUE, 140627718, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("type_support", false, (short) -1, false,
            TypeSupportQosPolicyTypeCode.VALUE, 152682704, false, memberAnnotations, false);
        // After this last increment __i is 32, equal to sm.length.
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Same name and MUTABLE_EXTENSIBILITY as the header-only form, with a separate Annotations
        // object holding the same three settings; only the member array differs.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataWriterQos", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
