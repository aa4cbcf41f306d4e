/*
 * Typed DDS data reader for LoggingSetting samples. Each public method takes LoggingSettingSeq,
 * LoggingSetting or sample-info arguments and passes them unchanged, in the same order, to the
 * matching *_untyped method of DataReaderImpl, which does the work. The typed signatures keep
 * callers from passing sequences of another sample type. The package-private constructor hands a
 * native reader handle, listener, status mask and type support to the base class.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class LoggingSettingDataReader extends com.lornevex.dds.subscription.DataReaderImpl {
    /**
     * Per the DDS API, read leaves the returned samples in the reader's cache, so later calls can
     * see them again. Selection is limited by max_samples and the sample, view and instance state
     * masks.
     */
    public void read(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq,
    int max_samples,
    int sample_states,
    int view_states,
    int instance_states)
    {
        read_untyped(
        received_data, info_seq, max_samples, sample_states, view_states, instance_states);
    }

    /**
     * Takes the same arguments as read, but per the DDS API the returned samples are removed from
     * the reader's cache.
     */
    public void take(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq,
    int max_samples,
    int sample_states,
    int view_states,
    int instance_states)
    {
        take_untyped(
        received_data, info_seq, max_samples, sample_states, view_states, instance_states);
    }

    /**
     * The ReadCondition's masks select the samples in place of explicit state arguments.
     */
    public void read_w_condition(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq,
    int max_samples,
    com.lornevex.dds.subscription.ReadCondition a_condition)
    {
        read_w_condition_untyped(
        received_data, info_seq, max_samples, a_condition);
    }

    public void take_w_condition(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq,
    int max_samples,
    com.lornevex.dds.subscription.ReadCondition a_condition)
    {
        take_w_condition_untyped(
        received_data, info_seq, max_samples, a_condition);
    }

    /**
     * Copies the next sample into the caller's own LoggingSetting and SampleInfo, so there are no
     * sequences to size or return.
     */
    public void read_next_sample(
    LoggingSetting received_data,
    com.lornevex.dds.subscription.SampleInfo sample_info
    )
    {
        read_next_sample_untyped(
        received_data, sample_info);
    }

    public void take_next_sample(
    LoggingSetting received_data,
    com.lornevex.dds.subscription.SampleInfo sample_info
    )
    {
        take_next_sample_untyped(
        received_data, sample_info);
    }

    /**
     * Restricts the selection to the single instance named by a_handle.
     */
    public void read_instance(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq,
    int max_samples,
    com.lornevex.dds.infrastructure.InstanceHandle_t a_handle,
    int sample_states,
    int view_states,
    int instance_states
    )
    {
        read_instance_untyped(
        received_data, info_seq, max_samples, a_handle, sample_states, view_states, instance_states);
    }

    public void take_instance(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq,
    int max_samples,
    com.lornevex.dds.infrastructure.InstanceHandle_t a_handle,
    int sample_states,
    int view_states,
    int instance_states
    )
    {
        take_instance_untyped(
        received_data, info_seq, max_samples, a_handle, sample_states, view_states, instance_states);
    }

    public void read_instance_w_condition(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq,
    int max_samples,
    com.lornevex.dds.infrastructure.InstanceHandle_t a_handle,
    com.lornevex.dds.subscription.ReadCondition a_condition
    )
    {
        read_instance_w_condition_untyped(
        received_data, info_seq, max_samples, a_handle, a_condition);
    }

    public void take_instance_w_condition(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq,
    int max_samples,
    com.lornevex.dds.infrastructure.InstanceHandle_t a_handle,
    com.lornevex.dds.subscription.ReadCondition a_condition
    )
    {
        take_instance_w_condition_untyped(
        received_data, info_seq, max_samples, a_handle, a_condition);
    }

    /**
     * Selects samples of the instance that follows previous_handle in the reader's ordering, so
     * callers can step through instances one at a time, starting from a nil handle per the DDS
     * API.
     */
    public void read_next_instance(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq,
    int max_samples,
    com.lornevex.dds.infrastructure.InstanceHandle_t previous_handle,
    int sample_states,
    int view_states,
    int instance_states
    )
    {
        read_next_instance_untyped(
        received_data, info_seq, max_samples, previous_handle, sample_states, view_states, instance_states);
    }

    public void take_next_instance(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq,
    int max_samples,
    com.lornevex.dds.infrastructure.InstanceHandle_t previous_handle,
    int sample_states,
    int view_states,
    int instance_states
    )
    {
        take_next_instance_untyped(
        received_data, info_seq, max_samples, previous_handle, sample_states, view_states, instance_states);
    }

    /**
     * Combines the next-instance stepping with a ReadCondition instead of explicit state masks.
     */
    public void read_next_instance_w_condition(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq,
    int max_samples,
    com.lornevex.dds.infrastructure.InstanceHandle_t previous_handle,
    com.lornevex.dds.subscription.ReadCondition a_condition
    )
    {
        read_next_instance_w_condition_untyped(
        received_data, info_seq, max_samples, previous_handle, a_condition);
    }

    public void take_next_instance_w_condition(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq,
    int max_samples,
    com.lornevex.dds.infrastructure.InstanceHandle_t previous_handle,
    com.lornevex.dds.subscription.ReadCondition a_condition
    )
    {
        take_next_instance_w_condition_untyped(
        received_data, info_seq, max_samples, previous_handle, a_condition);
    }

    /**
     * Returns buffers that a previous read or take loaned into these sequences; pass the same
     * received_data and info_seq that call filled.
     */
    public void return_loan(
    LoggingSettingSeq received_data,
    com.lornevex.dds.subscription.SampleInfoSeq info_seq)
    {
        return_loan_untyped(received_data,  info_seq);
    }

    /**
     * Fills the key fields of key_holder from the instance identified by handle.
     */
    public void get_key_value(LoggingSetting key_holder, com.lornevex.dds.infrastructure.InstanceHandle_t handle)
    {
        get_key_value_untyped(key_holder, handle);
    }

    /**
     * Finds the instance handle whose key matches the key fields of key_holder.
     */
    public com.lornevex.dds.infrastructure.InstanceHandle_t lookup_instance(LoggingSetting key_holder) {
        return lookup_instance_untyped(key_holder);
    }

    /**
     * Package-private, so only code in this package can create a reader; all four arguments go
     * straight to DataReaderImpl.
     */
    LoggingSettingDataReader(
    long native_reader,
    com.lornevex.dds.subscription.DataReaderListener listener,
    int mask,
    com.lornevex.dds.topic.TypeSupportImpl type_support) {
        super(native_reader, listener, mask, type_support);
    }
}
