/*
 * Builds, during class initialization, the runtime type description of the reliable-writer
 * protocol struct as two TypeCode constants created through the shared TypeCodeFactory. The
 * member-less form gets only the struct name, extensibility and three struct-level annotations.
 * The full form fills an array of 29 StructMember entries block by block with a running index. Int
 * members carry ZERO_LONG default and MIN_LONG/MAX_LONG bound annotations, boolean members a
 * FALSE_BOOLEAN default, and Duration_t members point at Duration_tTypeCode.VALUE with empty
 * annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::RtpsReliableWriterProtocol_t. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class RtpsReliableWriterProtocol_tTypeCode {

    /**
     * Static fields initialize in textual order, so this one is built before VALUE; neither
     * depends on the other.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public, so the member-less form can also be requested on demand; each call goes through the
     * factory again, and the empty StructMember array yields a struct with no members.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];

        // These three struct-level settings are repeated for VALUE further down; edit both copies
        // together so the two type codes keep the same settings.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Uses the same type name string and EXTENSIBLE_EXTENSIBILITY as getTypeCode, so both
        // constants describe the same named type and differ only in their member list.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::RtpsReliableWriterProtocol_t", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Built after VALUE_WO_MEMBERS. Its Duration_t members read Duration_tTypeCode.VALUE, which
     * makes the JVM initialize that class first if it has not been initialized yet.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        // __i is the next free slot in sm; each member block writes sm[__i] and then increments
        // it, so members land in the order the blocks appear.
        int __i = 0;
        // Sized for exactly 29 member blocks, matching the 29 fields of
        // RtpsReliableWriterProtocol_t. Adding a block without raising this size throws
        // ArrayIndexOutOfBoundsException, and a size larger than the number of blocks leaves null
        // slots.
        StructMember sm[] = new StructMember[29];

        // A fresh Annotations object per member keeps settings from carrying over; for example,
        // the Duration_t blocks below get an empty one instead of the int defaults and bounds set
        // here.
        memberAnnotations = new Annotations();
        // The ZERO_LONG default agrees with the 0 that the data class gives this field initially
        // and again in clear.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Gives the member name string, then TC_LONG as the type of the Java int field. Each
        // member has its own integer constant after the type; keep it with its member when blocks
        // are moved.
        sm[__i] = new StructMember("low_watermark", false, (short) -1, false,
            TypeCode.TC_LONG, 187281073, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("high_watermark", false, (short) -1, false,
            TypeCode.TC_LONG, 57769444, false, memberAnnotations, false);
        __i++;

        // Duration_t members reuse the shared Duration_tTypeCode.VALUE as their type and set no
        // default, min or max.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("heartbeat_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 72776273, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("fast_heartbeat_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 66671934, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("late_joiner_heartbeat_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 22913603, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("virtual_heartbeat_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 226708797, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("samples_per_virtual_heartbeat", false, (short) -1, false,
            TypeCode.TC_LONG, 260827227, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_heartbeat_retries", false, (short) -1, false,
            TypeCode.TC_LONG, 26846606, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Boolean members get TC_BOOLEAN and only a FALSE_BOOLEAN default, matching the false
        // initial value in the data class; no bounds are set.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("inactivate_nonprogressing_readers", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 52094676, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("heartbeats_per_max_samples", false, (short) -1, false,
            TypeCode.TC_LONG, 116191738, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("min_nack_response_delay", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 90342415, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("max_nack_response_delay", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 118357083, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("nack_suppression_duration", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 53878677, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_bytes_per_nack_response", false, (short) -1, false,
            TypeCode.TC_LONG, 261249096, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("disable_positive_acks_min_sample_keep_duration", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 251992594, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("disable_positive_acks_max_sample_keep_duration", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 189700311, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("disable_positive_acks_sample_min_separation", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 44611988, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("disable_positive_acks_enable_adaptive_sample_keep_duration", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 204326206, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("disable_positive_acks_enable_spin_wait", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 100932627, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("disable_positive_acks_decrease_sample_keep_duration_factor", false, (short) -1, false,
            TypeCode.TC_LONG, 192436395, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("disable_positive_acks_increase_sample_keep_duration_factor", false, (short) -1, false,
            TypeCode.TC_LONG, 103242447, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("min_send_window_size", false, (short) -1, false,
            TypeCode.TC_LONG, 162554829, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // The name is spelled with a capital S, exactly as the Java field and its toString label
        // are.
        sm[__i] = new StructMember("max_send_window_Size", false, (short) -1, false,
            TypeCode.TC_LONG, 5005388, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("send_window_update_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 265890294, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("send_window_increase_factor", false, (short) -1, false,
            TypeCode.TC_LONG, 38882991, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("send_window_decrease_factor", false, (short) -1, false,
            TypeCode.TC_LONG, 252415391, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("enable_multicast_periodic_heartbeat", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 201417100, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("multicast_resend_threshold", false, (short) -1, false,
            TypeCode.TC_LONG, 67741358, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("disable_repair_piggyback_heartbeat", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 28135876, false, memberAnnotations, false);
        // After this last increment __i equals 29, the full length of sm, so every slot is filled.
        __i++;

        // Kept identical to the struct-level annotations of the member-less form built above.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The member array goes in last, so create_struct_tc receives the members in the order the
        // blocks placed them in sm.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::RtpsReliableWriterProtocol_t", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
