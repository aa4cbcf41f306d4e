/*
 * Builds the type code for the struct DDS::Monitoring::BatchQosPolicy in two forms when the class
 * loads: one with no members and one with all seven members. Both forms mark the struct as
 * extensible and nested with auto-id hashing, and both carry the same representation mask. Each
 * member gets its own new Annotations object, so a default or range set on one member never
 * carries over to the next. The two duration members reuse Duration_tTypeCode.VALUE, so that class
 * is initialized while VALUE is being built.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::BatchQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class BatchQosPolicyTypeCode {

    /**
     * Static fields initialize in textual order, so this form is built before VALUE; the builder
     * is public, so callers can also get a newly built copy.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // An empty array, not null, is passed so the factory creates a struct with zero members.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        // These three settings repeat in getTypeCode, so the two forms differ only in their member
        // list; a change to one block must be made in the other too.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::BatchQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The array size must equal the number of member blocks below; __i starts at 0 and ends at
        // 7, so adding a member means raising this size and adding a block.
        StructMember sm[] = new StructMember[7];

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        // Member order here is the order in which the type support writes, reads and skips fields,
        // so reordering must be done in both classes.
        sm[__i] = new StructMember("enable", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 219516704, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        // Each of the three int members gets the same default, minimum and maximum annotations,
        // with bounds taken from MIN_LONG and MAX_LONG.
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_data_bytes", false, (short) -1, false,
            TypeCode.TC_LONG, 117795739, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_meta_data_bytes", false, (short) -1, false,
            TypeCode.TC_LONG, 9305782, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_samples", false, (short) -1, false,
            TypeCode.TC_LONG, 217535399, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The nested duration members get an empty annotation set rather than null.
        sm[__i] = new StructMember("max_flush_delay", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 17338596, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("source_timestamp_resolution", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 206493857, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("thread_safe_write", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 18948873, false, memberAnnotations, false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The name and extensibility here match the members-free form, so the only difference
        // between the two type codes is sm.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::BatchQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
