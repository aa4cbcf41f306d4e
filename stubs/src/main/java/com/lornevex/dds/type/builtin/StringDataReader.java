/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.type.builtin;

import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.subscription.DataReaderImpl;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * Reader of the builtin String type.
 */
public class StringDataReader extends DataReaderImpl {

    /**
     * Copies samples while leaving them in the reader; a later read or take can return them
     * again.
     */
    public void read(StringSeq received_data, SampleInfoSeq info_seq, int max_samples,
                     int sample_states, int view_states, int instance_states) {
        read_untyped(received_data, info_seq, max_samples, sample_states, view_states,
                     instance_states);
    }

    /**
     * Like read, but removes the samples from the reader.
     */
    public void take(StringSeq received_data, SampleInfoSeq info_seq, int max_samples,
                     int sample_states, int view_states, int instance_states) {
        take_untyped(received_data, info_seq, max_samples, sample_states, view_states,
                     instance_states);
    }

    /**
     * Returns the next unread string, its information in sample_info.
     */
    public String read_next_sample(SampleInfo sample_info) {
        StringWrapper holder = new StringWrapper();
        read_next_sample_untyped(holder, sample_info);
        return holder.value;
    }

    /**
     * Like read_next_sample, but removes the sample from the reader.
     */
    public String take_next_sample(SampleInfo sample_info) {
        StringWrapper holder = new StringWrapper();
        take_next_sample_untyped(holder, sample_info);
        return holder.value;
    }

    /**
     * Must be called after any read or take, with the same two sequences.
     */
    public void return_loan(StringSeq received_data, SampleInfoSeq info_seq) {
        return_loan_untyped(received_data, info_seq);
    }

    /**
     * Built by StringTypeSupport.create_datareader, never directly.
     */
    StringDataReader(long me, DataReaderListener listener, int mask,
                     TypeSupportImpl typeSupport) {
        super(me, listener, mask, typeSupport);
    }
}
