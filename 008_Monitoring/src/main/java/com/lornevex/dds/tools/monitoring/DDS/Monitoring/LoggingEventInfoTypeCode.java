/*
 * Builds the runtime type descriptions of the LoggingEventInfo struct once, at class
 * initialization: a full one listing its three members, and a bare one with the same name,
 * extensibility and annotations but no members. Static fields initialize in source order, so
 * VALUE_WO_MEMBERS exists before VALUE. VALUE also needs GUID_tTypeCode.VALUE for its first
 * member.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class LoggingEventInfoTypeCode {

    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS =
        getTypeCodeWOMembers();

    /**
     * Passes an empty member array, so the result carries only the struct's name and its
     * type-level annotations.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        com.lornevex.dds.typecode.StructMember[] sm = {};
        com.lornevex.dds.typecode.Annotations annotation =
            new  com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::LoggingEventInfo", com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm, annotation);
        return tc;
    }

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int __i = 0;
        // The array length must equal the number of members added below. __i is advanced after
        // each one, so adding a fourth member without resizing would overrun the array.
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[3];

        com.lornevex.dds.typecode.Annotations memberAnnotations = null;

        memberAnnotations = new  com.lornevex.dds.typecode.Annotations();
        sm[__i] = new com.lornevex.dds.typecode.StructMember(
            "root_resource_guid",false, (short)-1,false,
            GUID_tTypeCode.VALUE, 87698121, 
            false,memberAnnotations, false);
        ++__i;

        // epoch is declared as an unsigned 64-bit integer with a default of zero and the full
        // unsigned range, while the Java field that holds it is a signed long.
        memberAnnotations = new  com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_ULONGLONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_ULONGLONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_ULONGLONG);
        sm[__i] = new com.lornevex.dds.typecode.StructMember(
            "epoch",false, (short)-1,false,
            com.lornevex.dds.typecode.TypeCode.TC_ULONGLONG, 247957555, 
            false,memberAnnotations, false);
        ++__i;

        // is_snapshot defaults to false, matching the value that clear() assigns in
        // LoggingEventInfo.
        memberAnnotations = new  com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new com.lornevex.dds.typecode.StructMember(
            "is_snapshot",false, (short)-1,false,
            com.lornevex.dds.typecode.TypeCode.TC_BOOLEAN, 201246638, 
            false,memberAnnotations, false);
        ++__i;

        com.lornevex.dds.typecode.Annotations annotation =
            new  com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::LoggingEventInfo", com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm, annotation);
        return tc;
    }

}
