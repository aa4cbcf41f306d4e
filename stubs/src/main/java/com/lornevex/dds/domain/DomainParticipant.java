/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.domain;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicDataTypeSupport;
import com.lornevex.dds.infrastructure.Entity;
import com.lornevex.dds.infrastructure.EntityImpl;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.NativeStructMixin;
import com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER;
import com.lornevex.dds.infrastructure.RETCODE_PRECONDITION_NOT_MET;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.publication.DataWriterQos;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.publication.PublisherImpl;
import com.lornevex.dds.publication.PublisherListener;
import com.lornevex.dds.publication.PublisherQos;
import com.lornevex.dds.publication.FlowControllerProperty_t;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicDataTypeSupport;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderImpl;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.subscription.DataReaderQos;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.SubscriberListener;
import com.lornevex.dds.subscription.SubscriberQos;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicDataTypeSupport;
import com.lornevex.dds.topic.ContentFilteredTopic;
import com.lornevex.dds.topic.Topic;
import com.lornevex.dds.topic.TopicDescription;
import com.lornevex.dds.topic.TopicImpl;
import com.lornevex.dds.topic.TopicListener;
import com.lornevex.dds.topic.TopicQos;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.ndds.transport.ShmemTransport;
import com.lornevex.ndds.transport.UDPv4Transport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A participant in a domain: the factory and container of publishers, subscribers and topics.
 * <p>
 * In this stand-in it joins the {@link DomainHub} of its domain id; its key is
 * {127.0.0.1, process id, participant number, 0x1c1}, which its QoS's wire protocol ids also
 * show. Its builtin subscriber has the readers "DCPSParticipant", "DCPSPublication" and
 * "DCPSSubscription", which report the other participants, writers and readers of the domain;
 * in domain 0 "DCPSParticipant" also reports the participants of the other domain ids.
 */
public class DomainParticipant extends EntityImpl implements Entity {

    public static final TopicQos TOPIC_QOS_DEFAULT = new TopicQos();

    public static final PublisherQos PUBLISHER_QOS_DEFAULT = new PublisherQos();

    public static final SubscriberQos SUBSCRIBER_QOS_DEFAULT = new SubscriberQos();

    /** As base QoS of DomainParticipantQos.toString: print every policy. */
    public static final DomainParticipantQos DOMAINPARTICIPANT_QOS_PRINT_ALL =
        new DomainParticipantQos();

    private final int _domainId;

    private final DomainHub _hub;

    private final Map<String, TypeSupportImpl> _types = new HashMap<String, TypeSupportImpl>();

    private final List<PublisherImpl> _publishers = new ArrayList<PublisherImpl>();

    private final List<Subscriber> _subscribers = new ArrayList<Subscriber>();

    private final Map<String, TopicDescription> _topics =
        new LinkedHashMap<String, TopicDescription>();

    private final Map<String, FlowControllerProperty_t> _flowControllers =
        new HashMap<String, FlowControllerProperty_t>();

    private final Subscriber _builtinSubscriber;

    private final DataReaderImpl[] _builtinReaders = new DataReaderImpl[3];

    private PublisherImpl _implicitPublisher;

    private Subscriber _implicitSubscriber;

    private String _defaultLibrary;

    private String _defaultProfile;

    private boolean _announced;

    /** The entities this participant ignores, by their keys' bytes. */
    private final java.util.Set<String> _ignored = new java.util.HashSet<String>();

    /** Endpoints created before the participant was enabled, announced when it is. */
    private final List<Runnable> _pendingAnnouncements = new ArrayList<Runnable>();

    private final class ParticipantQosMixin extends NativeStructMixin {
        ParticipantQosMixin() {
            super(DomainParticipant.this);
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
     * Made by the factory's create_participant.
     */
    DomainParticipant(int domainId, DomainParticipantQos qos, DomainParticipantListener listener,
            int mask, String library, String profile) {
        super(0, new ListenerImpl(listener, mask));
        _domainId = domainId;
        _defaultLibrary = library;
        _defaultProfile = profile;
        set_keyI(DomainHub.new_participant_keyI());
        initializeQosMixin(new ParticipantQosMixin());
        set_qos(qos);
        _hub = DomainHub.acquireI(domainId);
        _builtinSubscriber = new Subscriber(this, SUBSCRIBER_QOS_DEFAULT, null, 0, true);
        _builtinReaders[DomainHub.PARTICIPANT] = builtin_readerI(
            ParticipantBuiltinTopicDataTypeSupport.PARTICIPANT_TOPIC_NAME,
            ParticipantBuiltinTopicDataTypeSupport.get_instance());
        _builtinReaders[DomainHub.PUBLICATION] = builtin_readerI(
            PublicationBuiltinTopicDataTypeSupport.PUBLICATION_TOPIC_NAME,
            PublicationBuiltinTopicDataTypeSupport.get_instance());
        _builtinReaders[DomainHub.SUBSCRIPTION] = builtin_readerI(
            SubscriptionBuiltinTopicDataTypeSupport.SUBSCRIPTION_TOPIC_NAME,
            SubscriptionBuiltinTopicDataTypeSupport.get_instance());
    }

    private DataReaderImpl builtin_readerI(String topic_name, TypeSupportImpl type_support) {
        _types.put(type_support.get_type_nameI(), type_support);
        TopicImpl topic = new TopicImpl(this, topic_name, type_support.get_type_nameI(),
            TOPIC_QOS_DEFAULT, null, 0);
        return (DataReaderImpl) _builtinSubscriber.create_datareader(topic,
            Subscriber.DATAREADER_QOS_DEFAULT, null, 0);
    }

    //--- stand-in internals ---------------------------------------------------------------

    public final DomainHub get_hubI() {
        return _hub;
    }

    /**
     * @return the builtin reader of the kind (DomainHub.PARTICIPANT, PUBLICATION,
     *         SUBSCRIPTION), or null once deleted
     */
    final DataReaderImpl get_builtin_readerI(int kind) {
        DataReaderImpl r = _builtinReaders[kind];
        return (r != null && r.is_alive()) ? r : null;
    }

    /**
     * Records the type support of a type name (called by the native of register_type).
     */
    final boolean register_typeI(String type_name, TypeSupportImpl type_support) {
        synchronized (_types) {
            TypeSupportImpl known = _types.get(type_name);
            if (known != null && known.getClass() != type_support.getClass()) {
                return false;
            }
            _types.put(type_name, type_support);
            return true;
        }
    }

    final boolean unregister_typeI(String type_name) {
        synchronized (_types) {
            return _types.remove(type_name) != null;
        }
    }

    /**
     * @return the type support registered under the type name, or null
     */
    public final TypeSupportImpl get_typeI(String type_name) {
        synchronized (_types) {
            return _types.get(type_name);
        }
    }

    /**
     * Announces a local writer or reader to the domain (once the participant is enabled).
     */
    public final void announce_endpointI(EntityImpl endpoint, int kind, TopicDescription topic,
            Serializable builtin_data) {
        String topic_name = (topic instanceof ContentFilteredTopic)
            ? ((ContentFilteredTopic) topic).get_related_topic().get_name() : topic.get_name();
        Runnable announcement = () -> {
            if (endpoint.is_alive()) {
                _hub.announceI(kind, endpoint.get_keyI(), get_keyI(), topic_name,
                    topic.get_type_name(), builtin_data);
            }
        };
        synchronized (this) {
            if (!_announced) {
                _pendingAnnouncements.add(announcement);
                return;
            }
        }
        announcement.run();
    }

    /**
     * @return the QoS of the participant's topic of that name (the default when there is none)
     */
    public final TopicQos get_topic_qosI(String topic_name) {
        TopicQos qos = new TopicQos();
        TopicDescription t;
        synchronized (_topics) {
            t = _topics.get(topic_name);
        }
        if (t instanceof Topic) {
            ((Topic) t).get_qos(qos);
        } else {
            get_default_topic_qos(qos);
        }
        return qos;
    }

    //--- entity ---------------------------------------------------------------------

    /**
     * Enables the participant: it is announced to the domain and its builtin readers start to
     * report the other entities of the domain.
     */
    public void enable() {
        super.enable();
        synchronized (this) {
            if (_announced) {
                return;
            }
            _announced = true;
        }
        ParticipantBuiltinTopicData data = new ParticipantBuiltinTopicData();
        DomainParticipantQos qos = new DomainParticipantQos();
        get_qos(qos);
        DomainHub.fill_builtin_dataI(data, get_keyI(), get_keyI(), null, null, null, qos);
        data.domain_id = _domainId;
        fill_participant_infoI(data, qos);
        _hub.announceI(DomainHub.PARTICIPANT, get_keyI(), get_keyI(), null, null, data);
        _hub.participant_enabledI(this);
        List<Runnable> pending;
        synchronized (this) {
            pending = new ArrayList<Runnable>(_pendingAnnouncements);
            _pendingAnnouncements.clear();
        }
        for (Runnable announcement : pending) {
            announcement.run();
        }
    }

    /**
     * The participant's transports in its announcement (class id and largest message), from its
     * builtin transport mask (UDPv4 and shared memory). With the property
     * dds.transport.use_510_compatible_locator_kinds on, shared memory goes by its
     * 5.1.0-compatible class id.
     */
    private static void fill_participant_infoI(ParticipantBuiltinTopicData data,
            DomainParticipantQos qos) {
        boolean compatible = false;
        for (int i = 0; i < qos.property.value.size(); i++) {
            com.lornevex.dds.infrastructure.Property_t p =
                (com.lornevex.dds.infrastructure.Property_t) qos.property.value.get(i);
            if ("dds.transport.use_510_compatible_locator_kinds".equals(p.name) && p.value != null) {
                compatible = java.util.Arrays.asList("yes", "true", "1")
                    .contains(p.value.toLowerCase());
            }
        }
        int mask = qos.transport_builtin.mask;
        if ((mask & 1) != 0) { // UDPv4
            add_transportI(data, UDPv4Transport.CLASSID, UDPv4Transport.MESSAGE_SIZE_MAX_DEFAULT);
        }
        if ((mask & 2) != 0) { // shared memory
            add_transportI(data, compatible ? ShmemTransport.CLASSID_510 : ShmemTransport.CLASSID,
                ShmemTransport.MESSAGE_SIZE_MAX_DEFAULT);
        }
    }

    private static void add_transportI(ParticipantBuiltinTopicData data, int class_id,
            int message_size_max) {
        com.lornevex.dds.infrastructure.TransportInfo_t info =
            new com.lornevex.dds.infrastructure.TransportInfo_t();
        info.class_id = class_id;
        info.message_size_max = message_size_max;
        data.transport_info.add(info);
    }

    public int get_domain_id() {
        return _domainId;
    }

    /**
     * Keeps the QoS; the wire protocol ids always tell the participant's key.
     */
    public void set_qos(DomainParticipantQos qos) {
        check_for_null_argumentI(qos);
        DomainParticipantQos kept = new DomainParticipantQos();
        if (qos == DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT) {
            DomainParticipantFactory.get_instance().get_default_participant_qos(kept);
        } else {
            NativeStructMixin.copy_structI(kept, qos);
        }
        int[] key = get_keyI();
        kept.wire_protocol.rtps_host_id = key[0];
        kept.wire_protocol.rtps_app_id = key[1];
        kept.wire_protocol.rtps_instance_id = key[2];
        kept.wire_protocol.participant_id = key[2];
        set_untyped_qos(kept, false, null);
    }

    public void get_qos(DomainParticipantQos qos) {
        get_untyped_qos(qos);
    }

    //--- default QoS and profiles -----------------------------------------------------

    public void get_default_topic_qos(TopicQos qos) {
        copy_defaultI(qos, new TopicQos());
    }

    public void get_default_publisher_qos(PublisherQos qos) {
        copy_defaultI(qos, new PublisherQos());
    }

    public void get_default_subscriber_qos(SubscriberQos qos) {
        copy_defaultI(qos, new SubscriberQos());
    }

    public void get_default_datawriter_qos(DataWriterQos qos) {
        copy_defaultI(qos, new DataWriterQos());
    }

    public void get_default_datawriter_qos_w_topic_name(DataWriterQos qos, String topic_name) {
        // The topic name is ignored here, so every topic gets the plain DataWriterQos defaults.
        // The middleware instead applies the default profile's QoS for that topic name.
        copy_defaultI(qos, new DataWriterQos());
    }

    public void get_default_datareader_qos(DataReaderQos qos) {
        copy_defaultI(qos, new DataReaderQos());
    }

    public void get_default_datareader_qos_w_topic_name(DataReaderQos qos, String topic_name) {
        // The topic name is ignored here, so every topic gets the plain DataReaderQos defaults.
        // The middleware instead applies the default profile's QoS for that topic name.
        copy_defaultI(qos, new DataReaderQos());
    }

    /**
     * No default QoS is ever set: the defaults are those of the QoS classes.
     */
    private void copy_defaultI(Object qos, Object defaults) {
        check_aliveI();
        check_for_null_argumentI(qos);
        NativeStructMixin.copy_structI(qos, defaults);
    }

    /**
     * Names the profile whose QoS the _with_profile operations use when given no names. No QoS
     * file is read: every profile has the default QoS.
     */
    public void set_default_profile(String library_name, String profile_name) {
        _defaultLibrary = library_name;
        _defaultProfile = profile_name;
    }

    public String get_default_library() {
        return (_defaultLibrary != null) ? _defaultLibrary
            : DomainParticipantFactory.get_instance().get_default_library();
    }

    public String get_default_profile() {
        return (_defaultProfile != null) ? _defaultProfile
            : DomainParticipantFactory.get_instance().get_default_profile();
    }

    public String get_default_profile_library() {
        return get_default_library();
    }

    //--- publishers and subscribers --------------------------------------------------

    public Publisher create_publisher(PublisherQos qos, PublisherListener listener, int mask) {
        check_aliveI();
        check_for_null_argumentI(qos);
        PublisherQos kept = qos;
        if (qos == PUBLISHER_QOS_DEFAULT) {
            kept = new PublisherQos();
            get_default_publisher_qos(kept);
        }
        PublisherImpl publisher = new PublisherImpl(this, kept, listener, mask);
        synchronized (_publishers) {
            _publishers.add(publisher);
        }
        return publisher;
    }

    public Publisher create_publisher_with_profile(String library_name, String profile_name,
            PublisherListener listener, int mask) {
        PublisherQos qos = new PublisherQos();
        DomainParticipantFactory.get_instance().get_publisher_qos_from_profile(qos,
            library_name, profile_name);
        return create_publisher(qos, listener, mask);
    }

    public void delete_publisher(Publisher p) {
        check_aliveI();
        check_for_null_argumentI(p);
        PublisherImpl publisher = (PublisherImpl) p;
        synchronized (_publishers) {
            if (!_publishers.contains(publisher)) {
                throw new RETCODE_PRECONDITION_NOT_MET("publisher of another participant");
            }
            if (publisher.has_writersI()) {
                throw new RETCODE_PRECONDITION_NOT_MET("publisher still has writers");
            }
            _publishers.remove(publisher);
            if (publisher == _implicitPublisher) {
                _implicitPublisher = null;
            }
        }
        publisher.on_native_entity_finalized();
    }

    /**
     * @return the publisher that create_datawriter of the participant uses, made on first use
     */
    public Publisher get_implicit_publisher() {
        synchronized (_publishers) {
            if (_implicitPublisher == null) {
                _implicitPublisher = (PublisherImpl) create_publisher(PUBLISHER_QOS_DEFAULT, null,
                    0);
            }
            return _implicitPublisher;
        }
    }

    public Subscriber create_subscriber(SubscriberQos qos, SubscriberListener listener,
            int mask) {
        check_aliveI();
        check_for_null_argumentI(qos);
        SubscriberQos kept = qos;
        if (qos == SUBSCRIBER_QOS_DEFAULT) {
            kept = new SubscriberQos();
            get_default_subscriber_qos(kept);
        }
        Subscriber subscriber = new Subscriber(this, kept, listener, mask, false);
        synchronized (_subscribers) {
            _subscribers.add(subscriber);
        }
        return subscriber;
    }

    public Subscriber create_subscriber_with_profile(String library_name, String profile_name,
            SubscriberListener listener, int mask) {
        SubscriberQos qos = new SubscriberQos();
        DomainParticipantFactory.get_instance().get_subscriber_qos_from_profile(qos,
            library_name, profile_name);
        return create_subscriber(qos, listener, mask);
    }

    public Subscriber get_builtin_subscriber() {
        check_aliveI();
        return _builtinSubscriber;
    }

    /**
     * @return the subscriber that create_datareader of the participant uses, made on first use
     */
    public Subscriber get_implicit_subscriber() {
        synchronized (_subscribers) {
            if (_implicitSubscriber == null) {
                _implicitSubscriber = create_subscriber(SUBSCRIBER_QOS_DEFAULT, null, 0);
            }
            return _implicitSubscriber;
        }
    }

    public DataWriter create_datawriter(Topic topic, DataWriterQos qos,
            DataWriterListener listener, int mask) {
        return get_implicit_publisher().create_datawriter(topic, qos, listener, mask);
    }

    public DataWriter create_datawriter_with_profile(Topic topic, String library_name,
            String profile_name, DataWriterListener listener, int mask) {
        return get_implicit_publisher().create_datawriter_with_profile(topic, library_name,
            profile_name, listener, mask);
    }

    public void delete_datawriter(DataWriter writer) {
        check_for_null_argumentI(writer);
        writer.get_publisher().delete_datawriter(writer);
    }

    public DataReader create_datareader(TopicDescription topic, DataReaderQos qos,
            DataReaderListener listener, int mask) {
        return get_implicit_subscriber().create_datareader(topic, qos, listener, mask);
    }

    public DataReader create_datareader_with_profile(TopicDescription topic,
            String library_name, String profile_name, DataReaderListener listener, int mask) {
        return get_implicit_subscriber().create_datareader_with_profile(topic, library_name,
            profile_name, listener, mask);
    }

    public void delete_datareader(DataReader reader) {
        check_for_null_argumentI(reader);
        reader.get_subscriber().delete_datareader(reader);
    }

    //--- topics ---------------------------------------------------------------------

    /**
     * Creates a topic of a registered type; one name stands for one topic per participant.
     */
    public Topic create_topic(String topic_name, String type_name, TopicQos qos,
            TopicListener listener, int mask) {
        check_aliveI();
        check_for_null_argumentI(topic_name);
        check_for_null_argumentI(type_name);
        check_for_null_argumentI(qos);
        if (get_typeI(type_name) == null) {
            throw new RETCODE_PRECONDITION_NOT_MET("type " + type_name + " is not registered");
        }
        TopicQos kept = qos;
        if (qos == TOPIC_QOS_DEFAULT) {
            kept = new TopicQos();
            get_default_topic_qos(kept);
        }
        synchronized (_topics) {
            if (_topics.containsKey(topic_name)) {
                throw new RETCODE_PRECONDITION_NOT_MET("topic " + topic_name + " exists");
            }
            TopicImpl topic = new TopicImpl(this, topic_name, type_name, kept, listener, mask);
            topic.set_keyI(DomainHub.new_entity_keyI(this, DomainHub.KIND_TOPIC));
            _topics.put(topic_name, topic);
            return topic;
        }
    }

    public Topic create_topic_with_profile(String topic_name, String type_name,
            String library_name, String profile_name, TopicListener listener, int mask) {
        TopicQos qos = new TopicQos();
        DomainParticipantFactory.get_instance().get_topic_qos_from_profile_w_topic_name(qos,
            library_name, profile_name, topic_name);
        return create_topic(topic_name, type_name, qos, listener, mask);
    }

    public TopicDescription lookup_topicdescription(String topic_name) {
        check_aliveI();
        synchronized (_topics) {
            return _topics.get(topic_name);
        }
    }

    public ContentFilteredTopic create_contentfilteredtopic(String name, Topic related_topic,
            String filter_expression, StringSeq expression_parameters) {
        check_aliveI();
        check_for_null_argumentI(name);
        check_for_null_argumentI(related_topic);
        check_for_null_argumentI(filter_expression);
        synchronized (_topics) {
            if (_topics.containsKey(name)) {
                throw new RETCODE_PRECONDITION_NOT_MET("topic " + name + " exists");
            }
            ContentFilteredTopic topic = new ContentFilteredTopic(this, name, related_topic,
                filter_expression, expression_parameters);
            _topics.put(name, topic);
            return topic;
        }
    }

    /**
     * Records a flow controller; the stand-in sends without flow control.
     */
    public void create_flowcontroller(String name, FlowControllerProperty_t property) {
        check_aliveI();
        check_for_null_argumentI(name);
        synchronized (_flowControllers) {
            if (_flowControllers.containsKey(name)) {
                throw new RETCODE_PRECONDITION_NOT_MET("flow controller " + name + " exists");
            }
            _flowControllers.put(name, property);
        }
    }

    //--- ignore -------------------------------------------------------------------------

    /**
     * Leaves a remote writer out: its samples no longer reach this participant's readers, and the
     * builtin readers report it no more.
     */
    public void ignore_publication(InstanceHandle_t handle) {
        check_ignoreI(handle);
    }

    /** Leaves a remote reader out: the builtin readers report it no more. */
    public void ignore_subscription(InstanceHandle_t handle) {
        check_ignoreI(handle);
    }

    private void check_ignoreI(InstanceHandle_t handle) {
        check_aliveI();
        check_for_null_argumentI(handle);
        if (handle.is_nil()) {
            throw new RETCODE_BAD_PARAMETER("nil handle");
        }
        synchronized (_ignored) {
            _ignored.add(java.util.Arrays.toString(handle.get_valuesI()));
        }
    }

    /**
     * @return whether the entity of this key (16 bytes) is ignored by this participant
     */
    public final boolean is_ignoredI(byte[] key) {
        synchronized (_ignored) {
            return !_ignored.isEmpty() && _ignored.contains(java.util.Arrays.toString(key));
        }
    }

    //--- deletion ----------------------------------------------------------------------

    /**
     * Deletes every publisher, subscriber and topic of the participant.
     */
    public void delete_contained_entities() {
        check_aliveI();
        List<PublisherImpl> publishers;
        synchronized (_publishers) {
            publishers = new ArrayList<PublisherImpl>(_publishers);
            _publishers.clear();
            _implicitPublisher = null;
        }
        for (PublisherImpl p : publishers) {
            p.delete_contained_entities();
            p.on_native_entity_finalized();
        }
        List<Subscriber> subscribers;
        synchronized (_subscribers) {
            subscribers = new ArrayList<Subscriber>(_subscribers);
            _subscribers.clear();
            _implicitSubscriber = null;
        }
        for (Subscriber s : subscribers) {
            s.delete_contained_entities();
            s.on_native_entity_finalized();
        }
        List<TopicDescription> topics;
        synchronized (_topics) {
            topics = new ArrayList<TopicDescription>(_topics.values());
            _topics.clear();
        }
        for (TopicDescription t : topics) {
            if (t instanceof TopicImpl) {
                ((TopicImpl) t).on_native_entity_finalized();
            }
        }
    }

    /**
     * Called by the factory's delete_participant: announces the deletion and leaves the hub.
     */
    final void deleteI() {
        delete_contained_entities();
        if (_announced) {
            _hub.deleteI(get_keyI());
        }
        _hub.participant_deletedI(this);
        _builtinSubscriber.delete_contained_entities();
        _builtinSubscriber.on_native_entity_finalized();
        on_native_entity_finalized();
        _hub.releaseI();
    }
}
