/*
 * Builds the runtime type description of DDS::Monitoring::DataReaderProtocolStatus through the
 * shared TypeCodeFactory and holds it in two static constants built once during class
 * initialization. The member-less form is made first, because static fields initialize in textual
 * order. The full form then fills a forty-slot StructMember array one block at a time, reusing
 * SequenceNumber_tTypeCode.VALUE for the three nested members. Both forms pass the same struct
 * name, extensibility and struct-level annotations to the factory, so only the member array tells
 * them apart.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::DataReaderProtocolStatus. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class DataReaderProtocolStatusTypeCode {

    /**
     * Initialized before VALUE because static fields initialize in textual order; the two
     * constants come from separate factory calls and are separate objects.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public and callable again: each call makes a new annotation set and asks the factory for
     * another struct type code instead of returning VALUE_WO_MEMBERS.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // A zero-length array, not null, is what makes this the member-less form.
        StructMember sm[] = new StructMember[0];

        // These three struct-level settings are repeated verbatim at the end of getTypeCode();
        // changing one copy without the other would make the two forms disagree on the struct
        // header.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The fully scoped name with "::" separators and the extensible kind are the same ones
        // getTypeCode() passes.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataReaderProtocolStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * When getTypeCode() first reads SequenceNumber_tTypeCode.VALUE, that class is initialized, so
     * the nested type code exists before the three sequence-number members are built.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Private, so VALUE is the only way other code reaches the full form.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        // __i is the running slot index. Each block fills sm[__i] and then increments it, so the
        // order of the blocks alone fixes member order, which has to follow the field order of
        // DataReaderProtocolStatus.
        int __i = 0;
        // Sized for exactly forty members: thirty-six long long counters, three nested sequence
        // numbers and one long. A forty-first block would throw ArrayIndexOutOfBoundsException,
        // and dropping a block without shrinking the array would leave the last slot null.
        StructMember sm[] = new StructMember[40];

        // Each member gets a new Annotations object, so setting the default, minimum and maximum
        // for one member never alters the object already handed to an earlier StructMember.
        memberAnnotations = new Annotations();
        // 64-bit members declare a zero default, which agrees with the 0L initializers and clear()
        // in the data class, and the full long long range as their bounds.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // TC_LONGLONG is the 64-bit integer kind, matching the Java long field; the numeric
        // argument after it is different for each member and is kept exactly as written.
        sm[__i] = new StructMember("received_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 90992070, false, memberAnnotations, false);
        __i++;

        // Each _change member repeats its counter's block with only the name and the numeric
        // argument altered.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_sample_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 166845374, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_sample_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 180094802, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_sample_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 259339978, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("duplicate_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 17764248, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("duplicate_sample_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 17610240, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("duplicate_sample_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 248993964, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("duplicate_sample_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 40296012, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("filtered_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 245145878, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("filtered_sample_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 182464593, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("filtered_sample_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 52827166, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("filtered_sample_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 162278103, false, memberAnnotations, false);
        __i++;

        // The heartbeat, ack, nack and gap counters that follow keep the same block shape and the
        // same order as the fields in the data class.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_heartbeat_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 10269826, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_heartbeat_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 232611228, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_heartbeat_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 28651219, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_heartbeat_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 14959782, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_ack_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 192136493, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_ack_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 216323828, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_ack_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 260620437, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_ack_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 73865613, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_nack_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 13468000, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_nack_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 130645515, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_nack_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 196191696, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_nack_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 181696599, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_gap_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 230159975, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_gap_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 208479907, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_gap_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 111553624, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_gap_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 7071638, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // rejected_sample_count and its _change partner close the run of paired counters, as in
        // the data class.
        sm[__i] = new StructMember("rejected_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 36569615, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("rejected_sample_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 264487480, false, memberAnnotations, false);
        __i++;

        // Nested struct members get an empty Annotations: no default, minimum or maximum is set,
        // unlike the integer members around them.
        memberAnnotations = new Annotations();
        // All three sequence-number members take the one SequenceNumber_tTypeCode.VALUE instance
        // as their type.
        sm[__i] = new StructMember("first_available_sample_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 29392143, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("last_available_sample_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 162552647, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("last_committed_sample_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 16184063, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The one 32-bit member uses the ZERO_LONG, MIN_LONG and MAX_LONG annotation values, the
        // plain long counterparts of the 64-bit set.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // TC_LONG rather than TC_LONGLONG, matching the Java int field uncommitted_sample_count in
        // the data class.
        sm[__i] = new StructMember("uncommitted_sample_count", false, (short) -1, false,
            TypeCode.TC_LONG, 50933903, false, memberAnnotations, false);
        __i++;

        // The last six counters return to long long with the same zero default and full-range
        // bounds, and they have no _change partner.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("out_of_range_rejected_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 27624927, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_fragment_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 152027366, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("dropped_fragment_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 178026597, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("reassembled_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 25138375, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_nack_fragment_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 78122951, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // This fortieth block leaves __i at 40, which exactly fills sm.
        sm[__i] = new StructMember("sent_nack_fragment_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 56447009, false, memberAnnotations, false);
        __i++;

        // The same struct-level settings as in getTypeCodeWOMembers(), built as a separate object.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Same name and extensibility as the member-less form, now passed with the filled member
        // array.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataReaderProtocolStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
