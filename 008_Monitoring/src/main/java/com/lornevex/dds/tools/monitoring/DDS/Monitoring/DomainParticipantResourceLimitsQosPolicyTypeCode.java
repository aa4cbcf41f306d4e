/*
 * Builds the two TypeCode descriptions of the
 * DDS::Monitoring::DomainParticipantResourceLimitsQosPolicy struct once, when the class is
 * initialized, and publishes them as static constants. Both builders create the same struct-level
 * Annotations (mask 5, nested, autoid hash). Each passes them, together with the struct name and
 * EXTENSIBLE_EXTENSIBILITY, to a single TypeCodeFactory.TheTypeCodeFactory.create_struct_tc call.
 * The two builders differ only in the StructMember array: one passes an empty array and the other
 * fills all 69 slots using a running index. For nested members, the member builder reuses the
 * TypeCode constants of AllocationSettings_t and of the ignored-entity replacement kind; for
 * scalar members it uses the built-in TC_LONG and TC_BOOLEAN. Static initializers run in textual
 * order, so VALUE_WO_MEMBERS is always built before VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::DomainParticipantResourceLimitsQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class DomainParticipantResourceLimitsQosPolicyTypeCode {

    /**
     * Initialized first because it appears first. Its builder reads no other type code class, so
     * building it does not trigger the initialization of AllocationSettings_tTypeCode or the
     * replacement-kind type code class.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public, so callers can request a new build. Each call creates a fresh Annotations object and
     * calls the factory again; it does not return the VALUE_WO_MEMBERS instance.
     */
    public static TypeCode getTypeCodeWOMembers() {
        // Only a placeholder; create_struct_tc assigns the result before the return, so null is
        // never returned from here by this code.
        TypeCode tc = null;
        // A zero-length array, not null, is passed as the member list, so the factory receives an
        // explicitly empty member set.
        StructMember sm[] = new StructMember[0];

        // These three struct-level settings must stay identical to the ones near the end of
        // getTypeCode. If they drift apart, the two constants would describe the same struct name
        // with different struct annotations.
        Annotations annotation = new Annotations();
        // The mask value 5 is passed through unchanged. The same value is used in both builders.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The struct name and extensibility kind must match the pair used in getTypeCode, so that
        // both constants refer to the same struct.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DomainParticipantResourceLimitsQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Built after VALUE_WO_MEMBERS. Its initializer reads AllocationSettings_tTypeCode.VALUE and
     * DomainParticipantResourceLimitsIgnoredEntityReplacementKindTypeCode.VALUE, so Java
     * initializes those classes when they are first read, if they have not run yet. An exception
     * thrown while building surfaces as ExceptionInInitializerError on first use of this class.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Private; only the VALUE initializer calls it. It writes one StructMember per struct field
     * into a fixed-size array, then hands that array and the struct annotations to a single
     * create_struct_tc call. Every member block follows the same steps: create a fresh
     * Annotations, apply the optional default, min and max settings chosen by the member's type,
     * store the StructMember at sm[__i], then advance __i.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        // Declared once and reassigned in every member block, so each member gets its own object.
        Annotations memberAnnotations = null;
        // __i is the next free slot. It advances by one after each member, and the final block
        // leaves it at 69, equal to the array length.
        int __i = 0;
        // The length 69 must equal the number of member blocks below. Adding a block without
        // raising the length throws ArrayIndexOutOfBoundsException during class initialization.
        // Removing a block leaves a trailing null slot in the array that is passed to the factory.
        StructMember sm[] = new StructMember[69];

        // A new Annotations object is created for every member instead of reusing one, so a
        // setting made for one member is never applied to an object already handed to another
        // member. Members typed with AllocationSettings_t, like this one, get no default, min or
        // max.
        memberAnnotations = new Annotations();
        // Slot 0. Every StructMember call in this method passes the same values for the second,
        // third, fourth, seventh and ninth arguments (false, -1 as a short, false, false, false).
        // Only the name, the member type code, the int in the sixth position and the annotations
        // change from member to member.
        sm[__i] = new StructMember("local_writer_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 157731953, false, memberAnnotations, false);
        // This increment is what moves storage to the next slot. Dropping it would make the next
        // block overwrite this member, while the tail of the array would stay null.
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("local_reader_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 219250157, false, memberAnnotations, false);
        __i++;

        // Slots 0 to 16 all take their type from the same static field,
        // AllocationSettings_tTypeCode.VALUE, so they all refer to one nested TypeCode instance.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("local_publisher_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 8066534, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("local_subscriber_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 106818709, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("local_topic_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 48043856, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("remote_writer_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 206793923, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("remote_reader_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 151846519, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("remote_participant_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 107815820, false, memberAnnotations, false);
        __i++;

        // The writer-reader and reader-writer pair allocations are separate members, at slots 8
        // and 9. Their relative order matters because the array order is the member order in the
        // resulting type code.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("matching_writer_reader_pair_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 148744625, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("matching_reader_writer_pair_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 210662516, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("ignored_entity_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 206005292, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("content_filtered_topic_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 77539072, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("content_filter_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 118267661, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("read_condition_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 220802432, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("query_condition_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 188220154, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("outstanding_asynchronous_sample_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 203300119, false, memberAnnotations, false);
        __i++;

        // Slot 16, the last member of the first AllocationSettings_t run. The next block starts
        // the TC_LONG members.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("flow_controller_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 99905191, false, memberAnnotations, false);
        __i++;

        // Each TC_LONG member gets three settings: default ZERO_LONG, and MIN_LONG and MAX_LONG as
        // min and max. Every TC_LONG block in this method repeats the same three calls in the same
        // order.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Worked trace: after the 17 allocation blocks __i is 17, so local_writer_hash_buckets is
        // stored in sm[17]. The increment then makes __i 18 for local_reader_hash_buckets.
        sm[__i] = new StructMember("local_writer_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 218063909, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("local_reader_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 124762471, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("local_publisher_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 79547265, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("local_subscriber_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 139688481, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("local_topic_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 51311192, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("remote_writer_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 77074443, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("remote_reader_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 78031077, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("remote_participant_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 80408340, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // The hash-bucket members keep the same writer-reader before reader-writer order as the
        // allocation members, here at slots 25 and 26.
        sm[__i] = new StructMember("matching_writer_reader_pair_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 16868384, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("matching_reader_writer_pair_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 99464671, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("ignored_entity_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 81027513, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("content_filtered_topic_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 48756447, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("content_filter_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 252622424, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Slot 30. There is no hash-bucket member for read_condition, query_condition or
        // outstanding_asynchronous_sample, so the 14 hash-bucket members (slots 17 to 30) do not
        // line up slot for slot with the 17 allocation members. Pair them by name, not by offset.
        sm[__i] = new StructMember("flow_controller_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 259703920, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // First member after the two runs: 17 allocation members plus 14 hash-bucket members put
        // it at slot 31.
        sm[__i] = new StructMember("max_gather_destinations", false, (short) -1, false,
            TypeCode.TC_LONG, 225984103, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Slots 32 to 38 hold seven data-length limits: participant user data, inter-participant
        // data, topic data, publisher and subscriber group data, and writer and reader user data.
        // All are TC_LONG with the same three settings.
        sm[__i] = new StructMember("participant_user_data_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 72293138, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("inter_participant_data_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 199629923, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("topic_data_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 150730272, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("publisher_group_data_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 75676191, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("subscriber_group_data_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 175174070, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("writer_user_data_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 115380592, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("reader_user_data_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 264537405, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // max_partitions at slot 39 and max_partition_cumulative_characters at slot 40 come right
        // before the two boolean partition members.
        sm[__i] = new StructMember("max_partitions", false, (short) -1, false,
            TypeCode.TC_LONG, 91688106, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_partition_cumulative_characters", false, (short) -1, false,
            TypeCode.TC_LONG, 105976079, false, memberAnnotations, false);
        __i++;

        // Slots 41 and 42 are the only TC_BOOLEAN members. They get only a FALSE_BOOLEAN default
        // and no min or max setting.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("default_partition_matches_all", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 187637154, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("allow_no_partitions", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 17897047, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Slots 43 to 47 hold five size and threshold values for serialized and deserialized type
        // codes and type objects. All are TC_LONG with the same three settings.
        sm[__i] = new StructMember("type_code_max_serialized_length", false, (short) -1, false,
            TypeCode.TC_LONG, 232520048, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("type_object_max_serialized_length", false, (short) -1, false,
            TypeCode.TC_LONG, 163280081, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("serialized_type_object_dynamic_allocation_threshold", false, (short) -1, false,
            TypeCode.TC_LONG, 1990783, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("type_object_max_deserialized_length", false, (short) -1, false,
            TypeCode.TC_LONG, 78962719, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("deserialized_type_object_dynamic_allocation_threshold", false, (short) -1, false,
            TypeCode.TC_LONG, 216629441, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // contentfilter_property_max_length is at slot 48. The two channel limits that follow are
        // at slots 49 and 50.
        sm[__i] = new StructMember("contentfilter_property_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 117092152, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("channel_seq_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 52826307, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("channel_filter_expression_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 182013237, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Slots 51 to 56 hold property limits as list-length and string-length pairs, in the order
        // participant, writer, reader. Each list entry comes right before its string entry.
        sm[__i] = new StructMember("participant_property_list_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 85548185, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("participant_property_string_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 247970524, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("writer_property_list_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 79786747, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("writer_property_string_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 268090107, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("reader_property_list_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 225185546, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("reader_property_string_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 208608915, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Slot 57. The two endpoint-group limits follow at slots 58 and 59, and the transport info
        // list limit at slot 60.
        sm[__i] = new StructMember("plugin_info_parameter_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 39771739, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_endpoint_groups", false, (short) -1, false,
            TypeCode.TC_LONG, 59478575, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_endpoint_group_cumulative_characters", false, (short) -1, false,
            TypeCode.TC_LONG, 125832803, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("transport_info_list_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 84445756, false, memberAnnotations, false);
        __i++;

        // Slot 61 is the only enum-typed member. It gets just a ZERO_ENUM default, with no min or
        // max.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        // The member type is the replacement-kind TypeCode constant, read here for the first time
        // in this method. If that class has not been initialized yet, reading the field
        // initializes it.
        sm[__i] = new StructMember("ignored_entity_replacement_kind", false, (short) -1, false,
            DomainParticipantResourceLimitsIgnoredEntityReplacementKindTypeCode.VALUE, 203888232, false, memberAnnotations, false);
        __i++;

        // remote_topic_query_allocation is at slot 62, after the enum member and apart from the
        // other AllocationSettings_t members in slots 0 to 16. Moving it into that group would
        // change the member order of the resulting type code. Like those members, it gets no
        // default, min or max.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("remote_topic_query_allocation", false, (short) -1, false,
            AllocationSettings_tTypeCode.VALUE, 239850394, false, memberAnnotations, false);
        __i++;

        // Slot 63, the only hash-bucket member outside the run at slots 17 to 30. It directly
        // follows its allocation member.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("remote_topic_query_hash_buckets", false, (short) -1, false,
            TypeCode.TC_LONG, 143826741, false, memberAnnotations, false);
        __i++;

        // Slots 64 to 67 hold data-tag limits as list-length and string-length pairs, writer first
        // and then reader.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("writer_data_tag_list_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 72290114, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("writer_data_tag_string_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 109434215, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("reader_data_tag_list_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 211230532, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("reader_data_tag_string_max_length", false, (short) -1, false,
            TypeCode.TC_LONG, 164978904, false, memberAnnotations, false);
        __i++;

        // Slot 68, the last member. After the increment below, __i is 69, so every slot of sm has
        // been assigned and none is left null.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("shmem_ref_transfer_mode_max_segments", false, (short) -1, false,
            TypeCode.TC_LONG, 234662848, false, memberAnnotations, false);
        __i++;

        // The same three struct-level settings as in getTypeCodeWOMembers, created as a separate
        // object for this build.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The single factory call. It combines the name, the extensibility kind, all 69 members
        // and the struct annotations. Every member must be in sm before this point, because
        // nothing is added afterwards.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DomainParticipantResourceLimitsQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        // The result becomes VALUE. The shown code calls this method only from that initializer,
        // so it runs once per class initialization.
        return tc;
    }

}
