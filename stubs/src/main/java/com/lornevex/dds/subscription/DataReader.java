/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.DomainEntity;
import com.lornevex.dds.infrastructure.InstanceHandleSeq;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.topic.TopicDescription;

/**
 * Type-independent DataReader operations.
 */
public interface DataReader extends DomainEntity {

    public void set_qos(DataReaderQos qos);

    public void set_listener(DataReaderListener l, int mask);

    public DataReaderListener get_listener();

    public Subscriber get_subscriber();

    public TopicDescription get_topicdescription();

    public ReadCondition create_readcondition(int sample_states, int view_states,
            int instance_states);

    public QueryCondition create_querycondition(int sample_states, int view_states,
            int instance_states, String query_expression, StringSeq query_parameters);

    /**
     * Creates a condition on an index of the reader (see {@link #create_correlation_index}).
     */
    public ReadCondition create_indexcondition(int sample_states, int view_states,
            int instance_states, String index_name, SampleInfo sample_info);

    /**
     * Creates an index over the related sample identity of the samples.
     */
    public void create_correlation_index(String index_name);

    public void delete_readcondition(ReadCondition condition);

    public void read_untyped(java.util.List received_data, SampleInfoSeq info_seq,
            int max_samples, int sample_states, int view_states, int instance_states);

    public void take_untyped(java.util.List received_data, SampleInfoSeq info_seq,
            int max_samples, int sample_states, int view_states, int instance_states);

    public void read_w_condition_untyped(java.util.List received_data, SampleInfoSeq info_seq,
            int max_samples, ReadCondition condition);

    public void take_w_condition_untyped(java.util.List received_data, SampleInfoSeq info_seq,
            int max_samples, ReadCondition condition);

    public void read_next_sample_untyped(Object received_data, SampleInfo sample_info);

    public void take_next_sample_untyped(Object received_data, SampleInfo sample_info);

    public void return_loan_untyped(java.util.List received_data, SampleInfoSeq info_seq);

    /**
     * Copies the key of the instance (its last sample) into key_holder.
     */
    public void get_key_value_untyped(Object key_holder, InstanceHandle_t handle);

    public InstanceHandle_t lookup_instance_untyped(Object key_holder);

    public void delete_contained_entities();

    public void get_matched_publications(InstanceHandleSeq publication_handles);

    public void get_matched_publication_participant_data(
            ParticipantBuiltinTopicData participant_data, InstanceHandle_t publication_handle);

    public void get_sample_rejected_status(SampleRejectedStatus status);

    public void get_sample_lost_status(SampleLostStatus status);

    public void get_datareader_cache_status(DataReaderCacheStatus status);
}
