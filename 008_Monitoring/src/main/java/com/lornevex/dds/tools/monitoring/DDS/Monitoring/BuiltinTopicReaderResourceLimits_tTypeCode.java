/*
 * Builds two type-code descriptions of the same extensible struct through the shared type-code
 * factory, each built once when the class loads. One carries only the type name and the
 * struct-level annotations, with an empty member array. The other adds thirteen member
 * descriptors, each an int or a boolean with its own default and, for ints, bounds. The type
 * support passes the full one to its base class and returns it from getTypeCode, so its member
 * order must match what the serialization methods write.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::BuiltinTopicReaderResourceLimits_t. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class BuiltinTopicReaderResourceLimits_tTypeCode {

    /**
     * Static fields initialise in textual order, so this one is built before VALUE.
     * getTypeCodeWOMembers is public and builds a new type code on each call.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // A zero-length array gives a struct that has the name and annotations but no members.
        StructMember sm[] = new StructMember[0];

        // These three struct-level settings are repeated for VALUE below. Both type codes describe
        // the same type, so a change here belongs there too.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::BuiltinTopicReaderResourceLimits_t", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Built after VALUE_WO_MEMBERS by textual order; getTypeCode is private, so this field is the
     * only way out for the full type code.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // Thirteen slots, one per data-class field, and __i advances after each entry. Adding a
        // member means growing this size and adding an entry at the same position the serializer
        // writes it.
        StructMember sm[] = new StructMember[13];

        // Each entry gets a fresh Annotations object, so settings on one member never leak into
        // the next.
        memberAnnotations = new Annotations();
        // Each int member gets a zero default plus the MIN_LONG and MAX_LONG bounds; the zero
        // matches the 0 the data class initialises it to.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Only the name, the type code and the integer constant differ between member entries.
        // Every other argument is the same for all thirteen, and each constant is distinct.
        sm[__i] = new StructMember("initial_samples", false, (short) -1, false,
            TypeCode.TC_LONG, 234348957, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_samples", false, (short) -1, false,
            TypeCode.TC_LONG, 217535399, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("initial_infos", false, (short) -1, false,
            TypeCode.TC_LONG, 199120599, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_infos", false, (short) -1, false,
            TypeCode.TC_LONG, 236033482, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("initial_outstanding_reads", false, (short) -1, false,
            TypeCode.TC_LONG, 229881076, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_outstanding_reads", false, (short) -1, false,
            TypeCode.TC_LONG, 94158181, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_samples_per_read", false, (short) -1, false,
            TypeCode.TC_LONG, 45283323, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Boolean members get only a FALSE default, with no minimum or maximum, matching the false
        // the data class starts with.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("disable_fragmentation_support", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 160062761, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_fragmented_samples", false, (short) -1, false,
            TypeCode.TC_LONG, 250092441, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("initial_fragmented_samples", false, (short) -1, false,
            TypeCode.TC_LONG, 211514235, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_fragmented_samples_per_remote_writer", false, (short) -1, false,
            TypeCode.TC_LONG, 247516261, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_fragments_per_sample", false, (short) -1, false,
            TypeCode.TC_LONG, 153333978, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("dynamically_allocate_fragmented_samples", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 212556769, false, memberAnnotations, false);
        __i++;

        // Must stay equal to the annotations in getTypeCodeWOMembers, so both type codes carry the
        // same struct-level settings.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Same name and extensibility kind as the member-less type code; only the member array
        // differs.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::BuiltinTopicReaderResourceLimits_t", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
