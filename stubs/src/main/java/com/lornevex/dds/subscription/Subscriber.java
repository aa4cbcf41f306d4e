/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.domain.DomainHub;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.DomainEntity;
import com.lornevex.dds.infrastructure.EntityImpl;
import com.lornevex.dds.infrastructure.NativeStructMixin;
import com.lornevex.dds.infrastructure.RETCODE_PRECONDITION_NOT_MET;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.topic.TopicDescription;
import com.lornevex.dds.topic.TopicImpl;
import com.lornevex.dds.topic.TypeSupportImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * A subscriber: the factory and container of data readers.
 */
public class Subscriber extends EntityImpl implements DomainEntity {

    /** Stands for the subscriber's default reader QoS in create_datareader and set_qos. */
    public static final DataReaderQos DATAREADER_QOS_DEFAULT = new DataReaderQos();

    private final DomainParticipant _participant;

    private final boolean _builtin;

    private final List<DataReaderImpl> _readers = new ArrayList<DataReaderImpl>();

    private final class SubscriberQosMixin extends NativeStructMixin {
        SubscriberQosMixin() {
            super(Subscriber.this);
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
     * Made by the participant's create_subscriber (builtin: the participant's builtin
     * subscriber, whose readers are not announced).
     */
    public Subscriber(DomainParticipant participant, SubscriberQos qos,
            SubscriberListener listener, int mask, boolean builtin) {
        super(0, new ListenerImpl(listener, mask));
        _participant = participant;
        _builtin = builtin;
        set_parentI(participant);
        set_keyI(DomainHub.new_entity_keyI(participant, DomainHub.KIND_SUBSCRIBER));
        initializeQosMixin(new SubscriberQosMixin());
        set_qos(qos);
    }

    public DomainParticipant get_participant() {
        return is_alive() ? _participant : null;
    }

    public void set_qos(SubscriberQos qos) {
        set_untyped_qos(qos, qos == DomainParticipant.SUBSCRIBER_QOS_DEFAULT, null);
    }

    public void get_qos(SubscriberQos qos) {
        get_untyped_qos(qos);
    }

    /**
     * No default reader QoS is ever set: the default is that of DataReaderQos.
     */
    public void get_default_datareader_qos(DataReaderQos qos) {
        check_for_null_argumentI(qos);
        // This method always yields a freshly built DataReaderQos, because this stub keeps no
        // per-subscriber default and has no set_default_datareader_qos. In DDS that call can
        // change a subscriber's default reader QoS, and this method then returns the changed
        // value.
        NativeStructMixin.copy_structI(qos, new DataReaderQos());
    }

    public String get_default_library() {
        return _participant.get_default_library();
    }

    public String get_default_profile() {
        return _participant.get_default_profile();
    }

    public String get_default_profile_library() {
        return _participant.get_default_profile_library();
    }

    /**
     * Creates a reader of the topic with the type support registered for its type name.
     */
    public DataReader create_datareader(TopicDescription topic, DataReaderQos qos,
            DataReaderListener listener, int mask) {
        check_aliveI();
        check_for_null_argumentI(topic);
        check_for_null_argumentI(qos);
        TypeSupportImpl typeSupport = _participant.get_typeI(topic.get_type_name());
        if (typeSupport == null) {
            throw new RETCODE_PRECONDITION_NOT_MET("type " + topic.get_type_name()
                + " is not registered");
        }
        DataReaderQos readerQos = qos;
        if (qos == DATAREADER_QOS_DEFAULT) {
            readerQos = new DataReaderQos();
            get_default_datareader_qos(readerQos);
        }
        DataReaderImpl reader = (DataReaderImpl) TopicImpl.create_datareaderI(typeSupport,
            EntityImpl.new_idI(), listener, mask);
        reader.initializeI(this, topic, readerQos);
        reader.set_keyI(DomainHub.new_entity_keyI(_participant, DomainHub.KIND_READER));
        if (!_builtin) {
            _participant.get_hubI().add_readerI(reader);
            _participant.announce_endpointI(reader, DomainHub.SUBSCRIPTION, topic,
                builtin_dataI(reader, topic, readerQos));
        }
        synchronized (_readers) {
            _readers.add(reader);
        }
        return reader;
    }

    public DataReader create_datareader_with_profile(TopicDescription topic,
            String library_name, String profile_name, DataReaderListener listener, int mask) {
        DataReaderQos qos = new DataReaderQos();
        DomainParticipantFactory.get_instance().get_datareader_qos_from_profile_w_topic_name(qos,
            library_name, profile_name, (topic == null) ? null : topic.get_name());
        return create_datareader(topic, qos, listener, mask);
    }

    private SubscriptionBuiltinTopicData builtin_dataI(DataReaderImpl reader,
            TopicDescription topic, DataReaderQos qos) {
        SubscriptionBuiltinTopicData data = new SubscriptionBuiltinTopicData();
        DomainHub.fill_builtin_dataI(data, reader.get_keyI(), _participant.get_keyI(),
            topic_nameI(topic), topic.get_type_name(), reader.get_type_supportI(),
            qos, get_qos_copyI(), _participant.get_topic_qosI(topic_nameI(topic)));
        System.arraycopy(get_keyI(), 0, data.subscriber_key.value, 0, 4);
        return data;
    }

    private static String topic_nameI(TopicDescription topic) {
        return (topic instanceof com.lornevex.dds.topic.ContentFilteredTopic)
            ? ((com.lornevex.dds.topic.ContentFilteredTopic) topic).get_related_topic().get_name()
            : topic.get_name();
    }

    private SubscriberQos get_qos_copyI() {
        SubscriberQos qos = new SubscriberQos();
        get_qos(qos);
        return qos;
    }

    /**
     * Deletes a reader of this subscriber; its deletion is announced to the domain.
     */
    public void delete_datareader(DataReader a_datareader) {
        check_aliveI();
        check_for_null_argumentI(a_datareader);
        DataReaderImpl reader = (DataReaderImpl) a_datareader;
        synchronized (_readers) {
            if (!_readers.contains(reader)) {
                throw new RETCODE_PRECONDITION_NOT_MET("reader of another subscriber");
            }
            if (reader.has_conditionsI()) {
                throw new RETCODE_PRECONDITION_NOT_MET("reader still has read conditions");
            }
            _readers.remove(reader);
        }
        delete_readerI(reader);
    }

    private void delete_readerI(DataReaderImpl reader) {
        if (!_builtin) {
            _participant.get_hubI().remove_readerI(reader);
            _participant.get_hubI().deleteI(reader.get_keyI());
        }
        reader.on_native_entity_finalized();
    }

    /**
     * @return the (first) reader of the topic name, or null
     */
    public DataReader lookup_datareader(String topic_name) {
        check_aliveI();
        synchronized (_readers) {
            for (DataReaderImpl r : _readers) {
                if (r.get_topicdescription().get_name().equals(topic_name)) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Deletes every reader (and its conditions).
     */
    public void delete_contained_entities() {
        check_aliveI();
        List<DataReaderImpl> readers;
        synchronized (_readers) {
            readers = new ArrayList<DataReaderImpl>(_readers);
            _readers.clear();
        }
        for (DataReaderImpl r : readers) {
            r.delete_contained_entities();
            delete_readerI(r);
        }
    }
}
