/*
 * Builds runtime type descriptions of DataWriterCacheStatus through TypeCodeFactory: one struct
 * type code with no members and one listing eight long long members. Both use the same fully
 * scoped struct name, the same extensible kind and the same type-level annotations. They are built
 * once, when the class initializes, in the order the static fields are declared. The member list
 * mirrors the eight long fields of DataWriterCacheStatus in declaration order, so a field added
 * there needs a member here and a larger array.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DataWriterCacheStatusTypeCode {

    /**
     * Initialized before VALUE because static fields initialize in textual order; it carries the
     * struct name and annotations with an empty member array.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public and callable again; each call asks the factory for a new struct type code with zero
     * members.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        Annotations __typeAnn = new Annotations();
        // The representation mask, nesting flag and auto id hash setting are repeated unchanged in
        // getTypeCode, so the two type codes differ only in their members.
        __typeAnn.allowed_data_representation_mask(5);
        __typeAnn.is_nested(true);
        __typeAnn.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::DataWriterCacheStatus", 
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, __typeAnn);
        return tc;
    }

    /**
     * Holds the full description; getTypeCode is private, so this field is the only way to reach
     * it from outside.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        // index is the next free slot in sm and is incremented after each member; the array length
        // of 8 must equal the number of members added, or slots stay null or an
        // ArrayIndexOutOfBoundsException is thrown.
        int index = 0;
        StructMember[] sm = new StructMember[8];
        Annotations memberAnnotations = null;

        // Each member gets its own Annotations object, with a default of zero and bounds spanning
        // the full long long range, matching Java long fields that start at 0L.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);

        // Every member is non-key and non-optional, with member id -1 and TC_LONGLONG; only the
        // name and the bitfield constant differ between the eight entries.
        sm[index] = new StructMember(
        "sample_count_peak",   /* member name */
        false, /* isKey */
        (short)-1,   /* member Id*/
        false, /* isOptional */
        TypeCode.TC_LONGLONG, /* type code*/
        0x004bc647, /* bitfield*/
        false, /* isRecommendedType */
        memberAnnotations,
        false);
        ++index;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);

        sm[index] = new StructMember(
        "sample_count",   /* member name */
        false, /* isKey */
        (short)-1,   /* member Id*/
        false, /* isOptional */
        TypeCode.TC_LONGLONG, /* type code*/
        0x00f38801, /* bitfield*/
        false, /* isRecommendedType */
        memberAnnotations,
        false);
        ++index;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);

        sm[index] = new StructMember(
        "alive_instance_count",   /* member name */
        false, /* isKey */
        (short)-1,   /* member Id*/
        false, /* isOptional */
        TypeCode.TC_LONGLONG, /* type code*/
        0x0c021144, /* bitfield*/
        false, /* isRecommendedType */
        memberAnnotations,
        false);
        ++index;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);

        sm[index] = new StructMember(
        "alive_instance_count_peak",   /* member name */
        false, /* isKey */
        (short)-1,   /* member Id*/
        false, /* isOptional */
        TypeCode.TC_LONGLONG, /* type code*/
        0x038ef4e4, /* bitfield*/
        false, /* isRecommendedType */
        memberAnnotations,
        false);
        ++index;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);

        sm[index] = new StructMember(
        "disposed_instance_count",   /* member name */
        false, /* isKey */
        (short)-1,   /* member Id*/
        false, /* isOptional */
        TypeCode.TC_LONGLONG, /* type code*/
        0x0f4569fe, /* bitfield*/
        false, /* isRecommendedType */
        memberAnnotations,
        false);
        ++index;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);

        sm[index] = new StructMember(
        "disposed_instance_count_peak",   /* member name */
        false, /* isKey */
        (short)-1,   /* member Id*/
        false, /* isOptional */
        TypeCode.TC_LONGLONG, /* type code*/
        0x03349cb1, /* bitfield*/
        false, /* isRecommendedType */
        memberAnnotations,
        false);
        ++index;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);

        sm[index] = new StructMember(
        "unregistered_instance_count",   /* member name */
        false, /* isKey */
        (short)-1,   /* member Id*/
        false, /* isOptional */
        TypeCode.TC_LONGLONG, /* type code*/
        0x0041f475, /* bitfield*/
        false, /* isRecommendedType */
        memberAnnotations,
        false);
        ++index;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);

        sm[index] = new StructMember(
        "unregistered_instance_count_peak",   /* member name */
        false, /* isKey */
        (short)-1,   /* member Id*/
        false, /* isOptional */
        TypeCode.TC_LONGLONG, /* type code*/
        0x0f56bcd0, /* bitfield*/
        false, /* isRecommendedType */
        memberAnnotations,
        false);
        // After this last increment, index equals 8, the length of sm.
        ++index;

        // Type annotations are built anew here rather than shared with VALUE_WO_MEMBERS, with the
        // same three settings.
        Annotations __typeAnn = new Annotations();
        __typeAnn.allowed_data_representation_mask(5);
        __typeAnn.is_nested(true);
        __typeAnn.is_autoid_hash(true);
        // The struct name and extensibility match those in getTypeCodeWOMembers, so both type
        // codes describe the same struct.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::DataWriterCacheStatus", 
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, __typeAnn);
        return tc;
    }
}
