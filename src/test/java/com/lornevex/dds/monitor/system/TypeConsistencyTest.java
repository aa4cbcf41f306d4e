/*
 * Runs two checks on one domain, using participants that this class creates. First, a writer and a
 * reader on one topic name, whose types share a name but differ in structure, must each list the
 * other as a type conflict. Second, two participants on one host, one of them with the
 * transport-compatibility property, must each record a shared-memory transport conflict with the
 * other. Every participant made through application() is kept in the applications list, so leave
 * can delete them all before the domain is left.
 */
package com.lornevex.dds.monitor.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.domain.DomainParticipantQos;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Property_t;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.MonitorCore;
import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.RtpsUtils;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.topic.Topic;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import rti.dds.monitoring.TopicDescriptionTypeSupport;

/**
 * Job 5: type consistency between the writers and readers of one topic, and transport
 * consistency between the participants of one domain.
 */
class TypeConsistencyTest {

    /**
     * This domain is used only by this class, so only its own participants appear in the model.
     */
    private static final int DOMAIN = 5;

    /**
     * The writer and reader must use the same topic name for the monitor to compare their types.
     */
    private static final String TOPIC = "Example TestData";

    /**
     * Static, and filled by both tests, so that the AfterAll method deletes participants from
     * either test.
     */
    private static final List<DomainParticipant> applications = new ArrayList<>();

    @BeforeAll
    static void startMonitor() throws Exception {
        MonitorCore.start();
        MonitorCore.joinDomain(DOMAIN);
    }

    @AfterAll
    static void leave() throws Exception {
        for (DomainParticipant application : applications) {
            application.delete_contained_entities();
            DomainParticipantFactory.get_instance().delete_participant(application);
        }
        MonitorCore.leaveDomain(DOMAIN);
    }

    private static DomainParticipant application() {
        return application(DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT);
    }

    /**
     * Each participant is enabled and recorded before it is returned, so leave() cleans it up even
     * when a later assertion fails.
     */
    private static DomainParticipant application(DomainParticipantQos qos) {
        DomainParticipant application = DomainParticipantFactory.get_instance().create_participant(
            DOMAIN, qos, null, StatusKind.STATUS_MASK_NONE);
        application.enable();
        applications.add(application);
        return application;
    }

    @Test
    void writerAndReaderOfOneTopicWithDifferentTypesConflict() throws Exception {
        String typeName = TestDataTypeSupport.get_type_name();
        DomainParticipant publishing = application();
        TestDataTypeSupport.register_type(publishing, typeName);
        Topic topic = publishing.create_topic(TOPIC, typeName, DomainParticipant.TOPIC_QOS_DEFAULT,
            null, StatusKind.STATUS_MASK_NONE);
        DataWriter writer = publishing.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE).create_datawriter(topic, Publisher.DATAWRITER_QOS_DEFAULT,
                null, StatusKind.STATUS_MASK_NONE);
        // another application's type of the same name, but another structure
        DomainParticipant subscribing = application();
        // Registers the structure of the TopicDescription type under the TestData type name: the
        // name is the same, the structure is not, which is what makes the conflict.
        TopicDescriptionTypeSupport.register_type(subscribing, typeName);
        Topic otherTopic = subscribing.create_topic(TOPIC, typeName,
            DomainParticipant.TOPIC_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        DataReader reader = subscribing.create_subscriber(DomainParticipant.SUBSCRIBER_QOS_DEFAULT,
            null, StatusKind.STATUS_MASK_NONE).create_datareader(otherTopic,
                Subscriber.DATAREADER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);

        BuiltinTopicKey_t writerKey = key(writer.get_instance_handle());
        BuiltinTopicKey_t readerKey = key(reader.get_instance_handle());
        SystemEntities entities = SystemEntities.getInstance();
        // Both entities must be discovered before their models are fetched, because the models are
        // fetched once and used afterwards.
        assertTrue(MonitorCore.await(() -> entities.getEntity(writerKey) != null
            && entities.getEntity(readerKey) != null));
        DataWriterModel writerModel = entities.getEntity(writerKey, DataWriterModel.class);
        DataReaderModel readerModel = entities.getEntity(readerKey, DataReaderModel.class);

        // Only the writer's side is awaited; the reader's side is then checked once, so the test
        // expects both sides to record the conflict together.
        assertTrue(MonitorCore.await(() -> writerModel.getTypeConflicts().contains(readerKey)));
        assertTrue(readerModel.getTypeConflicts().contains(writerKey));
        // the System Types table: two types of that name in the domain
        assertTrue(MonitorCore.await(() -> SystemEntities.getInstance().getSystemTypeManager()
            .getSystemTypeModels(DOMAIN).stream().filter(t -> typeName.equals(t.getTypeName()))
            .count() == 2));
        // The lookup uses the type code from the writer's discovery data, so it finds the writer's
        // structure and not the reader's entry of the same name.
        SystemTypeModel writerType = SystemEntities.getInstance().getSystemTypeManager()
            .getSystemTypeModel(DOMAIN, writerModel.getBuiltinTopicData().message.type_code, typeName);
        // The writer's type lists only this writer and no reader, because the reader uses the
        // other structure.
        assertEquals(List.of(writerModel), writerType.getAssociatedDataWriters());
        assertTrue(writerType.getAssociatedDataReaders().isEmpty());
    }

    @Test
    void participantsOfOneHostWithDifferentTransportIdentifiersConflict() throws Exception {
        DomainParticipant standard = application();
        // Starting from the factory defaults and adding one property means the two participants
        // differ only in that property.
        DomainParticipantQos qos = new DomainParticipantQos();
        DomainParticipantFactory.get_instance().get_default_participant_qos(qos);
        qos.property.value.add(new Property_t(
            RtpsUtils.DDS_510_TRANSPORT_COMPATIBILITY_PROPERTY_NAME, "true", true));
        DomainParticipant compatible = application(qos);

        BuiltinTopicKey_t standardKey = key(standard.get_instance_handle());
        BuiltinTopicKey_t compatibleKey = key(compatible.get_instance_handle());
        SystemEntities entities = SystemEntities.getInstance();
        assertTrue(MonitorCore.await(() -> entities.getEntity(standardKey) != null
            && entities.getEntity(compatibleKey) != null));
        DomainParticipantModel standardModel = entities.getEntity(standardKey,
            DomainParticipantModel.class);
        DomainParticipantModel compatibleModel = entities.getEntity(compatibleKey,
            DomainParticipantModel.class);

        // both use shared memory on this host, with different transport identifiers
        assertTrue(MonitorCore.await(() -> Set.of(TransportConflictKind.SHMEM)
            .equals(standardModel.getTransportConflicts().get(compatibleKey))
            && Set.of(TransportConflictKind.SHMEM)
                .equals(compatibleModel.getTransportConflicts().get(standardKey))));
        assertTrue(MonitorCore.await(() -> standardModel.getEntityStatus() != null
            && standardModel.getEntityStatus().state == EntityState.WARNING));
        // The first reason's field is expected to be "transport", linking the WARNING to the
        // conflict.
        assertEquals("transport", standardModel.getEntityStatus().getReasons().get(0).field);
    }

    private static BuiltinTopicKey_t key(InstanceHandle_t handle) {
        return BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(handle);
    }
}
