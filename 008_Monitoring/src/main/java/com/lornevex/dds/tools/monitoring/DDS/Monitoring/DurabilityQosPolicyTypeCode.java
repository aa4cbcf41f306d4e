/*
 * Describes the DurabilityQosPolicy structure as type codes, in two forms: one with no members and
 * one with its four members kind, direct_communication, writer_depth and storage_settings. Both
 * are extensible, nested structs under the name DDS::Monitoring::DurabilityQosPolicy with the same
 * struct-level annotations. Building VALUE reads DurabilityQosPolicyKindTypeCode.VALUE and
 * PersistentStorageSettingsTypeCode.VALUE, which triggers those classes' initialization first. The
 * static fields are initialized in textual order, so VALUE_WO_MEMBERS is built before VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DurabilityQosPolicyTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public and unconditional, so every call asks the factory again for a struct with an empty
     * member array.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        com.lornevex.dds.typecode.StructMember[] sm = new com.lornevex.dds.typecode.StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DurabilityQosPolicy",com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm, annotation);

        return tc;
    }


    /**
     * Holds the full struct, built once when the class initializes.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int memberIndex = 0;
        // Sized for exactly four members; adding a member means enlarging this array, or the extra
        // assignment throws ArrayIndexOutOfBoundsException.
        com.lornevex.dds.typecode.StructMember[] sm = new com.lornevex.dds.typecode.StructMember[4];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;


        // --- kind
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        // The default for kind is given as a long-kind value 0 rather than an enum value, and the
        // member is bounded by the long minimum and maximum.
        memberAnnotations.default_annotation(
            new com.lornevex.dds.typecode.AnnotationParameterValue(
                com.lornevex.dds.typecode.TCKind.TK_LONG, 0));
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);

        // memberIndex advances after each member, filling the slots 0 through 3 in declaration
        // order.
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember(
                "kind",
                false,
                (short) -1,
                false,
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyKindTypeCode.VALUE,
                128596441,
                false,
                memberAnnotations, false);
        memberIndex++;
        // --- direct_communication
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        // direct_communication defaults to false and takes the boolean type code.
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.FALSE_BOOLEAN);

        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember(
                "direct_communication",
                false,
                (short) -1,
                false,
                com.lornevex.dds.typecode.TypeCode.TC_BOOLEAN,
                237157417,
                false,
                memberAnnotations, false);
        memberIndex++;
        // --- writer_depth
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        // writer_depth defaults to zero and is bounded by the long range.
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);

        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember(
                "writer_depth",
                false,
                (short) -1,
                false,
                com.lornevex.dds.typecode.TypeCode.TC_LONG,
                55061742,
                false,
                memberAnnotations, false);
        memberIndex++;
        // --- storage_settings
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        // storage_settings gets a fresh, empty annotation set, so it carries no default or bounds.
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember(
                "storage_settings",
                false,
                (short) -1,
                false,
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.PersistentStorageSettingsTypeCode.VALUE,
                72232068,
                false,
                memberAnnotations, false);
        memberIndex++;

        // A separate Annotations object is used at struct level so member annotations are not
        // mixed in.
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        // The name and struct-level settings match VALUE_WO_MEMBERS; only the member array
        // differs.
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DurabilityQosPolicy",com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm, annotation);

        return tc;
    }


}
