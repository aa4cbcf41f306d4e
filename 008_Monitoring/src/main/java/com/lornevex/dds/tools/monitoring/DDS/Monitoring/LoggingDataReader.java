/*
 * Typed reader for Logging samples: each public method is a single call that forwards its
 * arguments, in the same order and unchanged, to the matching *_untyped method inherited from
 * DataReaderImpl. The methods only narrow parameter types to LoggingSeq, Logging, SampleInfoSeq
 * and SampleInfo. They come in read/take pairs covering all samples, a ReadCondition, a single
 * next sample, one instance, and the next instance, plus return_loan and two key helpers. The
 * constructor is package-private, so instances can only be created from this package, passing a
 * native reader value, a listener, a mask and a TypeSupportImpl up to DataReaderImpl.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.subscription.DataReaderImpl;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.subscription.ReadCondition;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.topic.TypeSupportImpl;

public
class LoggingDataReader extends DataReaderImpl {

    /**
     * max_samples and the three state arguments are passed through without checks; any validation
     * or filtering happens in read_untyped.
     */
    public void read(LoggingSeq received_data, SampleInfoSeq info_seq,
                     int                max_samples,
                     int                sample_states,
                     int                view_states,
                     int                instance_states) {
        read_untyped(
                received_data,                
                info_seq,            
                max_samples,                        
                sample_states,
                view_states,
                instance_states); 
    }        
    /**
     * Same signature as read; the only difference is that it delegates to take_untyped.
     */
    public void take(LoggingSeq received_data, SampleInfoSeq info_seq,
                     int                max_samples,
                     int                sample_states,
                     int                view_states,
                     int                instance_states) {
        take_untyped(
                received_data,                
                info_seq,            
                max_samples,                        
                sample_states,
                view_states,
                instance_states); 
    }
    /**
     * There are no state arguments; sample selection is left to the ReadCondition passed to
     * read_w_condition_untyped.
     */
    public void read_w_condition(LoggingSeq received_data, SampleInfoSeq info_seq,
                                 int                max_samples,                            
                                 ReadCondition condition) {
        read_w_condition_untyped(
                received_data,                
                info_seq,
                max_samples,                                             
                condition); 
    } 
    
    /**
     * The take counterpart of read_w_condition, with the same arguments in the same order.
     */
    public void take_w_condition(LoggingSeq received_data, SampleInfoSeq info_seq,
                                 int                max_samples,    
                                 ReadCondition condition) {
        take_w_condition_untyped(
                received_data,                
                info_seq,
                max_samples,                                             
                condition); 
    } 
    
    /**
     * Fills one caller-supplied Logging and SampleInfo instead of sequences.
     */
    public void read_next_sample(Logging received_data, SampleInfo sample_info) {
        read_next_sample_untyped(
                received_data,                
                sample_info);
    }
    
    /**
     * The take counterpart of read_next_sample; it also writes into the caller's Logging and
     * SampleInfo.
     */
    public void take_next_sample(Logging received_data, SampleInfo sample_info) {
        take_next_sample_untyped(
                received_data,                
                sample_info);
    }                              
                                        
    /**
     * Adds a_handle before the state arguments; the handle is passed unchanged to
     * read_instance_untyped.
     */
    public void read_instance(LoggingSeq received_data,
                              SampleInfoSeq info_seq, int max_samples,
                              InstanceHandle_t a_handle,
                              int sample_states, int view_states,
                              int instance_states) {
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
     * The take counterpart of read_instance, with an identical argument order.
     */
    public void take_instance(LoggingSeq received_data,
                              SampleInfoSeq info_seq, int max_samples,
                              InstanceHandle_t a_handle,
                              int sample_states, int view_states,
                              int instance_states) {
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
     * Combines an instance handle with a ReadCondition; there are no state arguments.
     */
    public void read_instance_w_condition(LoggingSeq received_data,
                                          SampleInfoSeq info_seq, int max_samples,
                                          InstanceHandle_t a_handle, 
                                          ReadCondition condition) {
        read_instance_w_condition_untyped(
                received_data,                
                info_seq,
                max_samples,
                a_handle,    
                condition);
    }
    
    /**
     * The take counterpart of read_instance_w_condition.
     */
    public void take_instance_w_condition(LoggingSeq received_data,
                                          SampleInfoSeq info_seq, int max_samples,
                                          InstanceHandle_t a_handle, 
                                          ReadCondition condition) {
        take_instance_w_condition_untyped(
                received_data,                
                info_seq,
                max_samples,
                a_handle,    
                condition);
    }
    
    /**
     * Same arguments as read_instance, but delegates to read_next_instance_untyped.
     */
    public void read_next_instance(LoggingSeq received_data,
                                   SampleInfoSeq info_seq, int max_samples,
                                   InstanceHandle_t a_handle, 
                                   int sample_states,
                                   int view_states, 
                                   int instance_states) {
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
     * The take counterpart of read_next_instance.
     */
    public void take_next_instance(LoggingSeq received_data,
                                   SampleInfoSeq info_seq, int max_samples,
                                   InstanceHandle_t a_handle, 
                                   int sample_states,
                                   int view_states, 
                                   int instance_states) {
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
     * The next-instance variant that selects samples with a ReadCondition instead of state
     * arguments.
     */
    public void read_next_instance_w_condition(LoggingSeq received_data,
                                               SampleInfoSeq info_seq, int max_samples,
                                               InstanceHandle_t a_handle, 
                                               ReadCondition condition) {
                                                    
        read_next_instance_w_condition_untyped(
                received_data,                
                info_seq,
                max_samples,
                a_handle,
                condition);
    }
    
    /**
     * The take counterpart of read_next_instance_w_condition.
     */
    public void take_next_instance_w_condition(LoggingSeq received_data,
                                               SampleInfoSeq info_seq, int max_samples,
                                               InstanceHandle_t a_handle, 
                                               ReadCondition condition) {
        take_next_instance_w_condition_untyped(
                received_data,                
                info_seq,
                max_samples,
                a_handle,
                condition);
    }
    
    /**
     * Takes back the same data and info sequences that a read or take call filled, forwarding both
     * to return_loan_untyped.
     */
    public void return_loan(LoggingSeq received_data,
                            SampleInfoSeq info_seq) {
        return_loan_untyped(
                received_data,                
                info_seq); 
    } 
    
    /**
     * Passes a caller-supplied Logging to get_key_value_untyped together with the handle; nothing
     * is returned.
     */
    public void get_key_value(Logging key_holder, 
                              InstanceHandle_t handle) {
        get_key_value_untyped(key_holder, handle);
    }
    
    /**
     * Returns whatever InstanceHandle_t lookup_instance_untyped produces for the given Logging.
     */
    public InstanceHandle_t lookup_instance(Logging key_holder) {
        return lookup_instance_untyped(key_holder);
    }
    
    /**
     * Package-private, so code outside this package cannot construct a reader directly; every
     * argument goes straight to DataReaderImpl.
     */
    LoggingDataReader(long native_reader,
                                       DataReaderListener listener,
                                       int             mask,
                                       TypeSupportImpl     typeSupport)                                            
    {
        super(native_reader, listener, mask, typeSupport);        
    }
              
}
