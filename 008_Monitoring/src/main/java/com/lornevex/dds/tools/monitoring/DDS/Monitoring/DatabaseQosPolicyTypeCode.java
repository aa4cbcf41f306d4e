/*
 * Builds two struct type descriptions named DDS::Monitoring::DatabaseQosPolicy, once at class
 * initialization. Both use extensible extensibility and the same struct-level annotations; one has
 * no members and the other has nine. The nine-member form nests the type codes of ThreadSettings_t
 * and Duration_t, so loading this class first initializes those classes, and their VALUE fields
 * must already be built. Integer members carry default, min and max annotations, while nested
 * members carry empty annotation sets.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * Statically defined TypeCodes encoding and decoding of 
 * DatabaseQosPolicy objects. 
 */
public class DatabaseQosPolicyTypeCode {
    /**
     * Static fields initialize in text order, so this one is built before VALUE. It shares VALUE's
     * name, extensibility and struct annotations but lists no members.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Each direct call asks the factory again instead of returning VALUE_WO_MEMBERS. The
     * zero-length member array is what makes this form carry no fields.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();

        // getTypeCode repeats these three struct-level settings verbatim, so the two forms differ
        // only in their members; change both places together.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DatabaseQosPolicy",
                                                                                     com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                                                                                     sm, annotation);
        return tc;
    }

    /**
     * Assigned once during class initialization, and getTypeCode is private, so no other path
     * builds this full form.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int memberIndex = 0;
        // The array length must equal the number of members added below, nine here. Adding one
        // more member without resizing throws ArrayIndexOutOfBoundsException, and adding one fewer
        // leaves a null slot that is passed to the factory.
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[9];
        // A fresh Annotations object is created before each member, so one member's default, min
        // and max never carry over to the next.
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        // Nested members take their element type from another class's VALUE field. The integer
        // literal after it is different for every member and is passed straight to StructMember.
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember("thread",
                false,
                (short) -1,
                false,
                ThreadSettings_tTypeCode.VALUE,
                226431708,
                false,
                memberAnnotations, false);
        // memberIndex advances after each member, so the order of these blocks fixes each member's
        // position in the type code.
        ++memberIndex;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember("shutdown_timeout",
                false,
                (short) -1,
                false,
                Duration_tTypeCode.VALUE,
                251292398,
                false,
                memberAnnotations, false);
        ++memberIndex;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember("cleanup_period",
                false,
                (short) -1,
                false,
                Duration_tTypeCode.VALUE,
                208670414,
                false,
                memberAnnotations, false);
        ++memberIndex;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember("shutdown_cleanup_period",
                false,
                (short) -1,
                false,
                Duration_tTypeCode.VALUE,
                10591021,
                false,
                memberAnnotations, false);
        ++memberIndex;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        // Integer members get a zero default, with min and max set from the library's MIN_LONG and
        // MAX_LONG values. The next four integer members repeat the same three calls.
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember("initial_records",
                false,
                (short) -1,
                false,
                com.lornevex.dds.typecode.TypeCode.TC_LONG,
                208951047,
                false,
                memberAnnotations, false);
        ++memberIndex;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember("max_skiplist_level",
                false,
                (short) -1,
                false,
                com.lornevex.dds.typecode.TypeCode.TC_LONG,
                42154998,
                false,
                memberAnnotations, false);
        ++memberIndex;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember("table_allocation_block_size",
                false,
                (short) -1,
                false,
                com.lornevex.dds.typecode.TypeCode.TC_LONG,
                258920902,
                false,
                memberAnnotations, false);
        ++memberIndex;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember("max_weak_references",
                false,
                (short) -1,
                false,
                com.lornevex.dds.typecode.TypeCode.TC_LONG,
                75197773,
                false,
                memberAnnotations, false);
        ++memberIndex;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember("initial_weak_references",
                false,
                (short) -1,
                false,
                com.lornevex.dds.typecode.TypeCode.TC_LONG,
                28416104,
                false,
                memberAnnotations, false);
        // After this last increment memberIndex equals 9, the array length, so every slot has been
        // filled.
        ++memberIndex;
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        // The factory receives the filled member array and the struct annotations, and the type
        // code it returns becomes VALUE.
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DatabaseQosPolicy",
                                                                                     com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                                                                                     sm, annotation);
        return tc;
    }

}
