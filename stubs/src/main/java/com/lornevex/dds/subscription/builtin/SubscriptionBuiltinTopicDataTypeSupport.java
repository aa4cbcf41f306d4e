/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription.builtin;

import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.infrastructure.RETCODE_UNSUPPORTED;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportType;

/**
 * Type support of {@link SubscriptionBuiltinTopicData}, the data of the builtin topic "DCPSSubscription", which reports
 * the readers of a domain.
 * <p>
 * Builtin topic data cross between processes in Java serialization (see
 * {@link com.lornevex.dds.domain.DomainHub}), so this type support has no CDR form.
 */
public class SubscriptionBuiltinTopicDataTypeSupport extends TypeSupportImpl {

    /** The name of the builtin topic. */
    public static final String SUBSCRIPTION_TOPIC_NAME = "DCPSSubscription";

    private static final String TYPE_NAME = "DDS::SubscriptionBuiltinTopicData";

    private static final SubscriptionBuiltinTopicDataTypeSupport _singleton = new SubscriptionBuiltinTopicDataTypeSupport();

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static SubscriptionBuiltinTopicDataTypeSupport get_instance() {
        return _singleton;
    }

    private SubscriptionBuiltinTopicDataTypeSupport() {
        super(TYPE_NAME, true, null, SubscriptionBuiltinTopicData.class, TypeSupportType.TST_STRUCT, new char[0]);
    }

    protected DataWriter create_datawriter(long native_writer, DataWriterListener listener,
            int mask) {
        throw new RETCODE_UNSUPPORTED("builtin topic data are not written by applications");
    }

    protected DataReader create_datareader(long native_reader, DataReaderListener listener,
            int mask) {
        return new SubscriptionBuiltinTopicDataDataReader(native_reader, listener, mask, this);
    }

    public Object create_data() {
        return new SubscriptionBuiltinTopicData();
    }

    public void destroy_data(Object sample) {
    }

    public Class get_type() {
        return SubscriptionBuiltinTopicData.class;
    }

    public Object copy_data(Object destination, Object source) {
        ((SubscriptionBuiltinTopicData) destination).copy_from((SubscriptionBuiltinTopicData) source);
        return destination;
    }

    public long get_serialized_sample_max_size(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id, long alignment) {
        return MAX_SAMPLE_SIZE;
    }

    public long get_serialized_sample_min_size(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id, long alignment) {
        return 0;
    }

    public void serialize(Object endpoint_data, Object src, CdrOutputStream dst,
            boolean serialize_encapsulation, short encapsulation_id, boolean serialize_sample,
            Object endpoint_plugin_qos) {
        // Serializing throws in this stub. Under the standard DDS discovery protocol, subscription
        // builtin topic data travels between participants in serialized CDR form.
        throw new RETCODE_UNSUPPORTED("builtin topic data have no CDR form here");
    }

    public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src,
            boolean deserialize_encapsulation, boolean deserialize_sample,
            Object endpoint_plugin_qos) {
        throw new RETCODE_UNSUPPORTED("builtin topic data have no CDR form here");
    }

    public void skip(Object endpoint_data, CdrInputStream src,
            boolean deserialize_encapsulation, boolean deserialize_sample,
            Object endpoint_plugin_qos) {
        throw new RETCODE_UNSUPPORTED("builtin topic data have no CDR form here");
    }
}
