/*
 * Builds two type codes for the extensible struct DDS::Monitoring::TransportBuiltinQosPolicy at
 * class load: VALUE_WO_MEMBERS, from an empty member array, and VALUE, with one mask member typed
 * by TransportBuiltinKindMaskTypeCode.VALUE. Both carry the same struct-level annotations:
 * representation mask 5, with the nested and autoid hash flags set. Static fields initialize in
 * declaration order, so VALUE_WO_MEMBERS exists first, and building VALUE loads
 * TransportBuiltinKindMaskTypeCode if it has not been loaded.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TransportBuiltinQosPolicyTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = 
    getTypeCodeWOMembers();        
    /**
     * Public, so it can be called again; each call goes back to the factory with a zero-length
     * member array.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;

        com.lornevex.dds.typecode.StructMember[] sm = new com.lornevex.dds.typecode.StructMember[0];

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);        
        annotation.is_autoid_hash(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TransportBuiltinQosPolicy",
            com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;

        // __i counts filled member slots; sm is sized for exactly one member, so adding a member
        // means growing the array and advancing the index together.
        int __i = 0;
        com.lornevex.dds.typecode.StructMember[] sm = new com.lornevex.dds.typecode.StructMember[1];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        // These repeat the alias's default zero, minimum and maximum, attached here to the mask
        // member itself.
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);
        sm[__i] = new com.lornevex.dds.typecode.StructMember(
            "mask",
            false, 
            (short)-1, 
            false, 
            TransportBuiltinKindMaskTypeCode.VALUE, 
            185716466,
            false,
            memberAnnotations, false);
        ++__i;

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);        
        annotation.is_autoid_hash(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TransportBuiltinQosPolicy",
            com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
