/*
 * Builds two type codes for the struct DDS::Monitoring::LivelinessLostStatus and exposes them as
 * constants. VALUE_WO_MEMBERS has the same name, extensibility kind and struct-level annotations
 * as VALUE but an empty member array. VALUE lists the two long members total_count and
 * total_count_change. Both are computed once during class initialization, in declaration order.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class LivelinessLostStatusTypeCode {
    /**
     * Initialized before VALUE, because static fields are initialized in textual order.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS =
    LivelinessLostStatusTypeCode.getTypeCodeWOMembers();

    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        // A zero-length member array yields a struct type code with no fields.
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.
            create_struct_tc(
                "DDS::Monitoring::LivelinessLostStatus" ,
                com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY  ,
                sm, annotation);
        return tc;
    }

    public static final com.lornevex.dds.typecode.TypeCode VALUE =
    LivelinessLostStatusTypeCode.getTypeCode();

    /**
     * Fills a two-slot member array through the running index __i and passes it to the factory, so
     * adding a member needs both a larger array and another block like the ones below.
     */
    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int __i = 0;
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[2];

          com.lornevex.dds.typecode.Annotations memberAnnotations = null;

        // Each member gets its own Annotations object, with a default of zero and a minimum and
        // maximum at the ends of the long range.
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);
        sm[__i] = new com.lornevex.dds.typecode.StructMember(
            "total_count" ,
            false,
            (short)-1,
            false,
            com.lornevex.dds.typecode.TypeCode.TC_LONG,
            52314676,
            false,
            memberAnnotations,
            false
        );
        __i++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);
        // The second member is filled the same way into the next slot.
        sm[__i] = new com.lornevex.dds.typecode.StructMember(
            "total_count_change" ,
            false,
            (short)-1,
            false,
            com.lornevex.dds.typecode.TypeCode.TC_LONG,
            38199028,
            false,
            memberAnnotations,
            false
        );
        __i++;

        // These struct-level settings repeat those in getTypeCodeWOMembers, so the two type codes
        // differ only in their members.
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.
            create_struct_tc(
                "DDS::Monitoring::LivelinessLostStatus" ,
                com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY  ,
                sm, annotation);
        return tc;
    }
}
