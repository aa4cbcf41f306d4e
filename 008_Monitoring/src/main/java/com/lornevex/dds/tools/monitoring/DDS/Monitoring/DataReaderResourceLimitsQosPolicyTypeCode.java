/*
 * Builds two type codes for the struct DDS::Monitoring::DataReaderResourceLimitsQosPolicy through
 * the shared type code factory, once, at class initialization. VALUE_WO_MEMBERS is made from an
 * empty member array. VALUE is made from 32 members written in turn into a fixed-size array. Both
 * pass the same struct name, extensible kind and struct-level annotations, so they differ only in
 * their members. VALUE reads the VALUE constants of AllocationSettings_tTypeCode,
 * DDS_DataReaderResourceLimitsInstanceReplacementSettingsTypeCode and Duration_tTypeCode, so the
 * JVM initializes those classes first if they are not yet initialized.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::DataReaderResourceLimitsQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class DataReaderResourceLimitsQosPolicyTypeCode {

    /**
     * Static initializers run in source order, so this field is set before VALUE. The two builds
     * share no state, so swapping them would change only the order of the factory calls.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public: each call asks the factory for a struct type code again instead of returning the
     * VALUE_WO_MEMBERS field. Callers that only need the shared one can read the field.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // An empty array rather than null stands for a struct with no members here.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        // These three struct-level settings must match the ones set at the end of getTypeCode. If
        // they drift apart, the two type codes would describe the same name with different struct
        // annotations.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The same name string is passed in getTypeCode, so a rename must change both calls.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataReaderResourceLimitsQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Declared after VALUE_WO_MEMBERS, so it is built second. An exception in any member block
     * below is thrown during class initialization, which makes the whole class unusable.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Private, and in this class called only by the VALUE initializer, so it runs once per class
     * load. It fills the member array block by block: each block makes a fresh Annotations, sets
     * it up and places one StructMember at index __i. It then builds the struct from the array and
     * the struct-level annotations. The array order becomes the member order of the type code, so
     * moving a block reorders the members.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        // Running index into sm. Each block writes sm[__i] and then increments it, so after the
        // last block it equals 32.
        int __i = 0;
        // The length 32 equals the number of member blocks below. Adding a block without raising
        // it throws ArrayIndexOutOfBoundsException during class initialization, and removing a
        // block leaves a null slot at the end of the array.
        StructMember sm[] = new StructMember[32];

        // A new Annotations is made for every member, so settings made for one member never carry
        // into the next block, even though the variable is reused.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        // Integer members get a zero default and a range bounded by MIN_LONG and MAX_LONG. All 24
        // TC_LONG members here repeat these three calls, so a change to their defaults or bounds
        // must be made in each block.
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Only the name, the type and the numeric argument after the type change from block to
        // block. The other flags and the short -1 are the same for all 32 members.
        sm[__i] = new StructMember("max_remote_writers", false, (short) -1, false,
            TypeCode.TC_LONG, 54436800, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_remote_writers_per_instance", false, (short) -1, false,
            TypeCode.TC_LONG, 259756610, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_samples_per_remote_writer", false, (short) -1, false,
            TypeCode.TC_LONG, 83842265, false, memberAnnotations, false);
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
        sm[__i] = new StructMember("initial_remote_writers", false, (short) -1, false,
            TypeCode.TC_LONG, 13643313, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("initial_remote_writers_per_instance", false, (short) -1, false,
            TypeCode.TC_LONG, 231734926, false, memberAnnotations, false);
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

        // Index 10, the first of the four TC_BOOLEAN members. Booleans get only a false default,
        // with no min or max annotation.
        memberAnnotations = new Annotations();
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

        // Index 15, the second boolean member, set up like the first with just a false default.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("dynamically_allocate_fragmented_samples", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 212556769, false, memberAnnotations, false);
        __i++;

        // Index 16. The long blocks resume here and run through index 23 with the same default and
        // bounds.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_total_instances", false, (short) -1, false,
            TypeCode.TC_LONG, 248441943, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_remote_virtual_writers", false, (short) -1, false,
            TypeCode.TC_LONG, 120916742, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("initial_remote_virtual_writers", false, (short) -1, false,
            TypeCode.TC_LONG, 201283516, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_remote_virtual_writers_per_instance", false, (short) -1, false,
            TypeCode.TC_LONG, 33501814, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("initial_remote_virtual_writers_per_instance", false, (short) -1, false,
            TypeCode.TC_LONG, 233183561, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_remote_writers_per_sample", false, (short) -1, false,
            TypeCode.TC_LONG, 209736545, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_query_condition_filters", false, (short) -1, false,
            TypeCode.TC_LONG, 162546933, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_app_ack_response_length", false, (short) -1, false,
            TypeCode.TC_LONG, 56532169, false, memberAnnotations, false);
        __i++;

        // Index 24, the third boolean member.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("keep_minimum_state_for_instances", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 152481365, false, memberAnnotations, false);
        __i++;

        // Indexes 25 and 26 are the last two long members.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("initial_topic_queries", false, (short) -1, false,
            TypeCode.TC_LONG, 253761856, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_topic_queries", false, (short) -1, false,
            TypeCode.TC_LONG, 130479239, false, memberAnnotations, false);
        __i++;

        // Indexes 27 to 30 are struct-typed members. Their Annotations stay empty, so no default
        // or range is set. Their types come from the VALUE constants of other type code classes,
        // which must already hold a type code when these lines run.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("shmem_ref_transfer_mode_attached_segment_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 64682332, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("instance_replacement", false, (short) -1, false,
            DDS_DataReaderResourceLimitsInstanceReplacementSettingsTypeCode.VALUE, 144061409, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Both delay members reuse the same Duration_tTypeCode.VALUE as their type.
        sm[__i] = new StructMember("autopurge_remote_not_alive_writer_delay", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 67348506, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("autopurge_remote_virtual_writer_delay", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 249399615, false, memberAnnotations, false);
        __i++;

        // Index 31, the last slot and the fourth boolean. After this block __i is 32 and the array
        // is full.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("lazily_allocate_batch_resources", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 226105026, false, memberAnnotations, false);
        __i++;

        // A separate Annotations from the member ones. Its three settings copy those in
        // getTypeCodeWOMembers.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Passes the filled array, now holding all 32 members in block order, with the extensible
        // kind shared by VALUE_WO_MEMBERS.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataReaderResourceLimitsQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
