/*
 * Holds a participant-wide set of resource limits in Java and copies them to and from a native
 * policy reached through a long handle. The state is seventeen AllocationSettings_t objects plus a
 * flat list of int and boolean limits, each with a starting value set at construction.
 * pull_from_nativeI reads the native values into these fields, and push_to_nativeI writes them
 * back. In both directions the nested allocation objects are handled first, through native
 * sub-handles, and then the scalar limits. equals and hashCode compare and combine the field
 * values rather than object identity, so two policies read from the same native state compare
 * equal.
 */
package com.lornevex.dds.infrastructure;

/**
 * Final, so no subclass can add fields that equals, hashCode or the two copy methods would miss.
 * The public fields are read and written directly by callers; nothing here checks a value before
 * it is pushed to the native side.
 */
public final class DomainParticipantResourceLimitsQosPolicy extends QosPolicy
{

  
  /**
   * Every allocation field starts from the same constructor triple (4, 64, 4). The fields are
   * final, so the reference never changes and pull and push work on the same object for the
   * lifetime of this policy. A caller who keeps a reference to one of them sees later pulls
   * reflected in it.
   */
  public final AllocationSettings_t local_writer_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t local_reader_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t local_publisher_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t local_subscriber_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t local_topic_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t remote_writer_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t remote_reader_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t remote_participant_allocation
                              = new AllocationSettings_t(4, 64, 4);
  /**
   * The writer-reader and reader-writer pair settings are separate objects. They are compared,
   * hashed and copied independently, so changing one does not affect the other.
   */
  public final AllocationSettings_t matching_writer_reader_pair_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t matching_reader_writer_pair_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t ignored_entity_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t content_filtered_topic_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t content_filter_allocation
                              = new AllocationSettings_t(4, 64, 4);
  /**
   * read_condition_allocation and query_condition_allocation take part in equals, pull and push.
   * hashCode does not add them, which still keeps equal objects hashing equally.
   */
  public final AllocationSettings_t read_condition_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t query_condition_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t outstanding_asynchronous_sample_allocation
                              = new AllocationSettings_t(4, 64, 4);
  public final AllocationSettings_t flow_controller_allocation
                              = new AllocationSettings_t(4, 64, 4);
  /**
   * The fourteen hash-bucket counts all start at 1. They are pushed in the same relative order as
   * declared here, which matches the order of the native push parameters.
   */
  public int local_writer_hash_buckets = 1;
  public int local_reader_hash_buckets = 1;
  public int local_publisher_hash_buckets = 1;
  public int local_subscriber_hash_buckets = 1;
  public int local_topic_hash_buckets = 1;
  public int remote_writer_hash_buckets = 1;
  public int remote_reader_hash_buckets = 1;
  public int remote_participant_hash_buckets = 1;
  public int matching_writer_reader_pair_hash_buckets = 1;
  public int matching_reader_writer_pair_hash_buckets = 1;
  public int ignored_entity_hash_buckets = 1;
  public int content_filtered_topic_hash_buckets = 1;
  public int content_filter_hash_buckets = 1;
  public int flow_controller_hash_buckets = 1;
  /**
   * max_gather_destinations starts at 8. It travels to the native side as the fifteenth scalar
   * argument of the native push, right after the bucket counts.
   */
  public int max_gather_destinations = 8;

  /**
   * A Domain Participant-specific maximum limit on the total size of the serialized value of a DomainParticipantQos's user_data field.
   */
  public int participant_user_data_max_length = 0;

  /**
   * The six data-length limits below, like participant_user_data_max_length above, start at 0.
   * Pull overwrites them with whatever the native policy holds.
   */
  public int inter_participant_data_max_length = 0;
  public int topic_data_max_length = 0;
  public int publisher_group_data_max_length = 0;
  public int subscriber_group_data_max_length = 0;
  public int writer_user_data_max_length = 0;
  public int reader_user_data_max_length = 0;
  /**
   * max_partitions and max_partition_cumulative_characters start at 0. They are pushed together,
   * just before the two boolean flags.
   */
  public int max_partitions = 0;
  public int max_partition_cumulative_characters = 0;
  /**
   * Both partition flags start false. hashCode folds each one in as 1 or 0.
   */
  public boolean default_partition_matches_all = false;
  public boolean allow_no_partitions = false;
  /**
   * type_code_max_serialized_length starts at 2028. It is the first of the eleven scalars that
   * follow the two boolean flags in the native push argument list.
   */
  public int type_code_max_serialized_length = 2028;
  public int contentfilter_property_max_length = 256;
  /**
   * channel_seq_max_length starts at 32 and channel_filter_expression_max_length at 256.
   */
  public int channel_seq_max_length = 32;
  public int channel_filter_expression_max_length = 256;
  /**
   * Participant, writer and reader property limits each come as a pair: a list length of 32 and a
   * string length of 1024. Within each pair the list value is pushed before the string value.
   */
  public int participant_property_list_max_length = 32;
  public int participant_property_string_max_length = 1024;
  public int writer_property_list_max_length = 32;
  public int writer_property_string_max_length = 1024;
  public int reader_property_list_max_length = 32;
  public int reader_property_string_max_length = 1024;

  /**
   * One static native getter exists per scalar field, each taking the native policy handle and
   * returning that field's current native value. Their Java return types match the fields, so
   * booleans come back as boolean, not int.
   */
  private static native int get_native_local_writer_hash_bucketsI(long native_policy);
  private static native int get_native_local_reader_hash_bucketsI(long native_policy);
  private static native int get_native_local_publisher_hash_bucketsI(long native_policy);
  private static native int get_native_local_subscriber_hash_bucketsI(long native_policy);
  private static native int get_native_local_topic_hash_bucketsI(long native_policy);
  private static native int get_native_remote_writer_hash_bucketsI(long native_policy);
  private static native int get_native_remote_reader_hash_bucketsI(long native_policy);
  private static native int get_native_remote_participant_hash_bucketsI(long native_policy);
  private static native int get_native_matching_writer_reader_pair_hash_bucketsI(long native_policy);
  private static native int get_native_matching_reader_writer_pair_hash_bucketsI(long native_policy);
  private static native int get_native_ignored_entity_hash_bucketsI(long native_policy);
  private static native int get_native_content_filtered_topic_hash_bucketsI(long native_policy);
  private static native int get_native_content_filter_hash_bucketsI(long native_policy);
  private static native int get_native_flow_controller_hash_bucketsI(long native_policy);
  private static native int get_native_max_gather_destinationsI(long native_policy);
  private static native int get_native_participant_user_data_max_lengthI(long native_policy);
  private static native int get_native_inter_participant_data_max_lengthI(long native_policy);
  private static native int get_native_topic_data_max_lengthI(long native_policy);
  private static native int get_native_publisher_group_data_max_lengthI(long native_policy);
  private static native int get_native_subscriber_group_data_max_lengthI(long native_policy);
  private static native int get_native_writer_user_data_max_lengthI(long native_policy);
  private static native int get_native_reader_user_data_max_lengthI(long native_policy);
  private static native int get_native_max_partitionsI(long native_policy);
  private static native int get_native_max_partition_cumulative_charactersI(long native_policy);
  /**
   * The two partition flags come back from native as boolean, matching the Java fields with no
   * conversion.
   */
  private static native boolean get_native_default_partition_matches_allI(long native_policy);
  private static native boolean get_native_allow_no_partitionsI(long native_policy);
  private static native int get_native_type_code_max_serialized_lengthI(long native_policy);
  private static native int get_native_contentfilter_property_max_lengthI(long native_policy);
  private static native int get_native_channel_seq_max_lengthI(long native_policy);
  private static native int get_native_channel_filter_expression_max_lengthI(long native_policy);
  private static native int get_native_participant_property_list_max_lengthI(long native_policy);
  private static native int get_native_participant_property_string_max_lengthI(long native_policy);
  private static native int get_native_writer_property_list_max_lengthI(long native_policy);
  private static native int get_native_writer_property_string_max_lengthI(long native_policy);
  private static native int get_native_reader_property_list_max_lengthI(long native_policy);
  private static native int get_native_reader_property_string_max_lengthI(long native_policy);
  /**
   * These seventeen getters return a long handle for a nested native allocation structure rather
   * than a value. The handle is handed to the matching AllocationSettings_t, which reads from or
   * writes to it. Both pull and push call these same getters, so the nested structures are reached
   * the same way in either direction.
   */
  private static native long get_native_local_writer_allocationI(long native_policy);
  private static native long get_native_local_reader_allocationI(long native_policy);
  private static native long get_native_local_publisher_allocationI(long native_policy);
  private static native long get_native_local_subscriber_allocationI(long native_policy);
  private static native long get_native_local_topic_allocationI(long native_policy);
  private static native long get_native_remote_writer_allocationI(long native_policy);
  private static native long get_native_remote_reader_allocationI(long native_policy);
  private static native long get_native_remote_participant_allocationI(long native_policy);
  private static native long get_native_matching_writer_reader_pair_allocationI(long native_policy);
  private static native long get_native_matching_reader_writer_pair_allocationI(long native_policy);
  private static native long get_native_ignored_entity_allocationI(long native_policy);
  private static native long get_native_content_filtered_topic_allocationI(long native_policy);
  private static native long get_native_content_filter_allocationI(long native_policy);
  private static native long get_native_read_condition_allocationI(long native_policy);
  private static native long get_native_query_condition_allocationI(long native_policy);
  private static native long get_native_outstanding_asynchronous_sample_allocationI(long native_policy);
  private static native long get_native_flow_controller_allocationI(long native_policy);

  /**
   * @hidden
   */
  public void pull_from_nativeI(long native_policy)
  {

    // Each step fetches the sub-handle for one allocation structure and lets the final field fill
    // itself from it in place. Reassignment is impossible because the field is final.
    long subval0 = get_native_local_writer_allocationI(native_policy);
    local_writer_allocation.pull_from_nativeI(subval0);
    
    long subval1 = get_native_local_reader_allocationI(native_policy);
    local_reader_allocation.pull_from_nativeI(subval1);
    
    long subval2 = get_native_local_publisher_allocationI(native_policy);
    local_publisher_allocation.pull_from_nativeI(subval2);
    
    long subval3 = get_native_local_subscriber_allocationI(native_policy);
    local_subscriber_allocation.pull_from_nativeI(subval3);
    
    long subval4 = get_native_local_topic_allocationI(native_policy);
    local_topic_allocation.pull_from_nativeI(subval4);
    
    long subval5 = get_native_remote_writer_allocationI(native_policy);
    remote_writer_allocation.pull_from_nativeI(subval5);
    
    long subval6 = get_native_remote_reader_allocationI(native_policy);
    remote_reader_allocation.pull_from_nativeI(subval6);
    
    long subval7 = get_native_remote_participant_allocationI(native_policy);
    remote_participant_allocation.pull_from_nativeI(subval7);
    
    long subval8 = get_native_matching_writer_reader_pair_allocationI(native_policy);
    matching_writer_reader_pair_allocation.pull_from_nativeI(subval8);
    
    long subval9 = get_native_matching_reader_writer_pair_allocationI(native_policy);
    matching_reader_writer_pair_allocation.pull_from_nativeI(subval9);
    
    long subval10 = get_native_ignored_entity_allocationI(native_policy);
    ignored_entity_allocation.pull_from_nativeI(subval10);
    
    long subval11 = get_native_content_filtered_topic_allocationI(native_policy);
    content_filtered_topic_allocation.pull_from_nativeI(subval11);
    
    long subval12 = get_native_content_filter_allocationI(native_policy);
    content_filter_allocation.pull_from_nativeI(subval12);
    
    long subval13 = get_native_read_condition_allocationI(native_policy);
    read_condition_allocation.pull_from_nativeI(subval13);
    
    long subval14 = get_native_query_condition_allocationI(native_policy);
    query_condition_allocation.pull_from_nativeI(subval14);
    
    long subval15 = get_native_outstanding_asynchronous_sample_allocationI(native_policy);
    outstanding_asynchronous_sample_allocation.pull_from_nativeI(subval15);
    
    long subval16 = get_native_flow_controller_allocationI(native_policy);
    flow_controller_allocation.pull_from_nativeI(subval16);
    
    // Scalars are assigned directly from their individual getters. Unlike push, which sends them
    // in one batched call, pull reads them one call per field.
    local_writer_hash_buckets = get_native_local_writer_hash_bucketsI(native_policy);
    local_reader_hash_buckets = get_native_local_reader_hash_bucketsI(native_policy);
    local_publisher_hash_buckets = get_native_local_publisher_hash_bucketsI(native_policy);
    local_subscriber_hash_buckets = get_native_local_subscriber_hash_bucketsI(native_policy);
    local_topic_hash_buckets = get_native_local_topic_hash_bucketsI(native_policy);
    remote_writer_hash_buckets = get_native_remote_writer_hash_bucketsI(native_policy);
    remote_reader_hash_buckets = get_native_remote_reader_hash_bucketsI(native_policy);
    remote_participant_hash_buckets = get_native_remote_participant_hash_bucketsI(native_policy);
    matching_writer_reader_pair_hash_buckets = get_native_matching_writer_reader_pair_hash_bucketsI(native_policy);
    matching_reader_writer_pair_hash_buckets = get_native_matching_reader_writer_pair_hash_bucketsI(native_policy);
    ignored_entity_hash_buckets = get_native_ignored_entity_hash_bucketsI(native_policy);
    content_filtered_topic_hash_buckets = get_native_content_filtered_topic_hash_bucketsI(native_policy);
    content_filter_hash_buckets = get_native_content_filter_hash_bucketsI(native_policy);
    flow_controller_hash_buckets = get_native_flow_controller_hash_bucketsI(native_policy);
    // From here on, the lengths, partition settings and property limits are read in the same order
    // they are declared.
    max_gather_destinations = get_native_max_gather_destinationsI(native_policy);
    participant_user_data_max_length = get_native_participant_user_data_max_lengthI(native_policy);
    inter_participant_data_max_length = get_native_inter_participant_data_max_lengthI(native_policy);
    topic_data_max_length = get_native_topic_data_max_lengthI(native_policy);
    publisher_group_data_max_length = get_native_publisher_group_data_max_lengthI(native_policy);
    subscriber_group_data_max_length = get_native_subscriber_group_data_max_lengthI(native_policy);
    writer_user_data_max_length = get_native_writer_user_data_max_lengthI(native_policy);
    reader_user_data_max_length = get_native_reader_user_data_max_lengthI(native_policy);
    max_partitions = get_native_max_partitionsI(native_policy);
    max_partition_cumulative_characters = get_native_max_partition_cumulative_charactersI(native_policy);
    // The boolean flags are read by their own boolean getters.
    default_partition_matches_all = get_native_default_partition_matches_allI(native_policy);
    allow_no_partitions = get_native_allow_no_partitionsI(native_policy);
    type_code_max_serialized_length = get_native_type_code_max_serialized_lengthI(native_policy);
    contentfilter_property_max_length = get_native_contentfilter_property_max_lengthI(native_policy);
    channel_seq_max_length = get_native_channel_seq_max_lengthI(native_policy);
    channel_filter_expression_max_length = get_native_channel_filter_expression_max_lengthI(native_policy);
    participant_property_list_max_length = get_native_participant_property_list_max_lengthI(native_policy);
    participant_property_string_max_length = get_native_participant_property_string_max_lengthI(native_policy);
    writer_property_list_max_length = get_native_writer_property_list_max_lengthI(native_policy);
    writer_property_string_max_length = get_native_writer_property_string_max_lengthI(native_policy);
    reader_property_list_max_length = get_native_reader_property_list_max_lengthI(native_policy);
    // The last scalar read is reader_property_string_max_length. After it, every public field has
    // been refreshed from native.
    reader_property_string_max_length = get_native_reader_property_string_max_lengthI(native_policy);
  }

  /**
   * Native writer for all 36 scalar values, taken positionally. The fourteen bucket counts come
   * first, then max_gather_destinations, the seven data lengths, the two partition counts, the two
   * boolean flags and finally the eleven remaining lengths. Because the arguments are bare ints
   * and booleans, swapping two same-typed arguments would still compile but store values in the
   * wrong native fields. Any new scalar must be added both here and in the call inside
   * push_to_nativeI, at the same position.
   */
  private static native void push_to_nativeI(long native_policy,int local_writer_hash_buckets,int local_reader_hash_buckets,int local_publisher_hash_buckets,int local_subscriber_hash_buckets,int local_topic_hash_buckets,int remote_writer_hash_buckets,int remote_reader_hash_buckets,int remote_participant_hash_buckets,int matching_writer_reader_pair_hash_buckets,int matching_reader_writer_pair_hash_buckets,int ignored_entity_hash_buckets,int content_filtered_topic_hash_buckets,int content_filter_hash_buckets,int flow_controller_hash_buckets,int max_gather_destinations,int participant_user_data_max_length,int inter_participant_data_max_length,int topic_data_max_length,int publisher_group_data_max_length,int subscriber_group_data_max_length,int writer_user_data_max_length,int reader_user_data_max_length,int max_partitions,int max_partition_cumulative_characters,boolean default_partition_matches_all,boolean allow_no_partitions,int type_code_max_serialized_length,int contentfilter_property_max_length,int channel_seq_max_length,int channel_filter_expression_max_length,int participant_property_list_max_length,int participant_property_string_max_length,int writer_property_list_max_length,int writer_property_string_max_length,int reader_property_list_max_length,int reader_property_string_max_length);

  /**
   * @hidden
   */
  public void push_to_nativeI(long native_policy)
  {

    // The sub-handle is looked up from the native policy and each Java allocation object writes
    // its values into it. The nested structures are updated in place inside the native policy
    // rather than being passed as arguments.
    long subval0 = get_native_local_writer_allocationI(native_policy);
    local_writer_allocation.push_to_nativeI(subval0);
    
    long subval1 = get_native_local_reader_allocationI(native_policy);
    local_reader_allocation.push_to_nativeI(subval1);
    
    long subval2 = get_native_local_publisher_allocationI(native_policy);
    local_publisher_allocation.push_to_nativeI(subval2);
    
    long subval3 = get_native_local_subscriber_allocationI(native_policy);
    local_subscriber_allocation.push_to_nativeI(subval3);
    
    long subval4 = get_native_local_topic_allocationI(native_policy);
    local_topic_allocation.push_to_nativeI(subval4);
    
    long subval5 = get_native_remote_writer_allocationI(native_policy);
    remote_writer_allocation.push_to_nativeI(subval5);
    
    long subval6 = get_native_remote_reader_allocationI(native_policy);
    remote_reader_allocation.push_to_nativeI(subval6);
    
    long subval7 = get_native_remote_participant_allocationI(native_policy);
    remote_participant_allocation.push_to_nativeI(subval7);
    
    long subval8 = get_native_matching_writer_reader_pair_allocationI(native_policy);
    matching_writer_reader_pair_allocation.push_to_nativeI(subval8);
    
    long subval9 = get_native_matching_reader_writer_pair_allocationI(native_policy);
    matching_reader_writer_pair_allocation.push_to_nativeI(subval9);
    
    long subval10 = get_native_ignored_entity_allocationI(native_policy);
    ignored_entity_allocation.push_to_nativeI(subval10);
    
    long subval11 = get_native_content_filtered_topic_allocationI(native_policy);
    content_filtered_topic_allocation.push_to_nativeI(subval11);
    
    long subval12 = get_native_content_filter_allocationI(native_policy);
    content_filter_allocation.push_to_nativeI(subval12);
    
    long subval13 = get_native_read_condition_allocationI(native_policy);
    read_condition_allocation.push_to_nativeI(subval13);
    
    long subval14 = get_native_query_condition_allocationI(native_policy);
    query_condition_allocation.push_to_nativeI(subval14);
    
    long subval15 = get_native_outstanding_asynchronous_sample_allocationI(native_policy);
    outstanding_asynchronous_sample_allocation.push_to_nativeI(subval15);
    
    // flow_controller_allocation is the last of the seventeen nested structures. All of them are
    // written before any scalar.
    long subval16 = get_native_flow_controller_allocationI(native_policy);
    flow_controller_allocation.push_to_nativeI(subval16);
    
    // A single call to the static overload sends every scalar at once. The argument order here
    // must match the native parameter list exactly; for example, max_gather_destinations must stay
    // in the fifteenth value position, after native_policy.
    push_to_nativeI(
      native_policy,
      local_writer_hash_buckets,
      local_reader_hash_buckets,
      local_publisher_hash_buckets,
      local_subscriber_hash_buckets,
      local_topic_hash_buckets,
      remote_writer_hash_buckets,
      remote_reader_hash_buckets,
      remote_participant_hash_buckets,
      matching_writer_reader_pair_hash_buckets,
      matching_reader_writer_pair_hash_buckets,
      ignored_entity_hash_buckets,
      content_filtered_topic_hash_buckets,
      content_filter_hash_buckets,
      flow_controller_hash_buckets,
      max_gather_destinations,
      participant_user_data_max_length,
      inter_participant_data_max_length,
      topic_data_max_length,
      publisher_group_data_max_length,
      subscriber_group_data_max_length,
      writer_user_data_max_length,
      reader_user_data_max_length,
      max_partitions,
      max_partition_cumulative_characters,
      default_partition_matches_all,
      allow_no_partitions,
      type_code_max_serialized_length,
      contentfilter_property_max_length,
      channel_seq_max_length,
      channel_filter_expression_max_length,
      participant_property_list_max_length,
      participant_property_string_max_length,
      writer_property_list_max_length,
      writer_property_string_max_length,
      reader_property_list_max_length,
      reader_property_string_max_length);
  }

  /**
   * @hidden
   */
  public boolean equals(Object o)
  {
    // Starts false, so any object that is neither this one nor the same type falls through to
    // return false.
    boolean result = false;

    if (this == o) result = true;
    else if (o instanceof DomainParticipantResourceLimitsQosPolicy) {
        // The cast is safe because of the instanceof test just above, and the class is final, so
        // no subclass can reach here.
        DomainParticipantResourceLimitsQosPolicy other =
            (DomainParticipantResourceLimitsQosPolicy)o;
        // Nested allocation objects are compared with their own equals and scalars with ==. The &&
        // chain stops at the first mismatch, so a difference in local_writer_allocation ends the
        // comparison without touching the rest.
        result = 
            local_writer_allocation.equals(other.local_writer_allocation) && 
            local_reader_allocation.equals(other.local_reader_allocation) && 
            local_publisher_allocation.equals(other.local_publisher_allocation) && 
            local_subscriber_allocation.equals(other.local_subscriber_allocation) && 
            local_topic_allocation.equals(other.local_topic_allocation) && 
            remote_writer_allocation.equals(other.remote_writer_allocation) && 
            remote_reader_allocation.equals(other.remote_reader_allocation) && 
            remote_participant_allocation.equals(other.remote_participant_allocation) && 
            matching_writer_reader_pair_allocation.equals(other.matching_writer_reader_pair_allocation) && 
            matching_reader_writer_pair_allocation.equals(other.matching_reader_writer_pair_allocation) && 
            ignored_entity_allocation.equals(other.ignored_entity_allocation) && 
            content_filtered_topic_allocation.equals(other.content_filtered_topic_allocation) && 
            content_filter_allocation.equals(other.content_filter_allocation) && 
            read_condition_allocation.equals(other.read_condition_allocation) && 
            query_condition_allocation.equals(other.query_condition_allocation) && 
            outstanding_asynchronous_sample_allocation.equals(other.outstanding_asynchronous_sample_allocation) && 
            flow_controller_allocation.equals(other.flow_controller_allocation) && 
            local_writer_hash_buckets == other.local_writer_hash_buckets && 
            local_reader_hash_buckets == other.local_reader_hash_buckets && 
            local_publisher_hash_buckets == other.local_publisher_hash_buckets && 
            local_subscriber_hash_buckets == other.local_subscriber_hash_buckets && 
            local_topic_hash_buckets == other.local_topic_hash_buckets && 
            remote_writer_hash_buckets == other.remote_writer_hash_buckets && 
            remote_reader_hash_buckets == other.remote_reader_hash_buckets && 
            remote_participant_hash_buckets == other.remote_participant_hash_buckets && 
            matching_writer_reader_pair_hash_buckets == other.matching_writer_reader_pair_hash_buckets && 
            matching_reader_writer_pair_hash_buckets == other.matching_reader_writer_pair_hash_buckets && 
            ignored_entity_hash_buckets == other.ignored_entity_hash_buckets && 
            content_filtered_topic_hash_buckets == other.content_filtered_topic_hash_buckets && 
            content_filter_hash_buckets == other.content_filter_hash_buckets && 
            flow_controller_hash_buckets == other.flow_controller_hash_buckets && 
            max_gather_destinations == other.max_gather_destinations && 
            participant_user_data_max_length == other.participant_user_data_max_length && 
            inter_participant_data_max_length == other.inter_participant_data_max_length && 
            topic_data_max_length == other.topic_data_max_length && 
            publisher_group_data_max_length == other.publisher_group_data_max_length && 
            subscriber_group_data_max_length == other.subscriber_group_data_max_length && 
            writer_user_data_max_length == other.writer_user_data_max_length && 
            reader_user_data_max_length == other.reader_user_data_max_length && 
            max_partitions == other.max_partitions && 
            max_partition_cumulative_characters == other.max_partition_cumulative_characters && 
            default_partition_matches_all == other.default_partition_matches_all && 
            allow_no_partitions == other.allow_no_partitions && 
            type_code_max_serialized_length == other.type_code_max_serialized_length && 
            contentfilter_property_max_length == other.contentfilter_property_max_length && 
            channel_seq_max_length == other.channel_seq_max_length && 
            channel_filter_expression_max_length == other.channel_filter_expression_max_length && 
            participant_property_list_max_length == other.participant_property_list_max_length && 
            participant_property_string_max_length == other.participant_property_string_max_length && 
            writer_property_list_max_length == other.writer_property_list_max_length && 
            writer_property_string_max_length == other.writer_property_string_max_length && 
            reader_property_list_max_length == other.reader_property_list_max_length && 
            reader_property_string_max_length == other.reader_property_string_max_length;
    }
    // The single return keeps the three outcomes (same reference, field-by-field comparison, wrong
    // type or null) in one exit path.
    return result;
  }

  /**
   * @hidden
   */
  public int hashCode()
  {
    int hashCode = 0;

    // Each allocation contributes its own hashCode, which keeps the hash in step with equals,
    // since equals also uses the nested objects' equals.
    hashCode += local_writer_allocation.hashCode();
    hashCode += local_reader_allocation.hashCode();
    hashCode += local_publisher_allocation.hashCode();
    hashCode += local_subscriber_allocation.hashCode();
    hashCode += local_topic_allocation.hashCode();
    hashCode += remote_writer_allocation.hashCode();
    hashCode += remote_reader_allocation.hashCode();
    hashCode += remote_participant_allocation.hashCode();
    hashCode += matching_writer_reader_pair_allocation.hashCode();
    hashCode += matching_reader_writer_pair_allocation.hashCode();
    hashCode += ignored_entity_allocation.hashCode();
    hashCode += content_filtered_topic_allocation.hashCode();
    hashCode += content_filter_allocation.hashCode();
    hashCode += outstanding_asynchronous_sample_allocation.hashCode();
    hashCode += flow_controller_allocation.hashCode();
    // Int fields are added as raw values. For example, setting local_writer_hash_buckets from 1 to
    // 3 raises the hash by exactly 2.
    hashCode += local_writer_hash_buckets;
    hashCode += local_reader_hash_buckets;
    hashCode += local_publisher_hash_buckets;
    hashCode += local_subscriber_hash_buckets;
    hashCode += local_topic_hash_buckets;
    hashCode += remote_writer_hash_buckets;
    hashCode += remote_reader_hash_buckets;
    hashCode += remote_participant_hash_buckets;
    hashCode += matching_writer_reader_pair_hash_buckets;
    hashCode += matching_reader_writer_pair_hash_buckets;
    hashCode += ignored_entity_hash_buckets;
    hashCode += content_filtered_topic_hash_buckets;
    hashCode += content_filter_hash_buckets;
    hashCode += flow_controller_hash_buckets;
    hashCode += max_gather_destinations;
    hashCode += participant_user_data_max_length;
    hashCode += inter_participant_data_max_length;
    hashCode += topic_data_max_length;
    hashCode += publisher_group_data_max_length;
    hashCode += subscriber_group_data_max_length;
    // The reader and writer user-data lengths are added in the opposite order to their
    // declaration, which has no effect on a sum.
    hashCode += reader_user_data_max_length;
    hashCode += writer_user_data_max_length;
    hashCode += max_partitions;
    hashCode += max_partition_cumulative_characters;
    // Booleans map to 1 for true and 0 for false. With both flags true, they add 2 to the hash.
    hashCode += default_partition_matches_all ? 1 : 0;
    hashCode += allow_no_partitions ? 1 : 0;
    hashCode += type_code_max_serialized_length;
    hashCode += contentfilter_property_max_length;
    hashCode += channel_seq_max_length;
    hashCode += channel_filter_expression_max_length;
    hashCode += participant_property_list_max_length;
    hashCode += participant_property_string_max_length;
    hashCode += writer_property_list_max_length;
    hashCode += writer_property_string_max_length;
    hashCode += reader_property_list_max_length;
    hashCode += reader_property_string_max_length;

    // Two objects that are equal give the same field values to the sum and so return the same
    // hash. Unequal objects can still collide; for instance, swapping the values of two int fields
    // gives the same sum.
    return hashCode;
  }
  
  /**
   * Package-private, so instances come only from code in com.lornevex.dds.infrastructure. All
   * fields take the initial values shown above.
   */
  DomainParticipantResourceLimitsQosPolicy() { 
    // Passes this policy's fixed identifier to QosPolicy, so every instance carries the
    // resource-limits policy id.
    super(
      QosPolicyId_t.DOMAINPARTICIPANTRESOURCELIMITS_QOS_POLICY_ID
    );
  }
  


} // class DomainParticipantResourceLimitsQosPolicy
