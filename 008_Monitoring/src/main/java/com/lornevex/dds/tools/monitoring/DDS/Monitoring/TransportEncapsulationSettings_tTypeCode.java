/*
 * Builds type codes for DDS::Monitoring::TransportEncapsulationSettings_t, the one struct in these
 * classes declared with final rather than extensible extensibility. VALUE_WO_MEMBERS has an empty
 * member array; VALUE has two members, transports and encapsulations, placed into sm in that order
 * with __i advancing after each. The encapsulations member uses EncapsulationId_tTypeCode.VALUE,
 * so that class initializes while VALUE is being built.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TransportEncapsulationSettings_tTypeCode {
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
            "DDS::Monitoring::TransportEncapsulationSettings_t",
			com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;

        int __i = 0;
        // The array length equals the member count; a third member needs both a larger array and
        // another ++__i.
        com.lornevex.dds.typecode.StructMember[] sm = new com.lornevex.dds.typecode.StructMember[2];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new com.lornevex.dds.typecode.StructMember(
            "transports",
            false, 
            (short)-1, 
            false, 
            new com.lornevex.dds.typecode.TypeCode( 128, new com.lornevex.dds.typecode.TypeCode( com.lornevex.dds.typecode.TCKind.TK_STRING,     128     )), 
            125406360,
            false,
            memberAnnotations, false);
        ++__i;

        // A fresh Annotations object keeps the second member from sharing the first member's
        // instance.
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        sm[__i] = new com.lornevex.dds.typecode.StructMember(
            "encapsulations",
            false, 
            (short)-1, 
            false, 
            new com.lornevex.dds.typecode.TypeCode( 8, EncapsulationId_tTypeCode.VALUE), 
            115220111,
            false,
            memberAnnotations, false);
        ++__i;

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);        
        annotation.is_autoid_hash(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TransportEncapsulationSettings_t",
			com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
