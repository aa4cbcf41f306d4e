/*
 * Builds the runtime type description of the "DDS::Monitoring::ParticipantEvent" struct in two
 * forms: one with no members and one with 40 members. Both forms use the same name, mutable
 * extensibility and struct annotations. The full form gives each member a name, a type code and a
 * sequence number equal to its array slot. Most member types are the VALUE constants of other
 * type-code classes, so initializing this class also initializes those classes. A few members use
 * built-in unsigned-long or bounded-string types instead.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ParticipantEventTypeCode {
    /**
     * Static fields initialize in textual order, so this member-less form is built before VALUE;
     * it references no other type-code class.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    // --- Type code without members: -----------------------------------------
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // A zero-length array rather than null is what marks this form as having no members.
        StructMember[] members = new StructMember[0];
        Annotations annotation = new Annotations();
        // The mask 5 and the nested flag match the struct annotations in getTypeCode; change both
        // places together so the two forms stay alike.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        // The struct name and extensibility kind are the same as in getTypeCode.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ParticipantEvent",
                ExtensibilityKind.MUTABLE_EXTENSIBILITY, members, annotation);
        return tc;
    }

    /**
     * Built once at class initialization. Building it reads the VALUE field of each member's
     * type-code class, so all of those classes initialize first.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Fills the member array one slot at a time, using index as a running cursor, then wraps the
     * array in a mutable struct type code. The order of the blocks sets member order, and each
     * block's sequence number repeats its slot index.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int index = 0;
        // The length 40 must equal the number of member blocks. One more block without a larger
        // array fails at members[40] with ArrayIndexOutOfBoundsException. Fewer blocks leave null
        // slots at the end.
        StructMember[] members = new StructMember[40];
        Annotations memberAnnotations = null;

        // name: dds_guid
        memberAnnotations = new Annotations();
        // The integer after the type code (0 here) always equals the slot index, running 0 to 39.
        // The flag and -1 arguments around it are the same for every member, so a new member
        // copies this pattern with the next number.
        members[index] = new StructMember("dds_guid", false,(short)-1, false, 
            GUID_tTypeCode.VALUE, 0, true, memberAnnotations, false);
        ++index;
        // name: domain_id
        memberAnnotations = new Annotations();
        // domain_id is the first member to carry value annotations: a default of the library's
        // zero-long constant, plus the library's long min and max as its range.
        memberAnnotations.default_annotation( AnnotationParameterValue.ZERO_LONG);                    
        memberAnnotations.min_annotation( AnnotationParameterValue.MIN_LONG ); 
        memberAnnotations.max_annotation( AnnotationParameterValue.MAX_LONG );        
        members[index] = new StructMember("domain_id", false,(short)-1, false, 
            DomainId_tTypeCode.VALUE, 1, true, memberAnnotations, false);
        ++index;
        // name: product_version
        memberAnnotations = new Annotations();
        members[index] = new StructMember("product_version", false,(short)-1, false, 
            ProductVersion_tTypeCode.VALUE, 2, true, memberAnnotations, false);
        ++index;
        // name: platform
        memberAnnotations = new Annotations();
        // The default is the library's EMPTY_STRING constant, not a literal.
        memberAnnotations.default_annotation( AnnotationParameterValue.EMPTY_STRING);                    
        members[index] = new StructMember("platform", false,(short)-1, false, 
            new TypeCode(TCKind.TK_STRING, 255), 3, true, memberAnnotations, false);
        ++index;
        // name: qos_user_data
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_user_data", false,(short)-1, false, 
            UserDataQosPolicyTypeCode.VALUE, 4, true, memberAnnotations, false);
        ++index;
        // name: qos_entity_factory
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_entity_factory", false,(short)-1, false, 
            EntityFactoryQosPolicyTypeCode.VALUE, 5, true, memberAnnotations, false);
        ++index;
        // name: qos_property
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_property", false,(short)-1, false, 
            PropertyQosPolicyTypeCode.VALUE, 6, true, memberAnnotations, false);
        ++index;
        // name: qos_wire_protocol
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_wire_protocol", false,(short)-1, false, 
            WireProtocolQosPolicyTypeCode.VALUE, 7, true, memberAnnotations, false);
        ++index;
        // name: qos_wire_protocol_1
        memberAnnotations = new Annotations();
        // The same WireProtocolQosPolicyTypeCode.VALUE object is reused. Only the name suffix and
        // the sequence number (8 versus 7) tell this member apart from qos_wire_protocol.
        members[index] = new StructMember("qos_wire_protocol_1", false,(short)-1, false, 
            WireProtocolQosPolicyTypeCode.VALUE, 8, true, memberAnnotations, false);
        ++index;
        // name: qos_transport_builtin
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_transport_builtin", false,(short)-1, false, 
            TransportBuiltinQosPolicyTypeCode.VALUE, 9, true, memberAnnotations, false);
        ++index;
        // name: qos_default_unicast
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_default_unicast", false,(short)-1, false, 
            TransportUnicastQosPolicyTypeCode.VALUE, 10, true, memberAnnotations, false);
        ++index;
        // name: qos_discovery
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_discovery", false,(short)-1, false, 
            DiscoveryQosPolicyTypeCode.VALUE, 11, true, memberAnnotations, false);
        ++index;
        // name: qos_resource_limits
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_resource_limits", false,(short)-1, false, 
            DomainParticipantResourceLimitsQosPolicyTypeCode.VALUE, 12, true, memberAnnotations, false);
        ++index;
        // name: qos_resource_limits_1
        memberAnnotations = new Annotations();
        // The resource-limits type is shared by three members at slots 12, 13 and 14, told apart
        // by their suffixes.
        members[index] = new StructMember("qos_resource_limits_1", false,(short)-1, false, 
            DomainParticipantResourceLimitsQosPolicyTypeCode.VALUE, 13, true, memberAnnotations, false);
        ++index;
        // name: qos_resource_limits_2
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_resource_limits_2", false,(short)-1, false, 
            DomainParticipantResourceLimitsQosPolicyTypeCode.VALUE, 14, true, memberAnnotations, false);
        ++index;
        // name: qos_event
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_event", false,(short)-1, false, 
            EventQosPolicyTypeCode.VALUE, 15, true, memberAnnotations, false);
        ++index;
        // name: qos_event_1
        memberAnnotations = new Annotations();
        // The event-policy type appears twice (slots 15 and 16), as do the receiver-pool type (17,
        // 18) and the database type (19, 20).
        members[index] = new StructMember("qos_event_1", false,(short)-1, false, 
            EventQosPolicyTypeCode.VALUE, 16, true, memberAnnotations, false);
        ++index;
        // name: qos_receiver_pool
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_receiver_pool", false,(short)-1, false, 
            ReceiverPoolQosPolicyTypeCode.VALUE, 17, true, memberAnnotations, false);
        ++index;
        // name: qos_receiver_pool_1
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_receiver_pool_1", false,(short)-1, false, 
            ReceiverPoolQosPolicyTypeCode.VALUE, 18, true, memberAnnotations, false);
        ++index;
        // name: qos_database
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_database", false,(short)-1, false, 
            DatabaseQosPolicyTypeCode.VALUE, 19, true, memberAnnotations, false);
        ++index;
        // name: qos_database_1
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_database_1", false,(short)-1, false, 
            DatabaseQosPolicyTypeCode.VALUE, 20, true, memberAnnotations, false);
        ++index;
        // name: qos_discovery_config
        memberAnnotations = new Annotations();
        // The discovery-config type is reused for three members, slots 21 to 23.
        members[index] = new StructMember("qos_discovery_config", false,(short)-1, false, 
            DiscoveryConfigQosPolicyTypeCode.VALUE, 21, true, memberAnnotations, false);
        ++index;
        // name: qos_discovery_config_1
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_discovery_config_1", false,(short)-1, false, 
            DiscoveryConfigQosPolicyTypeCode.VALUE, 22, true, memberAnnotations, false);
        ++index;
        // name: qos_discovery_config_2
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_discovery_config_2", false,(short)-1, false, 
            DiscoveryConfigQosPolicyTypeCode.VALUE, 23, true, memberAnnotations, false);
        ++index;
        // name: qos_participant_name
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_participant_name", false,(short)-1, false, 
            EntityNameQosPolicyTypeCode.VALUE, 24, true, memberAnnotations, false);
        ++index;
        // name: qos_multicast_mapping
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_multicast_mapping", false,(short)-1, false, 
            TransportMulticastMappingQosPolicyTypeCode.VALUE, 25, true, memberAnnotations, false);
        ++index;
        // name: qos_service
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_service", false,(short)-1, false, 
            ServiceQosPolicyTypeCode.VALUE, 26, true, memberAnnotations, false);
        ++index;
        // name: qos_user_object
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_user_object", false,(short)-1, false, 
            UserObjectQosPolicyTypeCode.VALUE, 27, true, memberAnnotations, false);
        ++index;
        // name: qos_protocol
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_protocol", false,(short)-1, false, 
            DomainParticipantProtocolQosPolicyTypeCode.VALUE, 28, true, memberAnnotations, false);
        ++index;
        // name: qos_partition
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_partition", false,(short)-1, false, 
            PartitionQosPolicyTypeCode.VALUE, 29, true, memberAnnotations, false);
        ++index;
        // name: qos_type_support
        memberAnnotations = new Annotations();
        members[index] = new StructMember("qos_type_support", false,(short)-1, false, 
            TypeSupportQosPolicyTypeCode.VALUE, 30, true, memberAnnotations, false);
        ++index;
        // name: rtps_protocol_info
        memberAnnotations = new Annotations();
        members[index] = new StructMember("rtps_protocol_info", false,(short)-1, false, 
            ProtocolInfoTypeCode.VALUE, 31, true, memberAnnotations, false);
        ++index;
        // name: dds_builtin_endpoints
        memberAnnotations = new Annotations();
        // The three unsigned-long members (slots 32, 38 and 39) each take the zero-ulong default
        // and the full ulong min/max range, using TypeCode.TC_ULONG directly.
        memberAnnotations.default_annotation( AnnotationParameterValue.ZERO_ULONG);                    
        memberAnnotations.min_annotation( AnnotationParameterValue.MIN_ULONG ); 
        memberAnnotations.max_annotation( AnnotationParameterValue.MAX_ULONG );        
        members[index] = new StructMember("dds_builtin_endpoints", false,(short)-1, false, 
            TypeCode.TC_ULONG, 32, true, memberAnnotations, false);
        ++index;
        // name: metatraffic_unicast_locators
        memberAnnotations = new Annotations();
        // One LocatorInfoList type code serves three locator members at slots 33, 34 and 35.
        members[index] = new StructMember("metatraffic_unicast_locators", false,(short)-1, false, 
            LocatorInfoListTypeCode.VALUE, 33, true, memberAnnotations, false);
        ++index;
        // name: metatraffic_multicast_locators
        memberAnnotations = new Annotations();
        members[index] = new StructMember("metatraffic_multicast_locators", false,(short)-1, false, 
            LocatorInfoListTypeCode.VALUE, 34, true, memberAnnotations, false);
        ++index;
        // name: default_unicast_locators
        memberAnnotations = new Annotations();
        members[index] = new StructMember("default_unicast_locators", false,(short)-1, false, 
            LocatorInfoListTypeCode.VALUE, 35, true, memberAnnotations, false);
        ++index;
        // name: transport_info
        memberAnnotations = new Annotations();
        members[index] = new StructMember("transport_info", false,(short)-1, false, 
            TransportInfoListTypeCode.VALUE, 36, true, memberAnnotations, false);
        ++index;
        // name: trust_info
        memberAnnotations = new Annotations();
        members[index] = new StructMember("trust_info", false,(short)-1, false, 
            ParticipantTrustInfoTypeCode.VALUE, 37, true, memberAnnotations, false);
        ++index;
        // name: vendor_builtin_endpoints
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation( AnnotationParameterValue.ZERO_ULONG);                    
        memberAnnotations.min_annotation( AnnotationParameterValue.MIN_ULONG ); 
        memberAnnotations.max_annotation( AnnotationParameterValue.MAX_ULONG );        
        members[index] = new StructMember("vendor_builtin_endpoints", false,(short)-1, false, 
            TypeCode.TC_ULONG, 38, true, memberAnnotations, false);
        ++index;
        // name: available_builtin_endpoints_ext
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation( AnnotationParameterValue.ZERO_ULONG);                    
        memberAnnotations.min_annotation( AnnotationParameterValue.MIN_ULONG ); 
        memberAnnotations.max_annotation( AnnotationParameterValue.MAX_ULONG );        
        members[index] = new StructMember("available_builtin_endpoints_ext", false,(short)-1, false, 
            TypeCode.TC_ULONG, 39, true, memberAnnotations, false);
        // After this last increment, index equals 40, the length of the array, so every slot is
        // filled.
        ++index;

        // These struct-level annotations match those in getTypeCodeWOMembers.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        // The name and the MUTABLE extensibility here must stay the same as in the member-less
        // form above.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::ParticipantEvent",
                ExtensibilityKind.MUTABLE_EXTENSIBILITY, members, annotation);
        return tc;
    }
}
