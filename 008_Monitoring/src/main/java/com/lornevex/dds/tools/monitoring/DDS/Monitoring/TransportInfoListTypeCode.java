/*
 * Builds type codes for the extensible struct DDS::Monitoring::TransportInfoList: VALUE_WO_MEMBERS
 * with no members, and VALUE with a single value member that wraps TransportInfo_tTypeCode.VALUE
 * together with Integer.MAX_VALUE. Its struct annotations set only the representation mask and the
 * nested flag; unlike the other struct type codes in these classes, is_autoid_hash is not set.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TransportInfoListTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = 
    getTypeCodeWOMembers();        
    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;

        com.lornevex.dds.typecode.StructMember[] sm = new com.lornevex.dds.typecode.StructMember[0];

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);        
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TransportInfoList",
		com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Initialized after VALUE_WO_MEMBERS, and building it loads TransportInfo_tTypeCode first.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;

        int __i = 0;
        com.lornevex.dds.typecode.StructMember[] sm = new com.lornevex.dds.typecode.StructMember[1];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new com.lornevex.dds.typecode.StructMember(
            "value",
            false, 
            (short)-1, 
            false, 
            new com.lornevex.dds.typecode.TypeCode( Integer.MAX_VALUE,     TransportInfo_tTypeCode.VALUE    ), 
            0,
            false,
            memberAnnotations, false);
        ++__i;

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);        
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TransportInfoList",
		com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
