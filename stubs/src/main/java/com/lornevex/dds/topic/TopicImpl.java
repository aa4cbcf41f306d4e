/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.infrastructure.EntityImpl;
import com.lornevex.dds.infrastructure.NativeStructMixin;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderListener;

/**
 * The implementation of the Topic interface.
 */
public class TopicImpl extends EntityImpl implements Topic {

    private final DomainParticipant _participant;

    private final String _name;

    private final String _typeName;

    private final class TopicQosMixin extends NativeStructMixin {
        TopicQosMixin() {
            super(TopicImpl.this);
        }

        protected long get_scratchpadI(long nativeP) {
            return 0;
        }

        protected int get_native_structI(long nativeP, long scratchpad, Object arg) {
            return 0;
        }

        protected int set_native_structI(long nativeP, long scratchpad, boolean isDefault,
                boolean shouldDelete, Object[] arg) {
            return 0;
        }
    }

    /**
     * Made by the participant's create_topic.
     */
    public TopicImpl(DomainParticipant participant, String topic_name, String type_name,
            TopicQos qos, TopicListener listener, int mask) {
        super(0, new ListenerImpl(listener, mask));
        _participant = participant;
        _name = topic_name;
        _typeName = type_name;
        set_parentI(participant);
        initializeQosMixin(new TopicQosMixin());
        set_qos(qos);
    }

    /**
     * @return the topic whose native pointer is given, or null
     */
    public static Object get_topicI(long nativeP) {
        Object o = get_entityI(nativeP);
        return (o instanceof Topic) ? o : null;
    }

    /**
     * Has the type support make the writer of its type (the factory method is protected).
     */
    public static DataWriter create_datawriterI(TypeSupportImpl type_support,
            long native_writer, DataWriterListener listener, int mask) {
        return type_support.create_datawriter(native_writer, listener, mask);
    }

    /**
     * Has the type support make the reader of its type.
     */
    public static DataReader create_datareaderI(TypeSupportImpl type_support,
            long native_reader, DataReaderListener listener, int mask) {
        return type_support.create_datareader(native_reader, listener, mask);
    }

    public String get_name() {
        return _name;
    }

    public String get_type_name() {
        return _typeName;
    }

    public DomainParticipant get_participant() {
        return _participant;
    }

    public void set_qos(TopicQos qos) {
        set_untyped_qos(qos, qos == DomainParticipant.TOPIC_QOS_DEFAULT, null);
    }

    public void get_qos(TopicQos qos) {
        get_untyped_qos(qos);
    }

}
