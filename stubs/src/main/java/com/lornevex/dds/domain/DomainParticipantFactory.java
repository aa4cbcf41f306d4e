/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.domain;

import com.lornevex.dds.infrastructure.NativeStructMixin;
import com.lornevex.dds.infrastructure.RETCODE_PRECONDITION_NOT_MET;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.publication.DataWriterQos;
import com.lornevex.dds.publication.PublisherQos;
import com.lornevex.dds.subscription.DataReaderQos;
import com.lornevex.dds.subscription.SubscriberQos;
import com.lornevex.dds.topic.TopicQos;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and deletes domain participants, and answers for QoS profiles.
 * <p>
 * The stand-in reads no QoS file: every <code>library::profile</code> name resolves to the
 * default QoS, and no library is loaded.
 */
public final class DomainParticipantFactory {

    /** Stands for the factory's default participant QoS in create_participant. */
    public static final DomainParticipantQos PARTICIPANT_QOS_DEFAULT = new DomainParticipantQos();

    /** The factory. */
    public static final DomainParticipantFactory TheParticipantFactory =
        new DomainParticipantFactory();

    private final List<DomainParticipant> _participants = new ArrayList<DomainParticipant>();

    private final DomainParticipantFactoryQos _qos = new DomainParticipantFactoryQos();

    private String _defaultLibrary;

    private String _defaultProfile;

    private DomainParticipantFactory() {
    }

    public static DomainParticipantFactory get_instance() {
        return TheParticipantFactory;
    }

    /**
     * Deletes the participants that are left.
     */
    public static void finalize_instance() {
        List<DomainParticipant> left;
        synchronized (TheParticipantFactory._participants) {
            left = new ArrayList<DomainParticipant>(TheParticipantFactory._participants);
        }
        for (DomainParticipant p : left) {
            TheParticipantFactory.delete_participant(p);
        }
    }

    //--- participants -----------------------------------------------------------------

    /**
     * Creates a participant of the domain; it is enabled unless the factory QoS turns
     * autoenable_created_entities off.
     */
    public DomainParticipant create_participant(int domainId, DomainParticipantQos qos,
            DomainParticipantListener listener, int mask) {
        return create_participantI(domainId, qos, listener, mask, null, null);
    }

    public DomainParticipant create_participant_with_profile(int domainId, String library_name,
            String profile_name, DomainParticipantListener listener, int mask) {
        DomainParticipantQos qos = new DomainParticipantQos();
        get_participant_qos_from_profile(qos, library_name, profile_name);
        return create_participantI(domainId, qos, listener, mask, library_name, profile_name);
    }

    private DomainParticipant create_participantI(int domainId, DomainParticipantQos qos,
            DomainParticipantListener listener, int mask, String library, String profile) {
        com.lornevex.dds.infrastructure.EntityImpl.check_for_null_argumentI(qos);
        if (domainId < 0) {
            throw new com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER(
                "bad domain id " + domainId);
        }
        DomainParticipant participant = new DomainParticipant(domainId, qos, listener, mask,
            library, profile);
        boolean first;
        synchronized (_participants) {
            first = _participants.isEmpty();
            _participants.add(participant);
        }
        if (first) {
            keep_aliveI();
        }
        boolean autoenable;
        synchronized (_qos) {
            autoenable = _qos.entity_factory.autoenable_created_entities;
        }
        if (autoenable) {
            participant.enable();
        }
        return participant;
    }

    /**
     * Deletes a participant, with whatever it still contains; its deletion is announced.
     */
    public void delete_participant(DomainParticipant participant) {
        com.lornevex.dds.infrastructure.EntityImpl.check_for_null_argumentI(participant);
        synchronized (_participants) {
            if (!_participants.remove(participant)) {
                throw new RETCODE_PRECONDITION_NOT_MET("unknown participant");
            }
            _participants.notifyAll();
        }
        participant.deleteI();
    }

    /**
     * While participants exist, a thread that is not a daemon keeps the process running, as the
     * middleware's own threads do; the stand-in's other threads are daemons.
     */
    private void keep_aliveI() {
        new Thread(() -> {
            synchronized (_participants) {
                while (!_participants.isEmpty()) {
                    try {
                        _participants.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "participants").start();
    }

    //--- QoS ------------------------------------------------------------------------

    public void get_qos(DomainParticipantFactoryQos qos) {
        synchronized (_qos) {
            NativeStructMixin.copy_structI(qos, _qos);
        }
    }

    public void set_qos(DomainParticipantFactoryQos qos) {
        synchronized (_qos) {
            NativeStructMixin.copy_structI(_qos, qos);
        }
    }

    /**
     * No default participant QoS is ever set: the default is that of DomainParticipantQos.
     */
    public void get_default_participant_qos(DomainParticipantQos qos) {
        // The DDS standard lets set_default_participant_qos change the QoS this returns. This stub
        // has no such setter and always copies a fresh DomainParticipantQos.
        NativeStructMixin.copy_structI(qos, new DomainParticipantQos());
    }

    //--- profiles ---------------------------------------------------------------------

    /**
     * No QoS file is read: there is nothing to load.
     */
    public void load_profiles() {
    }

    public void set_default_profile(String library_name, String profile_name) {
        _defaultLibrary = library_name;
        _defaultProfile = profile_name;
    }

    public String get_default_library() {
        return _defaultLibrary;
    }

    public String get_default_profile() {
        return _defaultProfile;
    }

    public String get_default_profile_library() {
        return _defaultLibrary;
    }

    /**
     * No QoS file is read, so no library is loaded: the sequence is left empty.
     */
    public void get_qos_profile_libraries(StringSeq library_names) {
        library_names.clear();
    }

    /**
     * No QoS file is read, so no library has profiles: the sequence is left empty.
     */
    public void get_qos_profiles(StringSeq profile_names, String library_name) {
        profile_names.clear();
    }

    public void get_participant_qos_from_profile(DomainParticipantQos qos, String library_name,
            String profile_name) {
        get_default_participant_qos(qos);
    }

    public void get_publisher_qos_from_profile(PublisherQos qos, String library_name,
            String profile_name) {
        NativeStructMixin.copy_structI(qos, new PublisherQos());
    }

    public void get_subscriber_qos_from_profile(SubscriberQos qos, String library_name,
            String profile_name) {
        NativeStructMixin.copy_structI(qos, new SubscriberQos());
    }

    public void get_topic_qos_from_profile(TopicQos qos, String library_name,
            String profile_name) {
        NativeStructMixin.copy_structI(qos, new TopicQos());
    }

    public void get_topic_qos_from_profile_w_topic_name(TopicQos qos, String library_name,
            String profile_name, String topic_name) {
        NativeStructMixin.copy_structI(qos, new TopicQos());
    }

    public void get_datawriter_qos_from_profile(DataWriterQos qos, String library_name,
            String profile_name) {
        NativeStructMixin.copy_structI(qos, new DataWriterQos());
    }

    public void get_datawriter_qos_from_profile_w_topic_name(DataWriterQos qos,
            String library_name, String profile_name, String topic_name) {
        NativeStructMixin.copy_structI(qos, new DataWriterQos());
    }

    public void get_datareader_qos_from_profile(DataReaderQos qos, String library_name,
            String profile_name) {
        NativeStructMixin.copy_structI(qos, new DataReaderQos());
    }

    public void get_datareader_qos_from_profile_w_topic_name(DataReaderQos qos,
            String library_name, String profile_name, String topic_name) {
        NativeStructMixin.copy_structI(qos, new DataReaderQos());
    }
}
