/*
 * Builds type codes for the extensible struct DDS::Monitoring::TransportEncapsulationQosPolicy
 * when the class loads: VALUE_WO_MEMBERS with no members, and VALUE with one member, value, whose
 * type wraps TransportEncapsulationSettings_tTypeCode.VALUE. Building VALUE therefore forces that
 * class to initialize first. Both results share the same struct annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TransportEncapsulationQosPolicyTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = 
    getTypeCodeWOMembers();        
    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;

        com.lornevex.dds.typecode.StructMember[] sm = new com.lornevex.dds.typecode.StructMember[0];

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);        
        annotation.is_autoid_hash(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TransportEncapsulationQosPolicy",
        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Initialized after VALUE_WO_MEMBERS because static fields run in declaration order.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;

        int __i = 0;
        com.lornevex.dds.typecode.StructMember[] sm = new com.lornevex.dds.typecode.StructMember[1];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;
        // The value member gets an empty Annotations object, unlike the mask member of the builtin
        // policy, so no default, minimum or maximum is attached.
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        // The wrapping TypeCode is built from Integer.MAX_VALUE, the largest int, and the settings
        // type code; TransportEncapsulationSettings_tTypeCode passes 128 and 8 in the same
        // position.
        sm[__i] = new com.lornevex.dds.typecode.StructMember(
            "value",
            false, 
            (short)-1, 
            false, 
            new com.lornevex.dds.typecode.TypeCode( Integer.MAX_VALUE,     TransportEncapsulationSettings_tTypeCode.VALUE    ), 
            12673824,
            false,
            memberAnnotations, false);
        ++__i;

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);        
        annotation.is_autoid_hash(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TransportEncapsulationQosPolicy",
        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
