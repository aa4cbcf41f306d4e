/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication.builtin;

import com.lornevex.dds.subscription.DataReaderImpl;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * Reader of the builtin topic "DCPSPublication" (in the participant's builtin subscriber).
 */
public class PublicationBuiltinTopicDataDataReader extends DataReaderImpl {

    /**
     * Copies the next sample not yet read into received_data (when it has valid data) and
     * its information into sample_info, and removes the sample from the reader.
     */
    public void take_next_sample(PublicationBuiltinTopicData received_data, SampleInfo sample_info) {
        take_next_sample_untyped(received_data, sample_info);
    }

    PublicationBuiltinTopicDataDataReader(long native_reader, DataReaderListener listener, int mask,
            TypeSupportImpl type_support) {
        super(native_reader, listener, mask, type_support);
    }
}
