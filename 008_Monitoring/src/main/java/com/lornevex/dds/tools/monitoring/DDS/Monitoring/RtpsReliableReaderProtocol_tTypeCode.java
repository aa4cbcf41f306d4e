/*
 * Builds the type codes that describe RtpsReliableReaderProtocol_t, each once, when the class is
 * first used. Each member entry pairs a name with its own type code, Duration_tTypeCode.VALUE for
 * the seven durations and TypeCode.TC_LONG for the two ints. Both forms are created through
 * TypeCodeFactory with extensible extensibility and the same struct-level annotations, one with an
 * empty member array and one with all nine members.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::RtpsReliableReaderProtocol_t. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class RtpsReliableReaderProtocol_tTypeCode {

    /**
     * Set before VALUE because static fields are initialized in textual order.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // An empty member array gives a struct code that carries only the name and the
        // annotations.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::RtpsReliableReaderProtocol_t", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Reading Duration_tTypeCode.VALUE inside getTypeCode makes the JVM initialize that class
     * first, so the member codes exist by the time this struct is built.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The length must equal the number of members added below; adding a member without growing
        // the array throws ArrayIndexOutOfBoundsException.
        StructMember sm[] = new StructMember[9];

        // Each member gets a fresh Annotations object, so settings made for one member never carry
        // over to the next.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("min_heartbeat_response_delay", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 103513010, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("max_heartbeat_response_delay", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 28475889, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("heartbeat_suppression_duration", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 55372, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("nack_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 121562079, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The int members declare a default of zero, matching what clear sets, and the full long
        // range as their bounds.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("receive_window_size", false, (short) -1, false,
            TypeCode.TC_LONG, 48316382, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("round_trip_time", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 45163088, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("app_ack_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 3727908, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("min_app_ack_response_keep_duration", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 72969304, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("samples_per_app_ack", false, (short) -1, false,
            TypeCode.TC_LONG, 198498313, false, memberAnnotations, false);
        __i++;

        // The struct-level annotations repeat those of VALUE_WO_MEMBERS, so both forms describe
        // the type alike.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::RtpsReliableReaderProtocol_t", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
