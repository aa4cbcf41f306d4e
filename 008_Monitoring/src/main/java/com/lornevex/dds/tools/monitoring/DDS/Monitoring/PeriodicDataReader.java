/*
 * Gives a typed view of DataReaderImpl for Periodic samples. Each method takes PeriodicSeq or
 * Periodic arguments and passes them unchanged to the matching untyped base-class method, which
 * does the work. Type safety comes only from the parameter types; no checks, conversions or state
 * are added here. The package-private constructor hands a native reader handle, listener, mask and
 * type support straight to the base.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.subscription.DataReaderImpl;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.subscription.ReadCondition;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.topic.TypeSupportImpl;

public class PeriodicDataReader extends DataReaderImpl {

    /**
     * Under the DDS reader model, read leaves returned samples available for later calls, while
     * take removes them; both filter by the sample, view and instance state masks.
     */
    public void read(PeriodicSeq received_data, SampleInfoSeq info_seq,
    int max_samples, int sample_states, int view_states, int instance_states)
    {
        read_untyped(received_data, info_seq, max_samples, sample_states,
        view_states, instance_states);

        return;
    }


    /**
     * The same filters as read apply, but the returned samples are removed from the reader.
     */
    public void take(PeriodicSeq received_data, SampleInfoSeq info_seq,
    int max_samples, int sample_states, int view_states, int instance_states)
    {
        take_untyped(received_data, info_seq, max_samples, sample_states,
        view_states, instance_states);

        return;
    }


    /**
     * The condition takes the place of the three state masks as the filter.
     */
    public void read_w_condition(PeriodicSeq received_data, SampleInfoSeq info_seq,
    int max_samples, ReadCondition condition)
    {
        read_w_condition_untyped(received_data, info_seq,
        max_samples, condition);

        return;
    }


    public void take_w_condition(PeriodicSeq received_data, SampleInfoSeq info_seq,
    int max_samples, ReadCondition condition)
    {
        take_w_condition_untyped(received_data, info_seq,
        max_samples, condition);

        return;
    }


    /**
     * Fills a single caller-supplied Periodic and SampleInfo instead of sequences.
     */
    public void read_next_sample(Periodic received_data, SampleInfo sample_info)
    {
        read_next_sample_untyped(received_data, sample_info);

        return;
    }


    public void take_next_sample(Periodic received_data, SampleInfo sample_info)
    {
        take_next_sample_untyped(received_data, sample_info);

        return;
    }


    /**
     * Restricts the result to the one instance identified by a_handle.
     */
    public void read_instance(PeriodicSeq received_data, SampleInfoSeq info_seq,
    int max_samples, com.lornevex.dds.infrastructure.InstanceHandle_t  a_handle,
    int sample_states, int view_states, int instance_states)
    {
        read_instance_untyped(received_data, info_seq, max_samples,
        a_handle, sample_states, view_states, instance_states);

        return;
    }


    public void take_instance(PeriodicSeq received_data, SampleInfoSeq info_seq,
    int max_samples, com.lornevex.dds.infrastructure.InstanceHandle_t  a_handle,
    int sample_states, int view_states, int instance_states)
    {
        take_instance_untyped(received_data, info_seq,
        max_samples, a_handle, sample_states, view_states, instance_states);

        return;
    }


    /**
     * Combines the instance restriction with a ReadCondition in place of state masks.
     */
    public void read_instance_w_condition(PeriodicSeq received_data, 
    SampleInfoSeq info_seq, int max_samples, 
    com.lornevex.dds.infrastructure.InstanceHandle_t  a_handle, ReadCondition condition)
    {
        read_instance_w_condition_untyped(received_data, info_seq,
        max_samples, a_handle, condition);

        return;
    }


    public void take_instance_w_condition(PeriodicSeq received_data,
    SampleInfoSeq info_seq, int max_samples,
    com.lornevex.dds.infrastructure.InstanceHandle_t  a_handle,
    ReadCondition condition)
    {
        take_instance_w_condition_untyped(received_data,
        info_seq, max_samples, a_handle, condition);

        return;
    }


    /**
     * Under the DDS model, this returns samples of the next instance after a_handle in the
     * reader's instance order, which allows a loop over the instances.
     */
    public void read_next_instance(PeriodicSeq received_data, SampleInfoSeq info_seq,
    int max_samples, com.lornevex.dds.infrastructure.InstanceHandle_t  a_handle,
    int sample_states, int view_states, int instance_states)
    {
        read_next_instance_untyped(received_data, info_seq,
        max_samples, a_handle, sample_states, view_states, instance_states);

        return;
    }


    public void take_next_instance(PeriodicSeq received_data, SampleInfoSeq info_seq, 
    int max_samples, com.lornevex.dds.infrastructure.InstanceHandle_t  a_handle,
    int sample_states, int view_states, int instance_states)
    {
        take_next_instance_untyped(received_data, info_seq, max_samples,
        a_handle, sample_states, view_states, instance_states);

        return;
    }


    /**
     * Same stepping over instances as read_next_instance, filtered by condition instead of masks.
     */
    public void read_next_instance_w_condition(PeriodicSeq received_data, 
    SampleInfoSeq info_seq, int max_samples,
    com.lornevex.dds.infrastructure.InstanceHandle_t  a_handle, ReadCondition condition)
    {
        read_next_instance_w_condition_untyped(received_data,
        info_seq, max_samples, a_handle, condition);

        return;
    }


    public void take_next_instance_w_condition(PeriodicSeq received_data, SampleInfoSeq info_seq, 
    int max_samples, com.lornevex.dds.infrastructure.InstanceHandle_t  a_handle,
    ReadCondition condition)
    {
        take_next_instance_w_condition_untyped(received_data, info_seq,
        max_samples, a_handle, condition);

        return;
    }


    /**
     * Gives back buffers lent to received_data and info_seq by an earlier read or take; pair each
     * such call with a return_loan.
     */
    public void return_loan(PeriodicSeq received_data, SampleInfoSeq info_seq) {
        return_loan_untyped(received_data, info_seq);

        return;
    }


    /**
     * Fills key_holder with the key fields of the instance identified by handle.
     */
    public void get_key_value(Periodic key_holder, com.lornevex.dds.infrastructure.InstanceHandle_t  handle)
    {
        get_key_value_untyped(key_holder, handle);

        return;
    }


    public com.lornevex.dds.infrastructure.InstanceHandle_t  lookup_instance(Periodic key_holder)
    {
        // The cast narrows the base-class result to InstanceHandle_t.
        return (com.lornevex.dds.infrastructure.InstanceHandle_t) lookup_instance_untyped(key_holder);
    }

    /**
     * Package-private, so only code in this package can construct a reader.
     */
    PeriodicDataReader(long native_reader,
    DataReaderListener listener, int mask, TypeSupportImpl data_type) {
        super(native_reader, listener, mask, data_type);
    }

}
