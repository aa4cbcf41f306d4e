/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.domain.DomainHub;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.EntityImpl;
import com.lornevex.dds.infrastructure.NativeStructMixin;
import com.lornevex.dds.infrastructure.RETCODE_PRECONDITION_NOT_MET;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.topic.Topic;
import com.lornevex.dds.topic.TopicImpl;
import com.lornevex.dds.topic.TypeSupportImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The implementation of the Publisher interface.
 */
public class PublisherImpl extends EntityImpl implements Publisher {

    private final DomainParticipant _participant;

    private final List<DataWriterImpl> _writers = new ArrayList<DataWriterImpl>();

    private final class PublisherQosMixin extends NativeStructMixin {
        PublisherQosMixin() {
            super(PublisherImpl.this);
        }

        /**
         * Each native QoS hook in this stub ignores its arguments and returns 0 without reading or
         * writing any native struct, while the middleware's binding moves the publisher QoS to and
         * from native memory through these hooks.
         */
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
     * Made by the participant's create_publisher.
     */
    public PublisherImpl(DomainParticipant participant, PublisherQos qos,
            PublisherListener listener, int mask) {
        super(0, new ListenerImpl(listener, mask));
        _participant = participant;
        set_parentI(participant);
        set_keyI(DomainHub.new_entity_keyI(participant, DomainHub.KIND_PUBLISHER));
        initializeQosMixin(new PublisherQosMixin());
        set_qos(qos);
    }

    /**
     * @return the publisher whose native pointer is given, or null
     */
    public static Object get_publisherI(long nativeP) {
        Object o = get_entityI(nativeP);
        return (o instanceof Publisher) ? o : null;
    }

    public DomainParticipant get_participant() {
        return is_alive() ? _participant : null;
    }

    public void set_qos(PublisherQos qos) {
        set_untyped_qos(qos, qos == DomainParticipant.PUBLISHER_QOS_DEFAULT, null);
    }

    public void get_qos(PublisherQos qos) {
        get_untyped_qos(qos);
    }

    /**
     * No default writer QoS is ever set: the default is that of DataWriterQos.
     */
    public void get_default_datawriter_qos(DataWriterQos qos) {
        check_for_null_argumentI(qos);
        NativeStructMixin.copy_structI(qos, new DataWriterQos());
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
     * Creates a writer of the topic with the type support registered for its type name; the
     * writer is announced to the domain. Its protocol.virtual_guid is its key.
     */
    public DataWriter create_datawriter(Topic topic, DataWriterQos qos,
            DataWriterListener listener, int mask) {
        check_aliveI();
        check_for_null_argumentI(topic);
        check_for_null_argumentI(qos);
        TypeSupportImpl typeSupport = _participant.get_typeI(topic.get_type_name());
        if (typeSupport == null) {
            throw new RETCODE_PRECONDITION_NOT_MET("type " + topic.get_type_name()
                + " is not registered");
        }
        DataWriterQos writerQos = new DataWriterQos();
        if (qos == DATAWRITER_QOS_DEFAULT) {
            get_default_datawriter_qos(writerQos);
        } else {
            NativeStructMixin.copy_structI(writerQos, qos);
        }
        DataWriterImpl writer = (DataWriterImpl) TopicImpl.create_datawriterI(typeSupport,
            EntityImpl.new_idI(), listener, mask);
        writer.set_parentI(this);
        writer.set_keyI(DomainHub.new_entity_keyI(_participant, DomainHub.KIND_WRITER));
        System.arraycopy(EntityImpl.key_to_bytesI(writer.get_keyI()), 0,
            writerQos.protocol.virtual_guid.value, 0, 16);
        _participant.get_hubI().add_writerI(writer, this, (TopicImpl) topic, typeSupport);
        writer.set_qos(writerQos);
        synchronized (_writers) {
            _writers.add(writer);
        }
        PublicationBuiltinTopicData data = new PublicationBuiltinTopicData();
        PublisherQos publisherQos = new PublisherQos();
        get_qos(publisherQos);
        DomainHub.fill_builtin_dataI(data, writer.get_keyI(), _participant.get_keyI(),
            topic.get_name(), topic.get_type_name(), typeSupport, writerQos, publisherQos,
            _participant.get_topic_qosI(topic.get_name()));
        System.arraycopy(get_keyI(), 0, data.publisher_key.value, 0, 4);
        _participant.announce_endpointI(writer, DomainHub.PUBLICATION, topic, data);
        return writer;
    }

    public DataWriter create_datawriter_with_profile(Topic topic, String library_name,
            String profile_name, DataWriterListener listener, int mask) {
        DataWriterQos qos = new DataWriterQos();
        DomainParticipantFactory.get_instance().get_datawriter_qos_from_profile_w_topic_name(qos,
            library_name, profile_name, (topic == null) ? null : topic.get_name());
        return create_datawriter(topic, qos, listener, mask);
    }

    /**
     * Deletes a writer of this publisher; its deletion is announced to the domain.
     */
    public void delete_datawriter(DataWriter a_datawriter) {
        check_aliveI();
        check_for_null_argumentI(a_datawriter);
        DataWriterImpl writer = (DataWriterImpl) a_datawriter;
        synchronized (_writers) {
            if (!_writers.remove(writer)) {
                throw new RETCODE_PRECONDITION_NOT_MET("writer of another publisher");
            }
        }
        delete_writerI(writer);
    }

    private void delete_writerI(DataWriterImpl writer) {
        _participant.get_hubI().remove_writerI(writer);
        _participant.get_hubI().deleteI(writer.get_keyI());
        writer.on_native_entity_finalized();
    }

    public void delete_contained_entities() {
        check_aliveI();
        List<DataWriterImpl> writers;
        synchronized (_writers) {
            writers = new ArrayList<DataWriterImpl>(_writers);
            _writers.clear();
        }
        for (DataWriterImpl w : writers) {
            delete_writerI(w);
        }
    }

    /**
     * @return whether the publisher has writers
     */
    public final boolean has_writersI() {
        synchronized (_writers) {
            return !_writers.isEmpty();
        }
    }
}
