/*
 * Builds the runtime type descriptions of the struct "DDS::Monitoring::DataReaderQos" through the
 * shared TypeCodeFactory. Two descriptions come out with the same name, extensibility kind and
 * annotations: VALUE_WO_MEMBERS has an empty member list, and VALUE lists 27 members, each typed
 * by the VALUE constant of another type-code class in this package. Both constants are static
 * fields, so they are built once, in textual order, when the class is first initialized. Building
 * VALUE also initializes every referenced member type-code class.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::DataReaderQos. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class DataReaderQosTypeCode {

    /**
     * Cached result of one getTypeCodeWOMembers call, built before VALUE because static
     * initializers run top to bottom.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public, so each call creates and returns a new type code instead of the cached
     * VALUE_WO_MEMBERS instance.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // A zero-length array, not null, is passed to the factory, so the struct is created with
        // no members at all.
        StructMember sm[] = new StructMember[0];

        // These three annotation settings match those in getTypeCode; if one is changed, change
        // the other too, or the two type codes stop agreeing for the same struct name.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The struct is declared with MUTABLE_EXTENSIBILITY, the same kind that getTypeCode uses
        // for the full description.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataReaderQos", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Full description with every member, built once at class initialization and shared by all
     * readers of this field.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Fills the member array slot by slot and then hands it to the factory. Each member reuses the
     * VALUE of its own type-code class, so that class is initialized on first access here.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The array size must equal the number of member blocks below, which is 27 now. Adding a
        // member without raising it throws ArrayIndexOutOfBoundsException. Removing one leaves a
        // trailing null slot in the array passed to the factory.
        StructMember sm[] = new StructMember[27];

        memberAnnotations = new Annotations();
        // Every member is built with the same flag pattern. Only the name, the member type code
        // and the integer constant differ from one member to the next. Each member also gets a
        // fresh, empty Annotations object, so no two members share an instance. The order of these
        // blocks sets the member order in the type code.
        sm[__i] = new StructMember("durability", false, (short) -1, false,
            DurabilityQosPolicyTypeCode.VALUE, 84594173, false, memberAnnotations, false);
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
        sm[__i] = new StructMember("user_data", false, (short) -1, false,
            UserDataQosPolicyTypeCode.VALUE, 160271928, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("ownership", false, (short) -1, false,
            OwnershipQosPolicyTypeCode.VALUE, 189885364, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("time_based_filter", false, (short) -1, false,
            TimeBasedFilterQosPolicyTypeCode.VALUE, 19281400, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("reader_data_lifecycle", false, (short) -1, false,
            ReaderDataLifecycleQosPolicyTypeCode.VALUE, 162523081, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("representation", false, (short) -1, false,
            DataRepresentationQosPolicyTypeCode.VALUE, 175445742, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("type_consistency", false, (short) -1, false,
            TypeConsistencyEnforcementQosPolicyTypeCode.VALUE, 101943224, false, memberAnnotations, false);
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
        sm[__i] = new StructMember("reader_resource_limits", false, (short) -1, false,
            DataReaderResourceLimitsQosPolicyTypeCode.VALUE, 165424074, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("protocol", false, (short) -1, false,
            DataReaderProtocolQosPolicyTypeCode.VALUE, 9140353, false, memberAnnotations, false);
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
        sm[__i] = new StructMember("multicast", false, (short) -1, false,
            TransportMulticastQosPolicyTypeCode.VALUE, 45451104, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("encapsulation", false, (short) -1, false,
            TransportEncapsulationQosPolicyTypeCode.VALUE, 204882273, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("service", false, (short) -1, false,
            ServiceQosPolicyTypeCode.VALUE, 66104234, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("availability", false, (short) -1, false,
            AvailabilityQosPolicyTypeCode.VALUE, 238109938, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The member name here is subscription_name, but its type is EntityNameQosPolicy, so the
        // member names do not always follow the type names.
        sm[__i] = new StructMember("subscription_name", false, (short) -1, false,
            EntityNameQosPolicyTypeCode.VALUE, 45869022, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("transport_priority", false, (short) -1, false,
            TransportPriorityQosPolicyTypeCode.VALUE, 147139099, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("type_support", false, (short) -1, false,
            TypeSupportQosPolicyTypeCode.VALUE, 152682704, false, memberAnnotations, false);
        __i++;

        // The struct-level annotations are built after the members and repeat the values set in
        // getTypeCodeWOMembers.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Passing the filled array as the member list is the only difference from the factory call
        // in getTypeCodeWOMembers.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataReaderQos", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
