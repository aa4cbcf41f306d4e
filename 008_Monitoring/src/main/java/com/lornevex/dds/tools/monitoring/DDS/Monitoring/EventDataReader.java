/*
 * Gives Event data a typed reading API on top of DataReaderImpl. Each public method takes
 * EventSeq, Event or ReadCondition arguments and passes them, unchanged and in the same order, to
 * the matching inherited *_untyped method, which does all the work. The class stores nothing
 * itself, so the reader's sample cache and any loaned buffers live in the superclass. In the DDS
 * model, the pair of sequences filled by a read or take call is handed back through return_loan
 * before those sequences are reused.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.subscription.DataReaderImpl;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.subscription.ReadCondition;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * Instances can only be built through the package-private constructor, so code outside this
 * package gets these readers from code inside it rather than with new.
 */
public class EventDataReader extends 
DataReaderImpl
{
    /**
     * Access a collection of data values
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#read_untyped}
     */ 
    public void read(
        EventSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        int sample_states, 
        int view_states, 
        int instance_states)
    {
        // Under DDS semantics read leaves the returned samples in the reader, so a later read or
        // take can see them again. max_samples caps how many are returned, and the three masks
        // filter samples by sample, view and instance state.
        read_untyped(
            received_data, 
            info_seq, 
            max_samples, 
            sample_states,
            view_states,
            instance_states);
    }


    /**
     * Access a collection of data values
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#take_untyped}
     */ 
    public void take(
        EventSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        int sample_states, 
        int view_states, 
        int instance_states)
    {
        // Takes the same arguments as read, but take removes the returned samples from the reader,
        // so a second take with the same masks does not return them again.
        take_untyped(
            received_data, 
            info_seq, 
            max_samples, 
            sample_states,
            view_states,
            instance_states);
    }


    /**
     * Access a collection of data values
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#read_w_condition_untyped}
     */ 
    public void read_w_condition(
        EventSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        ReadCondition condition)
    {
        // The condition supplies the sample, view and instance state masks that read takes
        // explicitly, so one filter can be reused across calls.
        read_w_condition_untyped(
            received_data, 
            info_seq, 
            max_samples, 
            condition);
    }


    /**
     * Access a collection of data values
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#take_w_condition_untyped}
     */ 
    public void take_w_condition(
        EventSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        ReadCondition condition)
    {
        // Works like take but filters through the condition's masks; the returned samples are
        // removed from the reader.
        take_w_condition_untyped(
            received_data, 
            info_seq, 
            max_samples, 
            condition);
    }


    /**
     * Access a single data value
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#read_next_sample_untyped}
     */ 
    public void read_next_sample( 
        Event received_data, 
        SampleInfo sample_info)
    {
        // Fills the caller's received_data and sample_info in place with one sample that has not
        // been read yet, instead of returning a new object. sample_info tells whether
        // received_data holds valid data.
        read_next_sample_untyped(received_data, sample_info);
    }


    /**
     * Access a single data value
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#take_next_sample_untyped}
     */ 
    public void take_next_sample( 
        Event received_data, 
        SampleInfo sample_info)
    {
        // Fills the arguments in place as read_next_sample does, but removes the sample from the
        // reader afterwards.
        take_next_sample_untyped(received_data, sample_info);
    }


    /**
     * Access a collection of data values
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#read_instance_untyped}
     */ 
    public void read_instance(
        EventSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        com.lornevex.dds.infrastructure.InstanceHandle_t a_handle, 
        int sample_states, 
        int view_states, 
        int instance_states)
    {
        // Limits the read to the one instance identified by a_handle, for example a handle
        // obtained from lookup_instance.
        read_instance_untyped(
            received_data, 
            info_seq, 
            max_samples, 
            a_handle,
            sample_states,
            view_states,
            instance_states);
    }


    /**
     * Access a collection of data values
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#take_instance_untyped}
     */ 
    public void take_instance(
        EventSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        com.lornevex.dds.infrastructure.InstanceHandle_t a_handle, 
        int sample_states, 
        int view_states, 
        int instance_states)
    {
        // Applies the same single-instance limit as read_instance and removes the returned samples
        // from the reader.
        take_instance_untyped(
            received_data, 
            info_seq, 
            max_samples, 
            a_handle,
            sample_states,
            view_states,
            instance_states);
    }


    /**
     * Access a collection of data values
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#read_instance_w_condition_untyped}
     */ 
    public void read_instance_w_condition(
        EventSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        com.lornevex.dds.infrastructure.InstanceHandle_t a_handle, 
        ReadCondition condition)
    {
        // Combines the single-instance limit with the condition's state masks.
        read_instance_w_condition_untyped(
            received_data, 
            info_seq, 
            max_samples, 
            a_handle,
            condition);
    }


    /**
     * Access a collection of data values
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#take_instance_w_condition_untyped}
     */ 
    public void take_instance_w_condition(
        EventSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        com.lornevex.dds.infrastructure.InstanceHandle_t a_handle, 
        ReadCondition condition)
    {
        // Takes from the single instance a_handle, filtered by the condition's masks.
        take_instance_w_condition_untyped(
            received_data, 
            info_seq, 
            max_samples, 
            a_handle,
            condition);
    }


    /**
     * Access a collection of data values
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#read_next_instance_untyped}
     */ 
    public void read_next_instance(
        EventSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        com.lornevex.dds.infrastructure.InstanceHandle_t a_handle, 
        int sample_states, 
        int view_states,
        int instance_states)
    {
        // Returns samples of the instance that follows a_handle in the reader's instance order,
        // not of a_handle itself. Starting from the nil handle and passing the handle from each
        // result into the next call walks through every instance.
        read_next_instance_untyped(
            received_data, 
            info_seq, 
            max_samples, 
            a_handle,
            sample_states,
            view_states,
            instance_states);
    }


    /**
     * Access a collection of data values
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#take_next_instance_untyped}
     */ 
    public void take_next_instance(
        EventSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        com.lornevex.dds.infrastructure.InstanceHandle_t a_handle, 
        int sample_states, 
        int view_states,
        int instance_states)
    {
        // Walks the instances as read_next_instance does and removes the samples it returns.
        take_next_instance_untyped(
            received_data, 
            info_seq, 
            max_samples, 
            a_handle,
            sample_states,
            view_states,
            instance_states);
    }


    /**
     * Access a collection of data values
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#read_next_instance_w_condition_untyped}
     */ 
    public void read_next_instance_w_condition(
        EventSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        com.lornevex.dds.infrastructure.InstanceHandle_t a_handle, 
        ReadCondition condition)
    {
        // Walks the instance order as read_next_instance does, filtered by the condition's masks
        // instead of explicit state masks.
        read_next_instance_w_condition_untyped(
            received_data, 
            info_seq, 
            max_samples, 
            a_handle,
            condition);
    }


    /**
     * Access a collection of data values
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#take_next_instance_w_condition_untyped}
     */ 
    public void take_next_instance_w_condition(
        EventSeq received_data,
        SampleInfoSeq info_seq, 
        int max_samples, 
        com.lornevex.dds.infrastructure.InstanceHandle_t a_handle, 
        ReadCondition condition)
    {
        // Walks the instance order with the condition's filter and removes the returned samples.
        take_next_instance_w_condition_untyped(
            received_data, 
            info_seq, 
            max_samples, 
            a_handle,
            condition);
    }


    /**
     * Release an obtained loan
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#return_loan_untyped}
     */ 
    public void return_loan(
        EventSeq received_data,
        SampleInfoSeq info_seq)
    {
        // Both sequences from the same read or take call belong together here; returning them
        // releases any buffers the reader loaned into them.
        return_loan_untyped(
            received_data, 
            info_seq);
    }


    /**
     * Fill a key structure
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#get_key_value_untyped}
     */ 
    public void get_key_value(
        Event key_holder, com.lornevex.dds.infrastructure.InstanceHandle_t handle)
    {
        // Writes the key fields of the instance named by handle into key_holder; no other field of
        // key_holder is part of the result.
        get_key_value_untyped(key_holder, handle); 
    }

    /**
     * Retrieve an existing instance handle
     * <p>
     * See {@link com.lornevex.dds.subscription.DataReaderInterface#lookup_instance_untyped}
     */ 
    public com.lornevex.dds.infrastructure.InstanceHandle_t lookup_instance(
        Event key_holder)
    {
        // Only the key fields of key_holder matter for the lookup. In the DDS model, an instance
        // the reader does not know yields the nil handle rather than an exception.
        return lookup_instance_untyped(key_holder);
    }


    // --- Constructors: -----------------------------------------------------

    EventDataReader(
        long native_reader,
        DataReaderListener listener,
        int mask,
        TypeSupportImpl data_type)
    {
        // The listener, mask and data_type go to the superclass unchanged along with
        // native_reader.
        super(native_reader, listener, mask, data_type);
    }


}
