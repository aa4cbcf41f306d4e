/*
 * Builds two struct type codes through TypeCodeFactory.TheTypeCodeFactory.create_struct_tc, both
 * named "DDS::Monitoring::DataReaderCacheStatus": VALUE_WO_MEMBERS with an empty member array and
 * VALUE with twenty-one TC_LONGLONG members. Both use EXTENSIBLE_EXTENSIBILITY and the same three
 * struct-level annotation settings, so they differ only in their member lists. getTypeCode fills a
 * fixed-size StructMember array through a running index and hands the finished array to the
 * factory in one call. The two static fields are set during class initialization in declaration
 * order, so VALUE_WO_MEMBERS is built before VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Holds no instance state; everything callers need is in the two static fields, filled once when
 * the class is first initialized.
 */
public class  DataReaderCacheStatusTypeCode {
    /**
     * Set in the same static initialization pass as VALUE, so the first access to either field
     * builds both type codes.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Not cached: each call asks the factory again for a struct type code with no members, while
     * VALUE_WO_MEMBERS keeps the one built at class initialization.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // A zero-length array rather than null, so the factory gets a real member list that simply
        // has no entries.
        StructMember[] sm = new StructMember[0];
        // These three struct-level settings are repeated at the end of getTypeCode; the two type
        // codes share one name, so a change here should be mirrored there to keep them alike apart
        // from their members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DataReaderCacheStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Static fields are initialized in textual order, so this runs after VALUE_WO_MEMBERS;
     * getTypeCode does not read that field, so VALUE's contents do not depend on the order.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Builds one block per member, each creating annotations, storing a StructMember at
     * memberIndex and advancing the index, then creates the struct from the filled array.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        // Advanced after every block, so each member lands in the next free slot and the order of
        // the blocks below is the order of entries in the array given to the factory.
        int memberIndex = 0;
        // The length must match the number of blocks: 21 blocks fill slots 0 to 20. A block added
        // without growing the array throws ArrayIndexOutOfBoundsException inside the static
        // initializer, which surfaces as ExceptionInInitializerError and leaves the class
        // unusable.
        StructMember[] sm = new StructMember[21];
        // Only a holder; it is replaced with a new object before each member is built.
        Annotations memberAnnotations = null;

        // A new Annotations object for each member, so no two members are handed the same mutable
        // object.
        memberAnnotations = new Annotations();
        // Every one of the 21 members gets these same three settings: the ZERO_LONGLONG default
        // with the MIN_LONGLONG and MAX_LONGLONG bounds, matching the TC_LONGLONG type each member
        // declares.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // Across all 21 blocks only the name and the integer literal change; the other arguments
        // are the same each time, and no two members here share a literal.
        sm[memberIndex] = new StructMember("sample_count_peak",false,(short)-1,false,TypeCode.TC_LONGLONG,
            4965959,
            false,memberAnnotations,false);
        // After this first member memberIndex is 1; each later block moves it up by one in the
        // same way.
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("sample_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            15960065,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("old_source_timestamp_dropped_sample_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            17941827,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("tolerance_source_timestamp_dropped_sample_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            72121816,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("ownership_dropped_sample_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            180298657,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("content_filter_dropped_sample_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            146796562,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("time_based_filter_dropped_sample_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            166518040,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("expired_dropped_sample_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            197819142,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("virtual_duplicate_dropped_sample_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            184893059,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("replaced_dropped_sample_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            217779311,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("writer_removed_batch_sample_dropped_sample_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            205279643,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("instance_replacement_dropped_sample_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            256117498,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // The members from here on follow the identical pattern; only their names and literals
        // differ from the blocks above.
        sm[memberIndex] = new StructMember("alive_instance_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            201462084,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("alive_instance_count_peak",false,(short)-1,false,TypeCode.TC_LONGLONG,
            59700452,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("no_writers_instance_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            215835926,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("no_writers_instance_count_peak",false,(short)-1,false,TypeCode.TC_LONGLONG,
            260254224,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("disposed_instance_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            256207358,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("disposed_instance_count_peak",false,(short)-1,false,TypeCode.TC_LONGLONG,
            53779633,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("detached_instance_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            107231914,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[memberIndex] = new StructMember("detached_instance_count_peak",false,(short)-1,false,TypeCode.TC_LONGLONG,
            133480608,
            false,memberAnnotations,false);
        memberIndex++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // The twenty-first and last member, stored at index 20, the final slot of the array.
        sm[memberIndex] = new StructMember("compressed_sample_count",false,(short)-1,false,TypeCode.TC_LONGLONG,
            223411938,
            false,memberAnnotations,false);
        // memberIndex now equals 21, the array length, so every slot holds a member before the
        // array is handed on.
        memberIndex++;

        // The same three struct-level settings as in getTypeCodeWOMembers, so the struct differs
        // from VALUE_WO_MEMBERS only in its members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        // The factory receives the full 21-entry array together with the name, extensibility kind
        // and struct annotations.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DataReaderCacheStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
