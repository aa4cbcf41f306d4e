/*
 * Holds one set of participant resource limits as a plain mutable value. It has nested
 * AllocationSettings_t records, int limits, two boolean flags and one replacement-kind member, all
 * public. Instances come from the constructors or from create(), which also runs clear(); the
 * field initializers give every nested record its own instance, so nested members start non-null.
 * clear(), equals, hashCode, copy_from and toString each walk the members in declaration order, so
 * a new member has to be added to all five or resetting, comparing, hashing, copying and printing
 * fall out of step. copy_from fills the destination's existing nested records through their own
 * copy_from and assigns the replacement-kind reference directly.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DomainParticipantResourceLimitsQosPolicy.
 */
public class DomainParticipantResourceLimitsQosPolicy implements Copyable, Serializable {

    /**
     * Fixed version tag for Java serialization; changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException. Serializing an instance also needs
     * every nested member object to be serializable, since they are ordinary non-transient
     * instance fields and are written along with this object.
     */
    private static final long serialVersionUID = 301449434L;

    /**
     * Each AllocationSettings_t member is built by AllocationSettings_t.create() at construction,
     * so a new instance never holds a null nested record. The cast is needed because create()
     * returns Object. equals, hashCode, copy_from and toString call methods on these members
     * without a null check, so code that assigns null to one of these public fields must put an
     * instance back before using those methods; only clear() tolerates null, and it skips that
     * member.
     */
    public AllocationSettings_t local_writer_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t local_reader_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t local_publisher_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t local_subscriber_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t local_topic_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t remote_writer_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t remote_reader_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t remote_participant_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t matching_writer_reader_pair_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t matching_reader_writer_pair_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t ignored_entity_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t content_filtered_topic_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t content_filter_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t read_condition_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t query_condition_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t outstanding_asynchronous_sample_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public AllocationSettings_t flow_controller_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    /**
     * Int limits start at 0, the same value clear() writes back. This class checks no range: any
     * int, negative or zero included, is stored, compared, hashed, copied and printed exactly as
     * given, so any bound on these values has to be enforced by the code that reads them.
     */
    public int local_writer_hash_buckets = 0;

    public int local_reader_hash_buckets = 0;

    public int local_publisher_hash_buckets = 0;

    public int local_subscriber_hash_buckets = 0;

    public int local_topic_hash_buckets = 0;

    public int remote_writer_hash_buckets = 0;

    public int remote_reader_hash_buckets = 0;

    public int remote_participant_hash_buckets = 0;

    public int matching_writer_reader_pair_hash_buckets = 0;

    public int matching_reader_writer_pair_hash_buckets = 0;

    public int ignored_entity_hash_buckets = 0;

    public int content_filtered_topic_hash_buckets = 0;

    public int content_filter_hash_buckets = 0;

    public int flow_controller_hash_buckets = 0;

    /**
     * Like the hash bucket counts above, this and the following length and count limits are plain
     * ints with the same zero default and reset. In equals, hashCode, copy_from and toString they
     * are handled one statement each, in this declaration order.
     */
    public int max_gather_destinations = 0;

    public int participant_user_data_max_length = 0;

    public int inter_participant_data_max_length = 0;

    public int topic_data_max_length = 0;

    public int publisher_group_data_max_length = 0;

    public int subscriber_group_data_max_length = 0;

    public int writer_user_data_max_length = 0;

    public int reader_user_data_max_length = 0;

    public int max_partitions = 0;

    public int max_partition_cumulative_characters = 0;

    /**
     * The two boolean flags start false, which clear() restores. hashCode folds them in as 1 for
     * true and 0 for false, and toString prints them as the words true or false.
     */
    public boolean default_partition_matches_all = false;

    public boolean allow_no_partitions = false;

    /**
     * From here the int members continue with the same rules: initialised to 0, reset to 0 by
     * clear(), compared with != in equals and added unchanged to the running hash.
     */
    public int type_code_max_serialized_length = 0;

    public int type_object_max_serialized_length = 0;

    public int serialized_type_object_dynamic_allocation_threshold = 0;

    public int type_object_max_deserialized_length = 0;

    public int deserialized_type_object_dynamic_allocation_threshold = 0;

    public int contentfilter_property_max_length = 0;

    public int channel_seq_max_length = 0;

    public int channel_filter_expression_max_length = 0;

    public int participant_property_list_max_length = 0;

    public int participant_property_string_max_length = 0;

    public int writer_property_list_max_length = 0;

    public int writer_property_string_max_length = 0;

    public int reader_property_list_max_length = 0;

    public int reader_property_string_max_length = 0;

    public int plugin_info_parameter_max_length = 0;

    public int max_endpoint_groups = 0;

    public int max_endpoint_group_cumulative_characters = 0;

    public int transport_info_list_max_length = 0;

    /**
     * The replacement-kind member is obtained from valueOf(0) both here and in clear(), so a
     * cleared object and a new one each hold whatever that call returns. Unlike the nested
     * allocation records it is never reset in place: clear() and copy_from both replace the
     * reference.
     */
    public DomainParticipantResourceLimitsIgnoredEntityReplacementKind ignored_entity_replacement_kind = DomainParticipantResourceLimitsIgnoredEntityReplacementKind.valueOf(0);

    /**
     * This allocation record sits after the replacement kind rather than with the other allocation
     * records, and every method that walks the members handles it at this same position.
     * hashCode's result depends on member order, so moving it in hashCode would change every hash
     * value.
     */
    public AllocationSettings_t remote_topic_query_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    /**
     * The int members from here to the end of the field list follow the same zero-default, reset,
     * compare, hash and copy rules as the earlier ints.
     */
    public int remote_topic_query_hash_buckets = 0;

    public int writer_data_tag_list_max_length = 0;

    public int writer_data_tag_string_max_length = 0;

    public int reader_data_tag_list_max_length = 0;

    public int reader_data_tag_string_max_length = 0;

    public int shmem_ref_transfer_mode_max_segments = 0;

    /**
     * No-argument constructor with an empty body: every default comes from the field initializers,
     * which run before this body. Unlike create(), it does not call clear(), so nested records are
     * left in whatever state AllocationSettings_t.create() produced.
     */
    public DomainParticipantResourceLimitsQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DomainParticipantResourceLimitsQosPolicy to copy
     */
    public DomainParticipantResourceLimitsQosPolicy(DomainParticipantResourceLimitsQosPolicy other) {

        // After this() the field initializers have given every nested record an instance.
        // copy_from needs that, because it calls copy_from on the destination's nested records
        // rather than creating new ones.
        this();
        // Passing null throws NullPointerException inside copy_from when it reads the first member
        // of the source, so the constructor fails and no object is returned to the caller.
        copy_from(other);
    }

    /**
     * Allocates a new DomainParticipantResourceLimitsQosPolicy with every member at its initial value.
     */
    public static Object create() {

        DomainParticipantResourceLimitsQosPolicy self;
        self = new DomainParticipantResourceLimitsQosPolicy();
        // For the scalar members clear() writes the same values the initializers just set. For the
        // nested records it also calls their own clear(), so the returned object is in the reset
        // state whatever AllocationSettings_t.create() left in them.
        self.clear();
        // Returned as Object, so callers cast the result, in the same way this class casts the
        // result of AllocationSettings_t.create() in its field initializers.
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Nested records are reset in place through their own clear() rather than replaced, so
        // callers holding a reference to a nested record see the reset. The null check means a
        // member a caller set to null stays null here instead of throwing, but it then stays null
        // for equals, hashCode, copy_from and toString, which all call methods on it.
        if (local_writer_allocation != null) {
            local_writer_allocation.clear();
        }
        if (local_reader_allocation != null) {
            local_reader_allocation.clear();
        }
        if (local_publisher_allocation != null) {
            local_publisher_allocation.clear();
        }
        if (local_subscriber_allocation != null) {
            local_subscriber_allocation.clear();
        }
        if (local_topic_allocation != null) {
            local_topic_allocation.clear();
        }
        if (remote_writer_allocation != null) {
            remote_writer_allocation.clear();
        }
        if (remote_reader_allocation != null) {
            remote_reader_allocation.clear();
        }
        if (remote_participant_allocation != null) {
            remote_participant_allocation.clear();
        }
        if (matching_writer_reader_pair_allocation != null) {
            matching_writer_reader_pair_allocation.clear();
        }
        if (matching_reader_writer_pair_allocation != null) {
            matching_reader_writer_pair_allocation.clear();
        }
        if (ignored_entity_allocation != null) {
            ignored_entity_allocation.clear();
        }
        if (content_filtered_topic_allocation != null) {
            content_filtered_topic_allocation.clear();
        }
        if (content_filter_allocation != null) {
            content_filter_allocation.clear();
        }
        if (read_condition_allocation != null) {
            read_condition_allocation.clear();
        }
        if (query_condition_allocation != null) {
            query_condition_allocation.clear();
        }
        if (outstanding_asynchronous_sample_allocation != null) {
            outstanding_asynchronous_sample_allocation.clear();
        }
        if (flow_controller_allocation != null) {
            flow_controller_allocation.clear();
        }
        // Scalars go back to the same values their field initializers give. A cleared object
        // therefore matches a newly constructed one on these members, and both hash the same on
        // them.
        local_writer_hash_buckets = 0;
        local_reader_hash_buckets = 0;
        local_publisher_hash_buckets = 0;
        local_subscriber_hash_buckets = 0;
        local_topic_hash_buckets = 0;
        remote_writer_hash_buckets = 0;
        remote_reader_hash_buckets = 0;
        remote_participant_hash_buckets = 0;
        matching_writer_reader_pair_hash_buckets = 0;
        matching_reader_writer_pair_hash_buckets = 0;
        ignored_entity_hash_buckets = 0;
        content_filtered_topic_hash_buckets = 0;
        content_filter_hash_buckets = 0;
        flow_controller_hash_buckets = 0;
        max_gather_destinations = 0;
        participant_user_data_max_length = 0;
        inter_participant_data_max_length = 0;
        topic_data_max_length = 0;
        publisher_group_data_max_length = 0;
        subscriber_group_data_max_length = 0;
        writer_user_data_max_length = 0;
        reader_user_data_max_length = 0;
        max_partitions = 0;
        max_partition_cumulative_characters = 0;
        // Both flags return to false, the value their initializers give.
        default_partition_matches_all = false;
        allow_no_partitions = false;
        type_code_max_serialized_length = 0;
        type_object_max_serialized_length = 0;
        serialized_type_object_dynamic_allocation_threshold = 0;
        type_object_max_deserialized_length = 0;
        deserialized_type_object_dynamic_allocation_threshold = 0;
        contentfilter_property_max_length = 0;
        channel_seq_max_length = 0;
        channel_filter_expression_max_length = 0;
        participant_property_list_max_length = 0;
        participant_property_string_max_length = 0;
        writer_property_list_max_length = 0;
        writer_property_string_max_length = 0;
        reader_property_list_max_length = 0;
        reader_property_string_max_length = 0;
        plugin_info_parameter_max_length = 0;
        max_endpoint_groups = 0;
        max_endpoint_group_cumulative_characters = 0;
        transport_info_list_max_length = 0;
        // The replacement kind gets a fresh valueOf(0) result, matching its initializer, instead
        // of being cleared in place like the nested records.
        ignored_entity_replacement_kind = DomainParticipantResourceLimitsIgnoredEntityReplacementKind.valueOf(0);
        // Reset here, between the replacement kind and the remaining ints, to follow declaration
        // order; like the other nested records it is skipped when null.
        if (remote_topic_query_allocation != null) {
            remote_topic_query_allocation.clear();
        }
        remote_topic_query_hash_buckets = 0;
        writer_data_tag_list_max_length = 0;
        writer_data_tag_string_max_length = 0;
        reader_data_tag_list_max_length = 0;
        reader_data_tag_string_max_length = 0;
        shmem_ref_transfer_mode_max_segments = 0;
    }

    /**
     * Compares member by member and returns false at the first difference, so the cost grows with
     * how far the two objects agree. Nested records and the replacement kind compare through their
     * own equals; int and boolean members compare with !=.
     */
    @Override
    public boolean equals(Object o) {

        // A null argument makes the result not-equal; it is not treated as an error.
        if (o == null) {
            return false;
        }

        // Exact class match rather than instanceof: an instance of a subclass is never equal to an
        // instance of this class, whatever its member values.
        if (getClass() != o.getClass()) {
            return false;
        }

        // The cast cannot fail here, because the class check above proved that the runtime types
        // match.
        DomainParticipantResourceLimitsQosPolicy otherObj = (DomainParticipantResourceLimitsQosPolicy) o;

        // The receiver's nested record must be non-null, since equals is called on it; the other
        // object's record is passed as the argument, so how a null there is treated is up to
        // AllocationSettings_t.equals.
        if (!local_writer_allocation.equals(otherObj.local_writer_allocation)) {
            return false;
        }
        if (!local_reader_allocation.equals(otherObj.local_reader_allocation)) {
            return false;
        }
        if (!local_publisher_allocation.equals(otherObj.local_publisher_allocation)) {
            return false;
        }
        if (!local_subscriber_allocation.equals(otherObj.local_subscriber_allocation)) {
            return false;
        }
        if (!local_topic_allocation.equals(otherObj.local_topic_allocation)) {
            return false;
        }
        if (!remote_writer_allocation.equals(otherObj.remote_writer_allocation)) {
            return false;
        }
        if (!remote_reader_allocation.equals(otherObj.remote_reader_allocation)) {
            return false;
        }
        if (!remote_participant_allocation.equals(otherObj.remote_participant_allocation)) {
            return false;
        }
        if (!matching_writer_reader_pair_allocation.equals(otherObj.matching_writer_reader_pair_allocation)) {
            return false;
        }
        if (!matching_reader_writer_pair_allocation.equals(otherObj.matching_reader_writer_pair_allocation)) {
            return false;
        }
        if (!ignored_entity_allocation.equals(otherObj.ignored_entity_allocation)) {
            return false;
        }
        if (!content_filtered_topic_allocation.equals(otherObj.content_filtered_topic_allocation)) {
            return false;
        }
        if (!content_filter_allocation.equals(otherObj.content_filter_allocation)) {
            return false;
        }
        if (!read_condition_allocation.equals(otherObj.read_condition_allocation)) {
            return false;
        }
        if (!query_condition_allocation.equals(otherObj.query_condition_allocation)) {
            return false;
        }
        if (!outstanding_asynchronous_sample_allocation.equals(otherObj.outstanding_asynchronous_sample_allocation)) {
            return false;
        }
        if (!flow_controller_allocation.equals(otherObj.flow_controller_allocation)) {
            return false;
        }
        // From here the int members compare by value; one differing limit is enough to make the
        // objects unequal, even when every nested record matched.
        if (local_writer_hash_buckets != otherObj.local_writer_hash_buckets) {
            return false;
        }
        if (local_reader_hash_buckets != otherObj.local_reader_hash_buckets) {
            return false;
        }
        if (local_publisher_hash_buckets != otherObj.local_publisher_hash_buckets) {
            return false;
        }
        if (local_subscriber_hash_buckets != otherObj.local_subscriber_hash_buckets) {
            return false;
        }
        if (local_topic_hash_buckets != otherObj.local_topic_hash_buckets) {
            return false;
        }
        if (remote_writer_hash_buckets != otherObj.remote_writer_hash_buckets) {
            return false;
        }
        if (remote_reader_hash_buckets != otherObj.remote_reader_hash_buckets) {
            return false;
        }
        if (remote_participant_hash_buckets != otherObj.remote_participant_hash_buckets) {
            return false;
        }
        if (matching_writer_reader_pair_hash_buckets != otherObj.matching_writer_reader_pair_hash_buckets) {
            return false;
        }
        if (matching_reader_writer_pair_hash_buckets != otherObj.matching_reader_writer_pair_hash_buckets) {
            return false;
        }
        if (ignored_entity_hash_buckets != otherObj.ignored_entity_hash_buckets) {
            return false;
        }
        if (content_filtered_topic_hash_buckets != otherObj.content_filtered_topic_hash_buckets) {
            return false;
        }
        if (content_filter_hash_buckets != otherObj.content_filter_hash_buckets) {
            return false;
        }
        if (flow_controller_hash_buckets != otherObj.flow_controller_hash_buckets) {
            return false;
        }
        if (max_gather_destinations != otherObj.max_gather_destinations) {
            return false;
        }
        if (participant_user_data_max_length != otherObj.participant_user_data_max_length) {
            return false;
        }
        if (inter_participant_data_max_length != otherObj.inter_participant_data_max_length) {
            return false;
        }
        if (topic_data_max_length != otherObj.topic_data_max_length) {
            return false;
        }
        if (publisher_group_data_max_length != otherObj.publisher_group_data_max_length) {
            return false;
        }
        if (subscriber_group_data_max_length != otherObj.subscriber_group_data_max_length) {
            return false;
        }
        if (writer_user_data_max_length != otherObj.writer_user_data_max_length) {
            return false;
        }
        if (reader_user_data_max_length != otherObj.reader_user_data_max_length) {
            return false;
        }
        if (max_partitions != otherObj.max_partitions) {
            return false;
        }
        if (max_partition_cumulative_characters != otherObj.max_partition_cumulative_characters) {
            return false;
        }
        // Boolean flags compare directly: true against false is a difference, and two false values
        // match.
        if (default_partition_matches_all != otherObj.default_partition_matches_all) {
            return false;
        }
        if (allow_no_partitions != otherObj.allow_no_partitions) {
            return false;
        }
        if (type_code_max_serialized_length != otherObj.type_code_max_serialized_length) {
            return false;
        }
        if (type_object_max_serialized_length != otherObj.type_object_max_serialized_length) {
            return false;
        }
        if (serialized_type_object_dynamic_allocation_threshold != otherObj.serialized_type_object_dynamic_allocation_threshold) {
            return false;
        }
        if (type_object_max_deserialized_length != otherObj.type_object_max_deserialized_length) {
            return false;
        }
        if (deserialized_type_object_dynamic_allocation_threshold != otherObj.deserialized_type_object_dynamic_allocation_threshold) {
            return false;
        }
        if (contentfilter_property_max_length != otherObj.contentfilter_property_max_length) {
            return false;
        }
        if (channel_seq_max_length != otherObj.channel_seq_max_length) {
            return false;
        }
        if (channel_filter_expression_max_length != otherObj.channel_filter_expression_max_length) {
            return false;
        }
        if (participant_property_list_max_length != otherObj.participant_property_list_max_length) {
            return false;
        }
        if (participant_property_string_max_length != otherObj.participant_property_string_max_length) {
            return false;
        }
        if (writer_property_list_max_length != otherObj.writer_property_list_max_length) {
            return false;
        }
        if (writer_property_string_max_length != otherObj.writer_property_string_max_length) {
            return false;
        }
        if (reader_property_list_max_length != otherObj.reader_property_list_max_length) {
            return false;
        }
        if (reader_property_string_max_length != otherObj.reader_property_string_max_length) {
            return false;
        }
        if (plugin_info_parameter_max_length != otherObj.plugin_info_parameter_max_length) {
            return false;
        }
        if (max_endpoint_groups != otherObj.max_endpoint_groups) {
            return false;
        }
        if (max_endpoint_group_cumulative_characters != otherObj.max_endpoint_group_cumulative_characters) {
            return false;
        }
        if (transport_info_list_max_length != otherObj.transport_info_list_max_length) {
            return false;
        }
        // The replacement kinds compare through equals rather than ==, so two distinct references
        // with equal values still match; the receiver's member must be non-null.
        if (!ignored_entity_replacement_kind.equals(otherObj.ignored_entity_replacement_kind)) {
            return false;
        }
        // This nested record is compared after the replacement kind, following declaration order,
        // through AllocationSettings_t.equals like the others.
        if (!remote_topic_query_allocation.equals(otherObj.remote_topic_query_allocation)) {
            return false;
        }
        if (remote_topic_query_hash_buckets != otherObj.remote_topic_query_hash_buckets) {
            return false;
        }
        if (writer_data_tag_list_max_length != otherObj.writer_data_tag_list_max_length) {
            return false;
        }
        if (writer_data_tag_string_max_length != otherObj.writer_data_tag_string_max_length) {
            return false;
        }
        if (reader_data_tag_list_max_length != otherObj.reader_data_tag_list_max_length) {
            return false;
        }
        if (reader_data_tag_string_max_length != otherObj.reader_data_tag_string_max_length) {
            return false;
        }
        if (shmem_ref_transfer_mode_max_segments != otherObj.shmem_ref_transfer_mode_max_segments) {
            return false;
        }

        // Reached only when every member matched. There is no this == o shortcut, so comparing an
        // object with itself also walks every member.
        return true;
    }

    /**
     * Folds every member that equals compares into one int with the usual multiply-by-31 scheme,
     * in the same order as equals. Objects that equals reports as equal therefore get the same
     * hash, provided the nested records' and replacement kind's hashCode agree with their equals.
     */
    @Override
    public int hashCode() {
        // Starting at 1 keeps a leading zero component from vanishing: with a first component of 0
        // the value after the first step is 31 * 1 + 0 = 31, not 0.
        int __result = 1;
        // Each step is result = 31 * result + component. Worked example using only the first two
        // components, with hashes 5 and 7: 1 becomes 31 * 1 + 5 = 36, then 31 * 36 + 7 = 1123. Int
        // arithmetic wraps silently on overflow, which is normal once many members are folded in.
        __result = 31 * __result + local_writer_allocation.hashCode();
        __result = 31 * __result + local_reader_allocation.hashCode();
        __result = 31 * __result + local_publisher_allocation.hashCode();
        __result = 31 * __result + local_subscriber_allocation.hashCode();
        __result = 31 * __result + local_topic_allocation.hashCode();
        __result = 31 * __result + remote_writer_allocation.hashCode();
        __result = 31 * __result + remote_reader_allocation.hashCode();
        __result = 31 * __result + remote_participant_allocation.hashCode();
        __result = 31 * __result + matching_writer_reader_pair_allocation.hashCode();
        __result = 31 * __result + matching_reader_writer_pair_allocation.hashCode();
        __result = 31 * __result + ignored_entity_allocation.hashCode();
        __result = 31 * __result + content_filtered_topic_allocation.hashCode();
        __result = 31 * __result + content_filter_allocation.hashCode();
        __result = 31 * __result + read_condition_allocation.hashCode();
        __result = 31 * __result + query_condition_allocation.hashCode();
        __result = 31 * __result + outstanding_asynchronous_sample_allocation.hashCode();
        __result = 31 * __result + flow_controller_allocation.hashCode();
        __result = 31 * __result + local_writer_hash_buckets;
        __result = 31 * __result + local_reader_hash_buckets;
        __result = 31 * __result + local_publisher_hash_buckets;
        __result = 31 * __result + local_subscriber_hash_buckets;
        __result = 31 * __result + local_topic_hash_buckets;
        __result = 31 * __result + remote_writer_hash_buckets;
        __result = 31 * __result + remote_reader_hash_buckets;
        __result = 31 * __result + remote_participant_hash_buckets;
        __result = 31 * __result + matching_writer_reader_pair_hash_buckets;
        __result = 31 * __result + matching_reader_writer_pair_hash_buckets;
        __result = 31 * __result + ignored_entity_hash_buckets;
        __result = 31 * __result + content_filtered_topic_hash_buckets;
        __result = 31 * __result + content_filter_hash_buckets;
        __result = 31 * __result + flow_controller_hash_buckets;
        __result = 31 * __result + max_gather_destinations;
        __result = 31 * __result + participant_user_data_max_length;
        __result = 31 * __result + inter_participant_data_max_length;
        __result = 31 * __result + topic_data_max_length;
        __result = 31 * __result + publisher_group_data_max_length;
        __result = 31 * __result + subscriber_group_data_max_length;
        __result = 31 * __result + writer_user_data_max_length;
        __result = 31 * __result + reader_user_data_max_length;
        __result = 31 * __result + max_partitions;
        __result = 31 * __result + max_partition_cumulative_characters;
        // Booleans enter as 1 for true and 0 for false, so flipping one flag changes the running
        // value by 1 at this step before later multiplications spread the change.
        __result = 31 * __result + (default_partition_matches_all ? 1 : 0);
        __result = 31 * __result + (allow_no_partitions ? 1 : 0);
        __result = 31 * __result + type_code_max_serialized_length;
        __result = 31 * __result + type_object_max_serialized_length;
        __result = 31 * __result + serialized_type_object_dynamic_allocation_threshold;
        __result = 31 * __result + type_object_max_deserialized_length;
        __result = 31 * __result + deserialized_type_object_dynamic_allocation_threshold;
        __result = 31 * __result + contentfilter_property_max_length;
        __result = 31 * __result + channel_seq_max_length;
        __result = 31 * __result + channel_filter_expression_max_length;
        __result = 31 * __result + participant_property_list_max_length;
        __result = 31 * __result + participant_property_string_max_length;
        __result = 31 * __result + writer_property_list_max_length;
        __result = 31 * __result + writer_property_string_max_length;
        __result = 31 * __result + reader_property_list_max_length;
        __result = 31 * __result + reader_property_string_max_length;
        __result = 31 * __result + plugin_info_parameter_max_length;
        __result = 31 * __result + max_endpoint_groups;
        __result = 31 * __result + max_endpoint_group_cumulative_characters;
        __result = 31 * __result + transport_info_list_max_length;
        // The replacement kind contributes its own hashCode; like every nested record above, it
        // must be non-null here or this call throws NullPointerException.
        __result = 31 * __result + ignored_entity_replacement_kind.hashCode();
        __result = 31 * __result + remote_topic_query_allocation.hashCode();
        __result = 31 * __result + remote_topic_query_hash_buckets;
        __result = 31 * __result + writer_data_tag_list_max_length;
        __result = 31 * __result + writer_data_tag_string_max_length;
        __result = 31 * __result + reader_data_tag_list_max_length;
        __result = 31 * __result + reader_data_tag_string_max_length;
        __result = 31 * __result + shmem_ref_transfer_mode_max_segments;
        // Member order matters: swapping two components generally changes the result, so
        // reordering lines here changes every hash value, for instance keys already stored in a
        // hash-based collection.
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DomainParticipantResourceLimitsQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // The cast throws ClassCastException for any other type. A null src passes the cast but
        // throws NullPointerException on the first member read, before any member of this object
        // has been changed.
        DomainParticipantResourceLimitsQosPolicy typedSrc = (DomainParticipantResourceLimitsQosPolicy) src;
        // typedDst is simply this; writing through it keeps each assignment in the same shape as
        // the source read beside it.
        DomainParticipantResourceLimitsQosPolicy typedDst = this;

        // Nested records are copied by the destination record's own copy_from and the returned
        // value is stored back, so the destination's record must be non-null before the call. If a
        // nested copy_from throws partway, members earlier in the list are already overwritten and
        // later ones keep their old values.
        typedDst.local_writer_allocation = (AllocationSettings_t) typedDst.local_writer_allocation.copy_from(typedSrc.local_writer_allocation);
        typedDst.local_reader_allocation = (AllocationSettings_t) typedDst.local_reader_allocation.copy_from(typedSrc.local_reader_allocation);
        typedDst.local_publisher_allocation = (AllocationSettings_t) typedDst.local_publisher_allocation.copy_from(typedSrc.local_publisher_allocation);
        typedDst.local_subscriber_allocation = (AllocationSettings_t) typedDst.local_subscriber_allocation.copy_from(typedSrc.local_subscriber_allocation);
        typedDst.local_topic_allocation = (AllocationSettings_t) typedDst.local_topic_allocation.copy_from(typedSrc.local_topic_allocation);
        typedDst.remote_writer_allocation = (AllocationSettings_t) typedDst.remote_writer_allocation.copy_from(typedSrc.remote_writer_allocation);
        typedDst.remote_reader_allocation = (AllocationSettings_t) typedDst.remote_reader_allocation.copy_from(typedSrc.remote_reader_allocation);
        typedDst.remote_participant_allocation = (AllocationSettings_t) typedDst.remote_participant_allocation.copy_from(typedSrc.remote_participant_allocation);
        typedDst.matching_writer_reader_pair_allocation = (AllocationSettings_t) typedDst.matching_writer_reader_pair_allocation.copy_from(typedSrc.matching_writer_reader_pair_allocation);
        typedDst.matching_reader_writer_pair_allocation = (AllocationSettings_t) typedDst.matching_reader_writer_pair_allocation.copy_from(typedSrc.matching_reader_writer_pair_allocation);
        typedDst.ignored_entity_allocation = (AllocationSettings_t) typedDst.ignored_entity_allocation.copy_from(typedSrc.ignored_entity_allocation);
        typedDst.content_filtered_topic_allocation = (AllocationSettings_t) typedDst.content_filtered_topic_allocation.copy_from(typedSrc.content_filtered_topic_allocation);
        typedDst.content_filter_allocation = (AllocationSettings_t) typedDst.content_filter_allocation.copy_from(typedSrc.content_filter_allocation);
        typedDst.read_condition_allocation = (AllocationSettings_t) typedDst.read_condition_allocation.copy_from(typedSrc.read_condition_allocation);
        typedDst.query_condition_allocation = (AllocationSettings_t) typedDst.query_condition_allocation.copy_from(typedSrc.query_condition_allocation);
        typedDst.outstanding_asynchronous_sample_allocation = (AllocationSettings_t) typedDst.outstanding_asynchronous_sample_allocation.copy_from(typedSrc.outstanding_asynchronous_sample_allocation);
        typedDst.flow_controller_allocation = (AllocationSettings_t) typedDst.flow_controller_allocation.copy_from(typedSrc.flow_controller_allocation);
        // Scalars are plain value assignments; after them this object no longer depends on the
        // source for these members, and later changes to one do not reach the other.
        typedDst.local_writer_hash_buckets = typedSrc.local_writer_hash_buckets;
        typedDst.local_reader_hash_buckets = typedSrc.local_reader_hash_buckets;
        typedDst.local_publisher_hash_buckets = typedSrc.local_publisher_hash_buckets;
        typedDst.local_subscriber_hash_buckets = typedSrc.local_subscriber_hash_buckets;
        typedDst.local_topic_hash_buckets = typedSrc.local_topic_hash_buckets;
        typedDst.remote_writer_hash_buckets = typedSrc.remote_writer_hash_buckets;
        typedDst.remote_reader_hash_buckets = typedSrc.remote_reader_hash_buckets;
        typedDst.remote_participant_hash_buckets = typedSrc.remote_participant_hash_buckets;
        typedDst.matching_writer_reader_pair_hash_buckets = typedSrc.matching_writer_reader_pair_hash_buckets;
        typedDst.matching_reader_writer_pair_hash_buckets = typedSrc.matching_reader_writer_pair_hash_buckets;
        typedDst.ignored_entity_hash_buckets = typedSrc.ignored_entity_hash_buckets;
        typedDst.content_filtered_topic_hash_buckets = typedSrc.content_filtered_topic_hash_buckets;
        typedDst.content_filter_hash_buckets = typedSrc.content_filter_hash_buckets;
        typedDst.flow_controller_hash_buckets = typedSrc.flow_controller_hash_buckets;
        typedDst.max_gather_destinations = typedSrc.max_gather_destinations;
        typedDst.participant_user_data_max_length = typedSrc.participant_user_data_max_length;
        typedDst.inter_participant_data_max_length = typedSrc.inter_participant_data_max_length;
        typedDst.topic_data_max_length = typedSrc.topic_data_max_length;
        typedDst.publisher_group_data_max_length = typedSrc.publisher_group_data_max_length;
        typedDst.subscriber_group_data_max_length = typedSrc.subscriber_group_data_max_length;
        typedDst.writer_user_data_max_length = typedSrc.writer_user_data_max_length;
        typedDst.reader_user_data_max_length = typedSrc.reader_user_data_max_length;
        typedDst.max_partitions = typedSrc.max_partitions;
        typedDst.max_partition_cumulative_characters = typedSrc.max_partition_cumulative_characters;
        // Boolean flags copy by value like the ints.
        typedDst.default_partition_matches_all = typedSrc.default_partition_matches_all;
        typedDst.allow_no_partitions = typedSrc.allow_no_partitions;
        typedDst.type_code_max_serialized_length = typedSrc.type_code_max_serialized_length;
        typedDst.type_object_max_serialized_length = typedSrc.type_object_max_serialized_length;
        typedDst.serialized_type_object_dynamic_allocation_threshold = typedSrc.serialized_type_object_dynamic_allocation_threshold;
        typedDst.type_object_max_deserialized_length = typedSrc.type_object_max_deserialized_length;
        typedDst.deserialized_type_object_dynamic_allocation_threshold = typedSrc.deserialized_type_object_dynamic_allocation_threshold;
        typedDst.contentfilter_property_max_length = typedSrc.contentfilter_property_max_length;
        typedDst.channel_seq_max_length = typedSrc.channel_seq_max_length;
        typedDst.channel_filter_expression_max_length = typedSrc.channel_filter_expression_max_length;
        typedDst.participant_property_list_max_length = typedSrc.participant_property_list_max_length;
        typedDst.participant_property_string_max_length = typedSrc.participant_property_string_max_length;
        typedDst.writer_property_list_max_length = typedSrc.writer_property_list_max_length;
        typedDst.writer_property_string_max_length = typedSrc.writer_property_string_max_length;
        typedDst.reader_property_list_max_length = typedSrc.reader_property_list_max_length;
        typedDst.reader_property_string_max_length = typedSrc.reader_property_string_max_length;
        typedDst.plugin_info_parameter_max_length = typedSrc.plugin_info_parameter_max_length;
        typedDst.max_endpoint_groups = typedSrc.max_endpoint_groups;
        typedDst.max_endpoint_group_cumulative_characters = typedSrc.max_endpoint_group_cumulative_characters;
        typedDst.transport_info_list_max_length = typedSrc.transport_info_list_max_length;
        // The replacement-kind reference is assigned directly, so source and destination refer to
        // the same object afterwards rather than each holding its own copy.
        typedDst.ignored_entity_replacement_kind = typedSrc.ignored_entity_replacement_kind;
        // Same pattern as the earlier nested records: the destination's own record performs the
        // copy and its return value is stored back.
        typedDst.remote_topic_query_allocation = (AllocationSettings_t) typedDst.remote_topic_query_allocation.copy_from(typedSrc.remote_topic_query_allocation);
        typedDst.remote_topic_query_hash_buckets = typedSrc.remote_topic_query_hash_buckets;
        typedDst.writer_data_tag_list_max_length = typedSrc.writer_data_tag_list_max_length;
        typedDst.writer_data_tag_string_max_length = typedSrc.writer_data_tag_string_max_length;
        typedDst.reader_data_tag_list_max_length = typedSrc.reader_data_tag_list_max_length;
        typedDst.reader_data_tag_string_max_length = typedSrc.reader_data_tag_string_max_length;
        typedDst.shmem_ref_transfer_mode_max_segments = typedSrc.shmem_ref_transfer_mode_max_segments;

        // Returns this so calls can be chained, matching how this class stores the result of each
        // nested copy_from.
        return this;
    }

    @Override
    public String toString() {
        // Delegates with indentation level 0 and a non-null heading, so the heading branch runs
        // and the member lines sit one level deeper, at level 1.
        return toString("", 0);
    }

    /**
     * Printable form of this DomainParticipantResourceLimitsQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        // StringBuffer collects the whole text; nothing is returned until the final toString()
        // call at the end.
        StringBuffer strBuffer = new StringBuffer();

        // A null heading skips the heading line entirely; the member lines are still indented at
        // indent + 1, so the member layout does not depend on whether a heading is printed.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Nested records print themselves, given their member name as heading and indent + 1, so
        // their heading lines up with the scalar lines. What appears below that heading is up to
        // AllocationSettings_t.toString. Example with indent 0: this object's heading is at level
        // 0 and this record's heading at level 1.
        strBuffer.append(local_writer_allocation.toString("local_writer_allocation ", indent + 1));
        strBuffer.append(local_reader_allocation.toString("local_reader_allocation ", indent + 1));
        strBuffer.append(local_publisher_allocation.toString("local_publisher_allocation ", indent + 1));
        strBuffer.append(local_subscriber_allocation.toString("local_subscriber_allocation ", indent + 1));
        strBuffer.append(local_topic_allocation.toString("local_topic_allocation ", indent + 1));
        strBuffer.append(remote_writer_allocation.toString("remote_writer_allocation ", indent + 1));
        strBuffer.append(remote_reader_allocation.toString("remote_reader_allocation ", indent + 1));
        strBuffer.append(remote_participant_allocation.toString("remote_participant_allocation ", indent + 1));
        strBuffer.append(matching_writer_reader_pair_allocation.toString("matching_writer_reader_pair_allocation ", indent + 1));
        strBuffer.append(matching_reader_writer_pair_allocation.toString("matching_reader_writer_pair_allocation ", indent + 1));
        strBuffer.append(ignored_entity_allocation.toString("ignored_entity_allocation ", indent + 1));
        strBuffer.append(content_filtered_topic_allocation.toString("content_filtered_topic_allocation ", indent + 1));
        strBuffer.append(content_filter_allocation.toString("content_filter_allocation ", indent + 1));
        strBuffer.append(read_condition_allocation.toString("read_condition_allocation ", indent + 1));
        strBuffer.append(query_condition_allocation.toString("query_condition_allocation ", indent + 1));
        strBuffer.append(outstanding_asynchronous_sample_allocation.toString("outstanding_asynchronous_sample_allocation ", indent + 1));
        strBuffer.append(flow_controller_allocation.toString("flow_controller_allocation ", indent + 1));
        // Each scalar line is indentation from CdrHelper.printIndent followed by name, colon,
        // value and newline. The printIndent call has to come before each append, or that line
        // loses its indentation.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("local_writer_hash_buckets: ").append(local_writer_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("local_reader_hash_buckets: ").append(local_reader_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("local_publisher_hash_buckets: ").append(local_publisher_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("local_subscriber_hash_buckets: ").append(local_subscriber_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("local_topic_hash_buckets: ").append(local_topic_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("remote_writer_hash_buckets: ").append(remote_writer_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("remote_reader_hash_buckets: ").append(remote_reader_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("remote_participant_hash_buckets: ").append(remote_participant_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("matching_writer_reader_pair_hash_buckets: ").append(matching_writer_reader_pair_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("matching_reader_writer_pair_hash_buckets: ").append(matching_reader_writer_pair_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("ignored_entity_hash_buckets: ").append(ignored_entity_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("content_filtered_topic_hash_buckets: ").append(content_filtered_topic_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("content_filter_hash_buckets: ").append(content_filter_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("flow_controller_hash_buckets: ").append(flow_controller_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_gather_destinations: ").append(max_gather_destinations).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("participant_user_data_max_length: ").append(participant_user_data_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("inter_participant_data_max_length: ").append(inter_participant_data_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("topic_data_max_length: ").append(topic_data_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("publisher_group_data_max_length: ").append(publisher_group_data_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("subscriber_group_data_max_length: ").append(subscriber_group_data_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("writer_user_data_max_length: ").append(writer_user_data_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("reader_user_data_max_length: ").append(reader_user_data_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_partitions: ").append(max_partitions).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_partition_cumulative_characters: ").append(max_partition_cumulative_characters).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        // Booleans print through StringBuffer.append(boolean) as the words true or false.
        strBuffer.append("default_partition_matches_all: ").append(default_partition_matches_all).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("allow_no_partitions: ").append(allow_no_partitions).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("type_code_max_serialized_length: ").append(type_code_max_serialized_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("type_object_max_serialized_length: ").append(type_object_max_serialized_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("serialized_type_object_dynamic_allocation_threshold: ").append(serialized_type_object_dynamic_allocation_threshold).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("type_object_max_deserialized_length: ").append(type_object_max_deserialized_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("deserialized_type_object_dynamic_allocation_threshold: ").append(deserialized_type_object_dynamic_allocation_threshold).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("contentfilter_property_max_length: ").append(contentfilter_property_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("channel_seq_max_length: ").append(channel_seq_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("channel_filter_expression_max_length: ").append(channel_filter_expression_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("participant_property_list_max_length: ").append(participant_property_list_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("participant_property_string_max_length: ").append(participant_property_string_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("writer_property_list_max_length: ").append(writer_property_list_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("writer_property_string_max_length: ").append(writer_property_string_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("reader_property_list_max_length: ").append(reader_property_list_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("reader_property_string_max_length: ").append(reader_property_string_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("plugin_info_parameter_max_length: ").append(plugin_info_parameter_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_endpoint_groups: ").append(max_endpoint_groups).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_endpoint_group_cumulative_characters: ").append(max_endpoint_group_cumulative_characters).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("transport_info_list_max_length: ").append(transport_info_list_max_length).append("\n");
        // The replacement kind prints through its own toString(desc, indent), like the nested
        // records, so no printIndent call comes before it.
        strBuffer.append(ignored_entity_replacement_kind.toString("ignored_entity_replacement_kind ", indent + 1));
        // This nested record prints after the replacement kind, in declaration order, with the
        // same heading-and-indent pattern as the earlier records.
        strBuffer.append(remote_topic_query_allocation.toString("remote_topic_query_allocation ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("remote_topic_query_hash_buckets: ").append(remote_topic_query_hash_buckets).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("writer_data_tag_list_max_length: ").append(writer_data_tag_list_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("writer_data_tag_string_max_length: ").append(writer_data_tag_string_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("reader_data_tag_list_max_length: ").append(reader_data_tag_list_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("reader_data_tag_string_max_length: ").append(reader_data_tag_string_max_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("shmem_ref_transfer_mode_max_segments: ").append(shmem_ref_transfer_mode_max_segments).append("\n");

        // The result ends with a newline, since the last member line ends with one.
        return strBuffer.toString();
    }

}
