/*
 * Builds, once at class initialization, the runtime type descriptions of the resource-limits
 * structure. Both constants come from the shared type-code factory with the same name,
 * extensibility and structure annotations. VALUE_WO_MEMBERS is built first from an empty member
 * array, then VALUE from an array of eighteen described members. Each member entry pairs a name
 * with its type code, a fixed number and annotations giving its default and, for ints, its allowed
 * range. The enumeration and nested structure members reuse the type codes published by their own
 * classes.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::DataWriterResourceLimitsQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class DataWriterResourceLimitsQosPolicyTypeCode {

    /**
     * Static fields initialize in declaration order, so this is built before VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public and uncached: each call asks the factory for another member-less type code.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // An empty member array gives a description with only the name and annotations.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        // These three settings are repeated for VALUE; changing only one place would make the two
        // constants disagree.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataWriterResourceLimitsQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Reading this loads the enumeration and allocation-settings type-code classes it refers to,
     * so their VALUE constants exist before the members below use them.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        // Write position in sm; each block fills one slot and then advances it.
        int __i = 0;
        // Sized for exactly eighteen members: one more block without growing it throws
        // ArrayIndexOutOfBoundsException, one fewer leaves a null slot.
        StructMember sm[] = new StructMember[18];

        memberAnnotations = new Annotations();
        // Int members get a zero default and min/max set to the full range of the long kind, so no
        // narrower bound is declared.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Block order must follow the data class field order; the number after the type code stays
        // paired with this name if blocks move.
        sm[__i] = new StructMember("initial_concurrent_blocking_threads", false, (short) -1, false,
            TypeCode.TC_LONG, 245510456, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_concurrent_blocking_threads", false, (short) -1, false,
            TypeCode.TC_LONG, 99138276, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_remote_reader_filters", false, (short) -1, false,
            TypeCode.TC_LONG, 73816696, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("initial_batches", false, (short) -1, false,
            TypeCode.TC_LONG, 172910060, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_batches", false, (short) -1, false,
            TypeCode.TC_LONG, 131932764, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("cookie_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 212467999, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The enumeration member gets only a zero-enumerator default and no range; its type is the
        // enumeration's own type code.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        sm[__i] = new StructMember("instance_replacement", false, (short) -1, false,
            DataWriterResourceLimitsInstanceReplacementKindTypeCode.VALUE, 144061409, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Boolean members get only a false default, as in the two boolean blocks below.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("replace_empty_instances", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 161983215, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("autoregister_instances", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 60765785, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("initial_virtual_writers", false, (short) -1, false,
            TypeCode.TC_LONG, 246096694, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_virtual_writers", false, (short) -1, false,
            TypeCode.TC_LONG, 15194855, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_remote_readers", false, (short) -1, false,
            TypeCode.TC_LONG, 112332604, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_app_ack_remote_readers", false, (short) -1, false,
            TypeCode.TC_LONG, 232766046, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("initial_active_topic_queries", false, (short) -1, false,
            TypeCode.TC_LONG, 251577516, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_active_topic_queries", false, (short) -1, false,
            TypeCode.TC_LONG, 264250194, false, memberAnnotations, false);
        __i++;

        // The nested structure member gets an empty annotation set: no default or range is
        // declared here, and its own type code carries its description.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("writer_loaned_sample_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 258890274, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("initialize_writer_loaned_sample", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 21679976, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Last member; __i ends at 18, the array length.
        sm[__i] = new StructMember("initial_remote_readers", false, (short) -1, false,
            TypeCode.TC_LONG, 146728997, false, memberAnnotations, false);
        __i++;

        // Structure-level annotations, identical to those of VALUE_WO_MEMBERS.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The factory receives the filled array, whose order becomes the member order of the
        // resulting description.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataWriterResourceLimitsQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
