/*
 * Builds two struct type codes for DDS::Monitoring::DomainParticipantQos through the shared
 * TypeCodeFactory, one with an empty member list and one with nineteen members. Both static fields
 * are filled during class initialization, in textual order, so VALUE_WO_MEMBERS exists before
 * VALUE is built. Each member of VALUE points at the VALUE field of another policy's type code
 * class, so building VALUE first initializes each of those classes. The two codes use the same
 * name, the same mutable extensibility and the same annotation settings, and differ only in their
 * members.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::DomainParticipantQos. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class DomainParticipantQosTypeCode {

    /**
     * Filled once at class load. Each direct call of the public getTypeCodeWOMembers goes to the
     * factory again instead of returning this field.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // An empty array rather than null, so the factory receives a member list of length zero.
        StructMember sm[] = new StructMember[0];

        // These three settings match those at the end of getTypeCode; changing one set without the
        // other would give two codes of the same name different annotations.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DomainParticipantQos", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Declared after VALUE_WO_MEMBERS, so its initializer runs second; it reads the VALUE field of
     * each policy type code class and so triggers their initialization.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The length must equal the number of member blocks below. One more block would throw
        // ArrayIndexOutOfBoundsException inside class initialization, and one fewer would leave a
        // null in the last slot.
        StructMember sm[] = new StructMember[19];

        // Each member gets its own fresh Annotations object, so no two members share one.
        memberAnnotations = new Annotations();
        // Member order in the type code is the order of these blocks, because __i is the array
        // index and grows by one after each.
        sm[__i] = new StructMember("user_data", false, (short) -1, false,
            UserDataQosPolicyTypeCode.VALUE, 160271928, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("entity_factory", false, (short) -1, false,
            EntityFactoryQosPolicyTypeCode.VALUE, 69272772, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("property", false, (short) -1, false,
            PropertyQosPolicyTypeCode.VALUE, 162827546, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("wire_protocol", false, (short) -1, false,
            WireProtocolQosPolicyTypeCode.VALUE, 26020005, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("transport_builtin", false, (short) -1, false,
            TransportBuiltinQosPolicyTypeCode.VALUE, 150019783, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("default_unicast", false, (short) -1, false,
            TransportUnicastQosPolicyTypeCode.VALUE, 53362870, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("discovery", false, (short) -1, false,
            DiscoveryQosPolicyTypeCode.VALUE, 93028692, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("resource_limits", false, (short) -1, false,
            DomainParticipantResourceLimitsQosPolicyTypeCode.VALUE, 212126223, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("event", false, (short) -1, false,
            EventQosPolicyTypeCode.VALUE, 6494529, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("receiver_pool", false, (short) -1, false,
            ReceiverPoolQosPolicyTypeCode.VALUE, 131759904, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("database", false, (short) -1, false,
            DatabaseQosPolicyTypeCode.VALUE, 149872657, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("discovery_config", false, (short) -1, false,
            DiscoveryConfigQosPolicyTypeCode.VALUE, 43249904, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("participant_name", false, (short) -1, false,
            EntityNameQosPolicyTypeCode.VALUE, 39253971, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("multicast_mapping", false, (short) -1, false,
            TransportMulticastMappingQosPolicyTypeCode.VALUE, 182840579, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("service", false, (short) -1, false,
            ServiceQosPolicyTypeCode.VALUE, 66104234, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("user_object", false, (short) -1, false,
            UserObjectQosPolicyTypeCode.VALUE, 98333556, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("protocol", false, (short) -1, false,
            DomainParticipantProtocolQosPolicyTypeCode.VALUE, 9140353, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("partition", false, (short) -1, false,
            PartitionQosPolicyTypeCode.VALUE, 196744048, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("type_support", false, (short) -1, false,
            TypeSupportQosPolicyTypeCode.VALUE, 152682704, false, memberAnnotations, false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Same name, extensibility and annotation values as the members-free code, now with the
        // filled array.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DomainParticipantQos", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
