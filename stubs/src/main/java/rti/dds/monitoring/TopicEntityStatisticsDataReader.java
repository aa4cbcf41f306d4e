/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.subscription.DataReaderImpl;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.subscription.ReadCondition;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * Typed reader for TopicEntityStatistics. Each method passes its arguments unchanged to the matching untyped
 * DataReaderImpl call.
 */
public class TopicEntityStatisticsDataReader extends DataReaderImpl {

    public void read(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        int sample_states,
        int view_states,
        int instance_states) {

        read_untyped(
            received_data, info_seq, max_samples,
            sample_states, view_states, instance_states);
    }

    public void take(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        int sample_states,
        int view_states,
        int instance_states) {

        take_untyped(
            received_data, info_seq, max_samples,
            sample_states, view_states, instance_states);
    }

    public void read_w_condition(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        ReadCondition a_condition) {

        read_w_condition_untyped(
            received_data, info_seq, max_samples, a_condition);
    }

    public void take_w_condition(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        ReadCondition a_condition) {

        take_w_condition_untyped(
            received_data, info_seq, max_samples, a_condition);
    }

    public void read_next_sample(
        TopicEntityStatistics received_data,
        SampleInfo sample_info) {

        read_next_sample_untyped(received_data, sample_info);
    }

    public void take_next_sample(
        TopicEntityStatistics received_data,
        SampleInfo sample_info) {

        take_next_sample_untyped(received_data, sample_info);
    }

    public void read_instance(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        int sample_states,
        int view_states,
        int instance_states) {

        read_instance_untyped(
            received_data, info_seq, max_samples, a_handle,
            sample_states, view_states, instance_states);
    }

    public void take_instance(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        int sample_states,
        int view_states,
        int instance_states) {

        take_instance_untyped(
            received_data, info_seq, max_samples, a_handle,
            sample_states, view_states, instance_states);
    }

    public void read_instance_w_condition(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        ReadCondition a_condition) {

        read_instance_w_condition_untyped(
            received_data, info_seq, max_samples, a_handle, a_condition);
    }

    public void take_instance_w_condition(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        ReadCondition a_condition) {

        take_instance_w_condition_untyped(
            received_data, info_seq, max_samples, a_handle, a_condition);
    }

    public void read_next_instance(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        int sample_states,
        int view_states,
        int instance_states) {

        read_next_instance_untyped(
            received_data, info_seq, max_samples, a_handle,
            sample_states, view_states, instance_states);
    }

    public void take_next_instance(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        int sample_states,
        int view_states,
        int instance_states) {

        take_next_instance_untyped(
            received_data, info_seq, max_samples, a_handle,
            sample_states, view_states, instance_states);
    }

    public void read_next_instance_w_condition(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        ReadCondition a_condition) {

        read_next_instance_w_condition_untyped(
            received_data, info_seq, max_samples, a_handle, a_condition);
    }

    public void take_next_instance_w_condition(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        ReadCondition a_condition) {

        take_next_instance_w_condition_untyped(
            received_data, info_seq, max_samples, a_handle, a_condition);
    }

    /**
     * Must be called after any read or take that loaned the sequences, with the same two sequences
     * passed to that call.
     */
    public void return_loan(
        TopicEntityStatisticsSeq received_data,
        SampleInfoSeq info_seq) {

        return_loan_untyped(received_data, info_seq);
    }

    public void get_key_value(
        TopicEntityStatistics key_holder,
        InstanceHandle_t handle) {

        get_key_value_untyped(key_holder, handle);
    }

    public InstanceHandle_t lookup_instance(TopicEntityStatistics key_holder) {
        return lookup_instance_untyped(key_holder);
    }

    /**
     * Package-private; the reader is built through the type support, never directly.
     */
    TopicEntityStatisticsDataReader(
        long me,
        DataReaderListener listener,
        int mask,
        TypeSupportImpl typeSupport) {

        super(me, listener, mask, typeSupport);
    }
}
