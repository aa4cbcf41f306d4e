/*
 * Builds two struct type descriptions under the same name and final extensibility: one with no
 * members, and one with a signed long member "high" followed by an unsigned long member "low".
 * Each is built once, when the class is initialized, and held in a public static field; both carry
 * the same struct-level annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class SequenceNumber_tTypeCode {
    /**
     * Static initializers run in declaration order, so this field is set before VALUE.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        // The zero-length member array yields a struct with no members; otherwise it matches what
        // getTypeCode builds.
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[0];

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::SequenceNumber_t",
                com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int memberIndex = 0;
        // The array length must equal the number of members filled in below; memberIndex ends at
        // 2, so both slots are set.
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[2];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;




        // A new Annotations object is made for each member so that the default, min and max set
        // here stay with "high" and are not changed by the settings for "low".
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);

        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember("high",
 false, 
(short)-1, 
 false, 
                com.lornevex.dds.typecode.TypeCode.TC_LONG, 
 40605325, 
 false, 
                memberAnnotations, 
false);
        ++memberIndex;



        // Unsigned bounds and default, matching the TC_ULONG type given to "low".
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_ULONG);

        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember("low",
 false, 
(short)-1, 
 false, 
                com.lornevex.dds.typecode.TypeCode.TC_ULONG, 
 233688147, 
 false, 
                memberAnnotations, 
false);
        ++memberIndex;

        // These struct annotations and the name below must stay identical to those in
        // getTypeCodeWOMembers for the two descriptions to agree.
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::SequenceNumber_t",
                com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);

        return tc;
    }

}
