/*
 * Builds two TypeCode constants for the extensible struct
 * DDS::Monitoring::DataWriterProtocolStatus, once, while the class initializes, through
 * TypeCodeFactory.TheTypeCodeFactory. Both get the same name, extensibility kind and struct-level
 * annotations. They differ only in the StructMember array passed to create_struct_tc: one is empty
 * and the other holds 45 entries. The full builder fills its array slot by slot with a running
 * index, giving 36 TC_LONGLONG counters, one TC_LONG member and eight members typed by the
 * SequenceNumber_t and InstanceHandle_t type codes. Static fields initialize in textual order, so
 * VALUE_WO_MEMBERS exists before VALUE is built.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::DataWriterProtocolStatus. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class DataWriterProtocolStatusTypeCode {

    /**
     * Assigned once when the class initializes, before VALUE because it is declared above it.
     * Building it reads no other type code class, so code that needs only the type's name and
     * annotations does not pull in the nested member type codes.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public and not cached: each call builds a new Annotations and asks the factory for a struct
     * type code again, rather than returning VALUE_WO_MEMBERS. The zero-length array means the
     * result has no members at all.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];

        // A fresh Annotations for the struct itself. It is not shared with the one getTypeCode
        // builds, although both get the same three settings.
        Annotations annotation = new Annotations();
        // The mask, is_nested and is_autoid_hash values set here are repeated exactly in
        // getTypeCode. Changing one place without the other makes VALUE and VALUE_WO_MEMBERS
        // disagree about the same type name.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The factory gets the fully qualified name with :: separators, EXTENSIBLE_EXTENSIBILITY
        // and the empty member array. getTypeCode passes the same name and kind, with its filled
        // array in place of this one.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataWriterProtocolStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Declared after VALUE_WO_MEMBERS, so it is built second. Its initializer also starts the
     * initialization of SequenceNumber_tTypeCode and InstanceHandle_tTypeCode, because the nested
     * members read their VALUE fields.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Private, so VALUE is the only way to reach the full type code. The method fills sm in block
     * order, builds the struct annotations and then creates the struct type code.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        // __i is the next free slot in sm. Each block writes sm[__i] and then increments it, so a
        // block's position is its member's position: 0 for pushed_sample_count up to 44 for
        // received_nack_fragment_bytes.
        int __i = 0;
        // The size must equal the number of blocks below, which is 45. Adding a block without
        // raising it throws ArrayIndexOutOfBoundsException during static initialization, and fewer
        // blocks leave trailing null slots in the array given to the factory.
        StructMember sm[] = new StructMember[45];

        // Each member gets its own Annotations object instead of reusing the previous one, so
        // settings made for one member never carry over to the next.
        memberAnnotations = new Annotations();
        // Counter members carry the LONGLONG default, min and max constants to match their
        // TC_LONGLONG type. send_window_size further down pairs the LONG constants with TC_LONG,
        // so a member's constants follow its type.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // Moving a block moves its name, type code, numeric argument and annotations together.
        // Only the order of the blocks decides the member order, and each number stays tied to the
        // name it appears with.
        sm[__i] = new StructMember("pushed_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 215369503, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // Counters come in groups of four: a count, its _change, a byte total and its _change. The
        // group repeats for pushed, filtered, sent heartbeat, pulled, received ack, received nack
        // and sent gap samples.
        sm[__i] = new StructMember("pushed_sample_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 142620469, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("pushed_sample_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 260833930, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("pushed_sample_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 32054916, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // Slot 4 starts the filtered group. Each group of four fills slots 4k to 4k+3, with k
        // running from 0 for pushed up to 6 for sent gap.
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

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // Slot 8 starts the sent_heartbeat group (k = 2), ending at sent_heartbeat_bytes_change in
        // slot 11.
        sm[__i] = new StructMember("sent_heartbeat_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 103833250, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_heartbeat_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 80397304, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_heartbeat_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 200050929, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_heartbeat_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 128832472, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // Slot 12 starts the pulled_sample group (k = 3), so pulled_sample_bytes_change lands in
        // slot 15.
        sm[__i] = new StructMember("pulled_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 239221215, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("pulled_sample_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 36597396, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("pulled_sample_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 201117604, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("pulled_sample_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 95125611, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // Slot 16 starts the received_ack group (k = 4).
        sm[__i] = new StructMember("received_ack_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 253776303, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_ack_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 58427229, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_ack_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 220506091, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_ack_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 92087650, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // Slot 20 starts the received_nack group (k = 5), through received_nack_bytes_change in
        // slot 23.
        sm[__i] = new StructMember("received_nack_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 17083613, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_nack_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 127267938, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_nack_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 205426354, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_nack_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 137001146, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // Slot 24 starts the sent_gap group (k = 6), the last complete group of four, which ends
        // in slot 27.
        sm[__i] = new StructMember("sent_gap_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 147645547, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_gap_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 28394634, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_gap_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 208770911, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("sent_gap_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 134805790, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        // rejected_sample_count and its _change fill slots 28 and 29 and close the run of 30
        // leading counters. No byte totals follow for rejected samples.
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

        // send_window_size, in slot 30, is the only member that uses the LONG annotation constants
        // and TC_LONG.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("send_window_size", false, (short) -1, false,
            TypeCode.TC_LONG, 84053249, false, memberAnnotations, false);
        __i++;

        // The nested-type members in slots 31 to 38 get an empty Annotations: no default, min or
        // max is set on them, though an object is still passed in that position.
        memberAnnotations = new Annotations();
        // Reading SequenceNumber_tTypeCode.VALUE here makes this class's static initialization
        // depend on that class. Seven of the eight nested members use this type code.
        sm[__i] = new StructMember("first_available_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 42338570, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("last_available_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 108384216, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("first_unacknowledged_sample_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 100905695, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("first_available_sample_virtual_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 188076666, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("last_available_sample_virtual_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 68546634, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("first_unacknowledged_sample_virtual_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 149340278, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The only member typed by InstanceHandle_tTypeCode.VALUE, in slot 37. It sits between the
        // virtual sequence numbers and the keep-duration sequence number in slot 38.
        sm[__i] = new StructMember("first_unacknowledged_sample_subscription_handle", false, (short) -1, false,
            InstanceHandle_tTypeCode.VALUE, 232441554, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("first_unelapsed_keep_duration_sample_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 7741773, false, memberAnnotations, false);
        __i++;

        // Counters resume in slot 39 with the fragment members, in count and bytes pairs with no
        // _change members. The run ends with the nack fragment pair in slots 43 and 44.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("pushed_fragment_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 199685974, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("pushed_fragment_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 112780777, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("pulled_fragment_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 200011589, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("pulled_fragment_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 95534476, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_nack_fragment_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 60396195, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
        sm[__i] = new StructMember("received_nack_fragment_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 56256932, false, memberAnnotations, false);
        // After this increment __i is 45, equal to sm.length, so every slot is filled before the
        // struct is created.
        __i++;

        // The struct-level annotations are built only after all members, and their values repeat
        // those in getTypeCodeWOMembers exactly.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Same name and extensibility kind as VALUE_WO_MEMBERS, now with the 45-entry member
        // array. The factory result is returned as is and stored once in VALUE.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataWriterProtocolStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
