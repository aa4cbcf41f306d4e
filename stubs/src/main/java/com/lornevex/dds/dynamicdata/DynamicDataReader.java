/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.dynamicdata;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.subscription.DataReaderImpl;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.subscription.ReadCondition;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * Reader of DynamicData samples, created for a topic whose type a DynamicDataTypeSupport
 * registered.
 */
public class DynamicDataReader extends DataReaderImpl {

    /**
     * Copies or loans samples while leaving them in the reader; a later read or take can return
     * them again.
     */
    public void read(
        DynamicDataSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        int sample_states, 
        int view_states, 
        int instance_states){

        read_untyped(
            received_data, info_seq, max_samples, 
            sample_states, view_states, instance_states);
    }

    /**
     * Like read, but removes the samples from the reader. Loaned buffers must be handed back with
     * return_loan.
     */
    public void take(
            DynamicDataSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        int sample_states, 
        int view_states, 
        int instance_states){

        take_untyped(
            received_data, info_seq, max_samples, 
            sample_states, view_states, instance_states);
    }

    public void read_w_condition(
            DynamicDataSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples, 
        ReadCondition a_condition) {

        read_w_condition_untyped(
            received_data,info_seq, max_samples, a_condition);
    }

    public void take_w_condition(
            DynamicDataSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples, 
        ReadCondition a_condition) {

        take_w_condition_untyped(
            received_data, info_seq, max_samples, a_condition);
    }

    /**
     * Fills the caller's DynamicData in place with the next unread sample instead of filling a
     * sequence.
     */
    public void read_next_sample(
            DynamicData received_data, 
        SampleInfo sample_info) {

        read_next_sample_untyped(received_data, sample_info);
    }

    public void take_next_sample(
            DynamicData received_data, 
        SampleInfo sample_info) {

        take_next_sample_untyped(received_data, sample_info);
    }

    /**
     * Same as read, limited to the one instance named by a_handle.
     */
    public void read_instance(
            DynamicDataSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        int sample_states,
        int view_states, 
        int instance_states){

        read_instance_untyped(
            received_data, info_seq, max_samples, a_handle, 
            sample_states, view_states, instance_states);
    }

    public void take_instance(
            DynamicDataSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        int sample_states,
        int view_states, 
        int instance_states){

        take_instance_untyped(
            received_data, info_seq, max_samples, a_handle,
            sample_states, view_states, instance_states);
    }


    public void read_instance_w_condition(
            DynamicDataSeq received_data, 
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        ReadCondition a_condition){

        read_instance_w_condition_untyped(
            received_data, info_seq, max_samples, a_handle, a_condition);
    }

    public void take_instance_w_condition(
            DynamicDataSeq received_data, 
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        ReadCondition a_condition){

        take_instance_w_condition_untyped(
            received_data, info_seq, max_samples, a_handle, a_condition);
    }


    /**
     * Reads from the instance that follows a_handle in the reader's instance order, letting a
     * caller walk through every instance.
     */
    public void read_next_instance(
            DynamicDataSeq received_data, 
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        int sample_states,
        int view_states, 
        int instance_states){

        read_next_instance_untyped(
            received_data, info_seq, max_samples, a_handle,
            sample_states, view_states, instance_states);
    }

    public void take_next_instance(
            DynamicDataSeq received_data, 
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        int sample_states,
        int view_states, 
        int instance_states){

        take_next_instance_untyped(
            received_data, info_seq, max_samples, a_handle, 
            sample_states, view_states, instance_states);
    }


    public void read_next_instance_w_condition(
            DynamicDataSeq received_data, 
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        ReadCondition a_condition){

        read_next_instance_w_condition_untyped(
            received_data, info_seq, max_samples, a_handle, a_condition);
    }

    public void take_next_instance_w_condition(
            DynamicDataSeq received_data,
        SampleInfoSeq info_seq,
        int max_samples,
        InstanceHandle_t a_handle,
        ReadCondition a_condition){

        take_next_instance_w_condition_untyped(
            received_data, info_seq, max_samples, a_handle, a_condition);
    }


    /**
     * Must be called after any read or take that loaned the sequences, with the same two sequences
     * passed to that call.
     */
    public void return_loan(
            DynamicDataSeq received_data, 
        SampleInfoSeq info_seq) {

        return_loan_untyped(received_data, info_seq);
    }

    public void get_key_value(
            DynamicData key_holder, 
        InstanceHandle_t handle) {

        get_key_value_untyped(key_holder, handle);
    }


    public InstanceHandle_t lookup_instance(DynamicData key_holder) {
        return lookup_instance_untyped(key_holder);
    }

    /**
     * Built by DynamicDataTypeSupport.create_datareader, never directly.
     */
    protected DynamicDataReader(
            long me,
            DataReaderListener listener,
            int mask,
            TypeSupportImpl typeSupport) {
        
        super(me, listener, mask, typeSupport);
    }
}
