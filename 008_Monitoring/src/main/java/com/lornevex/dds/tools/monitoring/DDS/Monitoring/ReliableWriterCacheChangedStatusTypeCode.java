/*
 * Builds two type-code descriptions of DDS::Monitoring::ReliableWriterCacheChangedStatus through
 * TypeCodeFactory when the class initializes: one with no members and one listing the eleven
 * counters. The members are added in the same order as the fields of
 * ReliableWriterCacheChangedStatus, ten as TC_LONG to match its int fields and the last as
 * TC_LONGLONG to match its long field. Both type codes share the struct name, extensibility kind
 * and type-level annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

@SuppressWarnings("unused")
public class ReliableWriterCacheChangedStatusTypeCode {
    /**
     * Initialized before VALUE because static fields run in textual order. It has no member list,
     * only the name, extensibility and annotations.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;
        @SuppressWarnings("rawtypes")
        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        // These three type-level settings are duplicated in getTypeCode, so changing only one copy
        // leaves the two type codes out of step.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ReliableWriterCacheChangedStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annotation);
        return tc;
    }

    /**
     * Built by the private getTypeCode at class load; the full description holds all eleven
     * members.
     */
    public static final TypeCode VALUE = getTypeCode();

    @SuppressWarnings({"unchecked"})
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // Sized for exactly the eleven members below, and __i counts them. A member added without
        // raising this size throws ArrayIndexOutOfBoundsException during class initialization,
        // which leaves the class unusable.
        StructMember sm[] = new StructMember[11];

        // Each member gets its own new Annotations holding a zero default and the full int range
        // as minimum and maximum, so settings never carry over between members.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Slot 0 matches the first declared field of ReliableWriterCacheChangedStatus. The fixed
        // integer marked uniqueID differs for every member, and changing it changes the value the
        // type code records for this member.
        sm[__i] = new StructMember(
                "empty_reliable_writer_cache_count", /* name */
                false,
                (short) -1,
                false,
                TypeCode.TC_LONG, 
                (int) 142135893, /* uniqueID */ 
                false,
                memberAnnotations, /* member annotations */
                false
                );
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Count and _change members alternate, so the counts sit at indexes 0, 2, 4 and 6 and
        // their change values at 1, 3, 5 and 7.
        sm[__i] = new StructMember(
                "empty_reliable_writer_cache_count_change", /* name */
                false,
                (short) -1,
                false,
                TypeCode.TC_LONG, 
                (int) 124716655, /* uniqueID */ 
                false,
                memberAnnotations, /* member annotations */
                false
                );
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Every block repeats the same pattern, and only the name and the uniqueID value change.
        // The order of the blocks sets the index each member takes in sm.
        sm[__i] = new StructMember(
                "full_reliable_writer_cache_count", /* name */
                false,
                (short) -1,
                false,
                TypeCode.TC_LONG, 
                (int) 28590678, /* uniqueID */ 
                false,
                memberAnnotations, /* member annotations */
                false
                );
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
                "full_reliable_writer_cache_count_change", /* name */
                false,
                (short) -1,
                false,
                TypeCode.TC_LONG, 
                (int) 163817918, /* uniqueID */ 
                false,
                memberAnnotations, /* member annotations */
                false
                );
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
                "low_watermark_reliable_writer_cache_count", /* name */
                false,
                (short) -1,
                false,
                TypeCode.TC_LONG, 
                (int) 92863822, /* uniqueID */ 
                false,
                memberAnnotations, /* member annotations */
                false
                );
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
                "low_watermark_reliable_writer_cache_count_change", /* name */
                false,
                (short) -1,
                false,
                TypeCode.TC_LONG, 
                (int) 222220501, /* uniqueID */ 
                false,
                memberAnnotations, /* member annotations */
                false
                );
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
                "high_watermark_reliable_writer_cache_count", /* name */
                false,
                (short) -1,
                false,
                TypeCode.TC_LONG, 
                (int) 20641491, /* uniqueID */ 
                false,
                memberAnnotations, /* member annotations */
                false
                );
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
                "high_watermark_reliable_writer_cache_count_change", /* name */
                false,
                (short) -1,
                false,
                TypeCode.TC_LONG, 
                (int) 120402594, /* uniqueID */ 
                false,
                memberAnnotations, /* member annotations */
                false
                );
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // unacknowledged_sample_count and its peak sit at indexes 8 and 9, matching the field
        // order in the data class.
        sm[__i] = new StructMember(
                "unacknowledged_sample_count", /* name */
                false,
                (short) -1,
                false,
                TypeCode.TC_LONG, 
                (int) 123248763, /* uniqueID */ 
                false,
                memberAnnotations, /* member annotations */
                false
                );
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
                "unacknowledged_sample_count_peak", /* name */
                false,
                (short) -1,
                false,
                TypeCode.TC_LONG, 
                (int) 16491538, /* uniqueID */ 
                false,
                memberAnnotations, /* member annotations */
                false
                );
        __i++;

        // The last member switches to the 64-bit default, minimum and maximum, matching the Java
        // long field replaced_unacknowledged_sample_count. Keeping the 32-bit values here would
        // give this member an int range while its type is TC_LONGLONG.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember(
                "replaced_unacknowledged_sample_count", /* name */
                false,
                (short) -1,
                false,
                TypeCode.TC_LONGLONG, 
                (int) 56716046, /* uniqueID */ 
                false,
                memberAnnotations, /* member annotations */
                false
                );
        // After this increment __i equals 11, the array length, so every slot has been filled.
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The factory receives the filled array in index order, with the same struct name as the
        // member-less version.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ReliableWriterCacheChangedStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annotation);
        return tc;

    }
}
