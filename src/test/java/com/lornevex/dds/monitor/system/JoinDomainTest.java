/*
 * Joins a fixed domain through MonitorCore, then checks three things in turn: the monitor's own
 * participant and its discovery and monitoring set-up, the models of an application created in
 * this JVM with their parent chain, and the discovery and later removal of a separate publisher
 * process. Each check of discovered entities polls through MonitorCore.await, since discovery
 * arrives asynchronously. The helpers walk parent keys through SystemEntities. The domain is left
 * once all tests are done.
 */
package com.lornevex.dds.monitor.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicDataTypeSupport;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.MonitorCore;
import com.lornevex.dds.monitor.test.MainProcess;
import com.lornevex.dds.monitor.test.TestDataPublisher;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.monitor.util.ParticipantDiscoveryListener;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicDataTypeSupport;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicDataTypeSupport;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.topic.Topic;

import java.util.Optional;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 2: joining a domain, and what the monitor then discovers there.
 */
class JoinDomainTest {

    private static final int DOMAIN = 2;

    /**
     * Matches the topic the separate publisher writes on; the second half looks for that process's
     * writer by this name.
     */
    private static final String TOPIC = "Example TestData";

    @BeforeAll
    static void startMonitor() {
        MonitorCore.start();
    }

    @AfterAll
    static void leave() throws Exception {
        // leaveDomain does nothing when the domain is not among the current ones.
        MonitorCore.leaveDomain(DOMAIN);
    }

    @Test
    void joinedDomainShowsEntitiesOfThisAndAnotherProcess() throws Exception {
        // Joining again is skipped when the domain is already current, so this test can run after
        // others that joined it.
        MonitorCore.joinDomain(DOMAIN);

        // the monitor's participant, its discovery listeners and its monitoring readers
        DomainParticipant monitor = DdsInterfaceBean.getInstance().findOrMakeDomainParticipant(DOMAIN);
        // Both the interface bean and SystemEntities must list the domain; the join goes through
        // one and shows up in the other.
        assertTrue(DdsInterfaceBean.getInstance().getCurrentDomainIds().contains(DOMAIN));
        assertNotNull(monitor);
        assertTrue(SystemEntities.getInstance().getJoinedDomains().contains(DOMAIN));
        // Only the participant reader's listener is checked by type; the publication and
        // subscription readers just need some listener.
        assertTrue(monitor.get_builtin_subscriber().lookup_datareader(
            ParticipantBuiltinTopicDataTypeSupport.PARTICIPANT_TOPIC_NAME).get_listener()
            instanceof ParticipantDiscoveryListener);
        assertNotNull(monitor.get_builtin_subscriber().lookup_datareader(
            PublicationBuiltinTopicDataTypeSupport.PUBLICATION_TOPIC_NAME).get_listener());
        assertNotNull(monitor.get_builtin_subscriber().lookup_datareader(
            SubscriptionBuiltinTopicDataTypeSupport.SUBSCRIPTION_TOPIC_NAME).get_listener());
        // Finding these topics by name shows that the monitor created its monitoring readers'
        // topics on joining.
        assertNotNull(monitor.lookup_topicdescription("rti/dds/monitoring/dataWriterEntityStatistics"));
        assertNotNull(monitor.lookup_topicdescription("rti/dds/monitoring/domainParticipantDescription"));

        // an application in this process
        DomainParticipant application = DomainParticipantFactory.get_instance().create_participant(
            DOMAIN, DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        // the monitor set the factory to create disabled participants
        application.enable();
        try {
            // The type has to be registered under its name before create_topic can refer to it.
            TestDataTypeSupport.register_type(application, TestDataTypeSupport.get_type_name());
            Topic topic = application.create_topic(TOPIC, TestDataTypeSupport.get_type_name(),
                DomainParticipant.TOPIC_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
            DataWriter writer = application.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT,
                null, StatusKind.STATUS_MASK_NONE).create_datawriter(topic,
                    Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
            DataReader reader = application.create_subscriber(DomainParticipant.SUBSCRIBER_QOS_DEFAULT,
                null, StatusKind.STATUS_MASK_NONE).create_datareader(topic,
                    Subscriber.DATAREADER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);

            // Keys are derived from the instance handles in the same form SystemEntities stores
            // its models under.
            BuiltinTopicKey_t participantKey = key(application.get_instance_handle());
            BuiltinTopicKey_t writerKey = key(writer.get_instance_handle());
            BuiltinTopicKey_t readerKey = key(reader.get_instance_handle());
            SystemEntities entities = SystemEntities.getInstance();
            // Polls on the EDT for up to ten seconds; a false result fails with this message.
            assertTrue(MonitorCore.await(() -> entities.getEntity(writerKey) != null
                && entities.getEntity(readerKey) != null), "writer and reader discovered");

            // Looked up only after the writer and reader have appeared.
            DomainParticipantModel participant = entities.getEntity(participantKey,
                DomainParticipantModel.class);
            assertEquals(DOMAIN, participant.getDomainId());
            DataWriterModel writerModel = entities.getEntity(writerKey, DataWriterModel.class);
            assertEquals(TOPIC, writerModel.getTopicName());
            assertEquals(TestDataTypeSupport.get_type_name(), writerModel.getTypeName());
            assertEquals(TOPIC, entities.getEntity(readerKey, DataReaderModel.class).getTopicName());
            // writer -> publisher -> participant -> process (this one) -> host
            SystemEntityModel publisher = parent(writerModel, PublisherModel.class);
            assertTrue(publisher.getParents().contains(participantKey));
            ProcessModel process = parent(participant, ProcessModel.class);
            // The application lives in this JVM, so its process model carries this JVM's process
            // id.
            assertEquals(ProcessHandle.current().pid(), process.getProcessId());
            assertNotNull(parent(process, HostModel.class));
            // Parents can be several: the participant also hangs under a domain, and the writer
            // under a domain topic.
            assertNotNull(parent(participant, DomainModel.class));
            assertNotNull(parent(writerModel, DomainTopicModel.class));
        } finally {
            // Contained entities are removed first, because the factory does not delete a
            // participant that still contains entities.
            application.delete_contained_entities();
            DomainParticipantFactory.get_instance().delete_participant(application);
        }

        // an application in another process: the first commit's TestDataPublisher
        MainProcess other = MainProcess.start(TestDataPublisher.class, String.valueOf(DOMAIN));
        try {
            // The other process is recognised by its process id, since its keys are not known
            // here.
            assertTrue(MonitorCore.await(() -> processModel(other.pid()).isPresent()),
                "the other process discovered");
            ProcessModel process = processModel(other.pid()).get();
            // Requiring the process among the writer's ancestors tells its writer apart from any
            // other writer on the same topic.
            assertTrue(MonitorCore.await(() -> SystemEntities.getInstance().getAllEntities().stream()
                .anyMatch(e -> e instanceof DataWriterModel w && TOPIC.equals(w.getTopicName())
                    && ancestors(w).contains(process.getKey()))), "its writer discovered");
        } finally {
            other.close();
        }
        // its entities go when its process is gone
        assertTrue(MonitorCore.await(() -> processModel(other.pid()).isEmpty()),
            "the other process removed");
    }

    private static BuiltinTopicKey_t key(com.lornevex.dds.infrastructure.InstanceHandle_t handle) {
        return BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(handle);
    }

    /**
     * Looks only at direct parents and returns the first of the wanted type; parents not known to
     * SystemEntities give null, fail isInstance and are skipped, and null is returned when none
     * matches.
     */
    private static <T extends SystemEntityModel> T parent(SystemEntityModel child, Class<T> type) {
        for (BuiltinTopicKey_t key : child.getParents()) {
            SystemEntityModel parent = SystemEntities.getInstance().getEntity(key);
            if (type.isInstance(parent)) {
                return type.cast(parent);
            }
        }
        return null;
    }

    private static java.util.Set<BuiltinTopicKey_t> ancestors(SystemEntityModel entity) {
        // Ordered by the key comparator, so keys of equal value are counted once.
        java.util.Set<BuiltinTopicKey_t> all = new java.util.TreeSet<>(
            BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
        for (BuiltinTopicKey_t key : entity.getParents()) {
            SystemEntityModel parent = SystemEntities.getInstance().getEntity(key);
            // A key already in the set is not walked again, so an ancestor reached through two
            // parents is visited once; unknown parents are neither added nor walked.
            if (parent != null && all.add(key)) {
                all.addAll(ancestors(parent));
            }
        }
        return all;
    }

    /**
     * Returns the first process model with that id, or an empty Optional once none exists, which
     * is what the removal check waits for.
     */
    private static Optional<ProcessModel> processModel(long pid) {
        return SystemEntities.getInstance().getAllEntities().stream()
            .filter(e -> e instanceof ProcessModel p && p.getProcessId() == pid)
            .map(ProcessModel.class::cast).findFirst();
    }
}
