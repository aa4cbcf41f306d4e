/*
 * Builds two type codes for the DDS::Monitoring::RequestedDeadlineMissedStatus struct during class
 * initialization. VALUE_WO_MEMBERS carries the name, extensibility and struct annotations with an
 * empty member list, and VALUE is the full struct with three members. Both use the same
 * struct-level annotations, so they differ only in their members. Static fields initialize in
 * textual order, so VALUE_WO_MEMBERS is set before getTypeCode runs.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class RequestedDeadlineMissedStatusTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = 
    getTypeCodeWOMembers();

    /**
     * This method is public and builds a new memberless type code on every call rather than
     * returning VALUE_WO_MEMBERS.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        com.lornevex.dds.typecode.StructMember sm[] =
        new com.lornevex.dds.typecode.StructMember[0];

        com.lornevex.dds.typecode.Annotations annotation = 
        new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);

        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::RequestedDeadlineMissedStatus", 
            com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm, annotation);

        return tc;
    }

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int memberIndex = 0;

        // The array holds exactly three members and memberIndex fills it in order, so adding a
        // member also means raising this size.
        com.lornevex.dds.typecode.StructMember sm[] =
        new com.lornevex.dds.typecode.StructMember[3];

        com.lornevex.dds.typecode.Annotations memberAnnotations = null;

        // Each member gets its own Annotations object, so settings made for one member do not
        // carry over to the next.
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        // total_count and total_count_change are both long members with a zero default, bounded by
        // the long minimum and maximum annotations.
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);

        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);

        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember(
            "total_count", 
            false, 
            (short) -1, 
            false, 
            com.lornevex.dds.typecode.TypeCode.TC_LONG, 
            52314676, 
            false, 
            memberAnnotations,
            false);
        // memberIndex advances after each member so the next one lands in the following slot.
        memberIndex++;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);

        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);

        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember(
            "total_count_change", 
            false, 
            (short) -1, 
            false, 
            com.lornevex.dds.typecode.TypeCode.TC_LONG, 
            38199028, 
            false, 
            memberAnnotations,
            false);
        memberIndex++;

        // last_instance_handle gets a fresh, empty annotation set, so it has no default or range.
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        // Reading InstanceHandle_tTypeCode.VALUE here initializes that class before this struct
        // type code is built.
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember(
            "last_instance_handle", 
            false, 
            (short) -1, 
            false, 
            InstanceHandle_tTypeCode.VALUE, 
            43450850, 
            false, 
            memberAnnotations,
            false);
        memberIndex++;

        // These struct-level annotations repeat the settings used in getTypeCodeWOMembers.
        com.lornevex.dds.typecode.Annotations annotation = 
        new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);

        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::RequestedDeadlineMissedStatus", 
            com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm, annotation);

        return tc;
    }
}
