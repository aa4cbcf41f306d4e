/*
 * Acts as the monitoring library inside one application participant: it registers each monitoring
 * type, writes one description or statistics sample per topic, and then checks what the monitor
 * builds from these samples. The checks follow the data. The writer and participant models get
 * their descriptions and statistics, including statistics per matched reader, and the
 * participant's process gets process statistics. The writer's status becomes WARNING with the
 * deadline field as its reason, and the publisher sums its writer's values and also shows WARNING.
 * The participant is created once for the class and deleted, with everything it holds, before the
 * domain is left.
 */
package com.lornevex.dds.monitor.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.MonitorCore;
import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.ProcessStatisticsMessage;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.topic.Topic;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import rti.dds.monitoring.DataWriterDescription;
import rti.dds.monitoring.DataWriterDescriptionDataWriter;
import rti.dds.monitoring.DataWriterDescriptionTypeSupport;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatisticsDataWriter;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatisticsTypeSupport;
import rti.dds.monitoring.DataWriterEntityStatistics;
import rti.dds.monitoring.DataWriterEntityStatisticsDataWriter;
import rti.dds.monitoring.DataWriterEntityStatisticsTypeSupport;
import rti.dds.monitoring.DomainParticipantDescription;
import rti.dds.monitoring.DomainParticipantDescriptionDataWriter;
import rti.dds.monitoring.DomainParticipantDescriptionTypeSupport;
import rti.dds.monitoring.DomainParticipantEntityStatistics;
import rti.dds.monitoring.DomainParticipantEntityStatisticsDataWriter;
import rti.dds.monitoring.DomainParticipantEntityStatisticsTypeSupport;

/**
 * Job 4: an application publishes, as the monitoring library does, descriptions and statistics
 * of its entities on the monitoring topics; they update the monitor's model, its aggregation and
 * the entity status: the writer and its publisher show the problem they raised, with its reason.
 * Clearing it is not checked here (ActionsMenuTest does).
 */
class MonitoringDataTest {

    /**
     * Used only by this class; startMonitor joins it before the application participant is
     * created.
     */
    private static final int DOMAIN = 4;

    /**
     * Shared by the test and monitoringWriter, which registers types and creates topics and
     * writers on it; startMonitor sets it and leave tears it down.
     */
    private static DomainParticipant application;

    @BeforeAll
    static void startMonitor() throws Exception {
        MonitorCore.start();
        // The domain is joined before the participant exists, so the monitor learns of the
        // participant and its entities through ordinary discovery.
        MonitorCore.joinDomain(DOMAIN);
        application = DomainParticipantFactory.get_instance().create_participant(DOMAIN,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        application.enable();
    }

    @AfterAll
    static void leave() throws Exception {
        // DDS does not delete a participant that still holds entities, so the contained entities
        // go first.
        application.delete_contained_entities();
        DomainParticipantFactory.get_instance().delete_participant(application);
        // The domain is left last, after the application participant is gone.
        MonitorCore.leaveDomain(DOMAIN);
    }

    @Test
    void monitoringSamplesUpdateStatisticsAggregationAndRaiseAProblem() throws Exception {
        TestDataTypeSupport.register_type(application, TestDataTypeSupport.get_type_name());
        Topic topic = application.create_topic("Example TestData", TestDataTypeSupport.get_type_name(),
            DomainParticipant.TOPIC_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        Publisher publisher = application.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT,
            null, StatusKind.STATUS_MASK_NONE);
        DataWriter writer = publisher.create_datawriter(topic, Publisher.DATAWRITER_QOS_DEFAULT,
            null, StatusKind.STATUS_MASK_NONE);
        // The reader on the same participant matches the writer, which gives a subscription handle
        // for the matched-subscription statistics below.
        DataReader reader = application.create_subscriber(DomainParticipant.SUBSCRIBER_QOS_DEFAULT,
            null, StatusKind.STATUS_MASK_NONE).create_datareader(topic,
                Subscriber.DATAREADER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        BuiltinTopicKey_t participantKey = key(application.get_instance_handle());
        BuiltinTopicKey_t writerKey = key(writer.get_instance_handle());
        SystemEntities entities = SystemEntities.getInstance();
        // The writer's model must exist before the samples arrive, because the model is fetched
        // once below and later read only through that reference.
        assertTrue(MonitorCore.await(() -> entities.getEntity(writerKey) != null));

        // the monitoring library's part
        DomainParticipantDescription participantDescription = new DomainParticipantDescription();
        // toMonitoringKey turns the discovered key into the key format of the monitoring types, so
        // this sample refers to the entity the monitor already holds under participantKey.
        participantDescription.entity_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(participantKey));
        participantDescription.domain_id = DOMAIN;
        // This JVM is the application, so its pid is the process id; the process model is looked
        // up later by a key inferred from participantKey.
        participantDescription.process_id = (int) ProcessHandle.current().pid();
        // This name is read back later through participant.getName().
        participantDescription.qos.participant_name.name = "monitored application";
        ((DomainParticipantDescriptionDataWriter) monitoringWriter(
            DomainParticipantDescriptionTypeSupport.get_type_name(),
            "rti/dds/monitoring/domainParticipantDescription")).write(participantDescription,
                InstanceHandle_t.HANDLE_NIL);

        DomainParticipantEntityStatistics participantStatistics = new DomainParticipantEntityStatistics();
        participantStatistics.participant_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(participantKey));
        participantStatistics.period.sec = 1;
        participantStatistics.remoteWriterCount = 3;
        // 4096 is the value checked later on the process model's physical_memory_bytes, which
        // shows that participant statistics reach the process.
        participantStatistics.process.physical_memory_bytes = 4096;
        ((DomainParticipantEntityStatisticsDataWriter) monitoringWriter(
            DomainParticipantEntityStatisticsTypeSupport.get_type_name(),
            "rti/dds/monitoring/domainParticipantEntityStatistics")).write(participantStatistics,
                InstanceHandle_t.HANDLE_NIL);

        DataWriterDescription writerDescription = new DataWriterDescription();
        writerDescription.entity_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(writerKey));
        writerDescription.publisher_entity_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(
            key(publisher.get_instance_handle())));
        writerDescription.topic_entity_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(
            key(topic.get_instance_handle())));
        writerDescription.domain_id = DOMAIN;
        writerDescription.topic_name = "Example TestData";
        writerDescription.type_name = TestDataTypeSupport.get_type_name();
        writerDescription.qos.protocol.push_on_write = true; // the writer's QoS, as the library reports it
        ((DataWriterDescriptionDataWriter) monitoringWriter(
            DataWriterDescriptionTypeSupport.get_type_name(),
            "rti/dds/monitoring/dataWriterDescription")).write(writerDescription,
                InstanceHandle_t.HANDLE_NIL);

        DataWriterEntityStatistics writerStatistics = new DataWriterEntityStatistics();
        writerStatistics.datawriter_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(writerKey));
        writerStatistics.period.sec = 1;
        // Two missed deadlines: the test expects a change of 2 in the writer's statistics, a
        // reason naming total_count_change, and a total_count of 2 in the publisher's sum.
        writerStatistics.offered_deadline_missed_status.status.total_count = 2;
        // The publisher has only this one writer, so its aggregated current_count is expected to
        // equal this 1.
        writerStatistics.publication_matched_status.status.current_count = 1;
        ((DataWriterEntityStatisticsDataWriter) monitoringWriter(
            DataWriterEntityStatisticsTypeSupport.get_type_name(),
            "rti/dds/monitoring/dataWriterEntityStatistics")).write(writerStatistics,
                InstanceHandle_t.HANDLE_NIL);

        DataWriterEntityMatchedSubscriptionStatistics matched =
            new DataWriterEntityMatchedSubscriptionStatistics();
        matched.datawriter_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(writerKey));
        // Copies the 16 values of the reader's instance handle into the subscription handle, so
        // the monitor can match these statistics to readerKey.
        System.arraycopy(reader.get_instance_handle().get_valuesI(), 0,
            matched.subscription_handle.value, 0, 16);
        matched.subscription_handle.isValid = true;
        matched.period.sec = 1;
        // 5 is the value expected later from getPerMatchedEntityStatistics(readerKey).
        matched.datawriter_protocol_status.status.pushed_sample_count = 5;
        ((DataWriterEntityMatchedSubscriptionStatisticsDataWriter) monitoringWriter(
            DataWriterEntityMatchedSubscriptionStatisticsTypeSupport.get_type_name(),
            "rti/dds/monitoring/dataWriterEntityMatchedSubscriptionStatistics")).write(matched,
                InstanceHandle_t.HANDLE_NIL);

        // the model: description, statistics (also per matched reader), process statistics
        DataWriterModel writerModel = entities.getEntity(writerKey, DataWriterModel.class);
        DomainParticipantModel participant = entities.getEntity(participantKey,
            DomainParticipantModel.class);
        // Samples on different topics can arrive in any order, so all three conditions are awaited
        // together before any value is read.
        assertTrue(MonitorCore.await(() -> writerModel.getDataWriterStatistics() != null
            && writerModel.getDescription() != null && participant.getDescription() != null));
        assertEquals(2, writerModel.getDataWriterStatistics().message
            .offered_deadline_missed_status.status.total_count_change);
        BuiltinTopicKey_t readerKey = key(reader.get_instance_handle());
        // Gets its own wait because the matched statistics come on a topic of their own.
        assertTrue(MonitorCore.await(() -> writerModel.getMatchedEntityKeys().contains(readerKey)));
        assertEquals(5, writerModel.getPerMatchedEntityStatistics(readerKey).message
            .datawriter_protocol_status.status.pushed_sample_count);
        // the application's writers of the monitoring topics are left out of the model
        assertTrue(entities.getAllEntities().stream().noneMatch(e -> e instanceof DataWriterModel w
            && w.getTopicName().startsWith("rti/dds/monitoring/")));
        // By this point the writer has both a description and statistics, which is the case this
        // status names.
        assertEquals(MonitoringStatus.MONITORING_SUPPORTED_DATA_AVAILABLE,
            writerModel.getMonitoringStatus());
        assertEquals("monitored application", participant.getName());
        // The process key is inferred from the participant key, as in LeaveDomainTest.
        ProcessModel process = entities.getEntity(BuiltinTopicKeyUtils.inferProcessKey(participantKey),
            ProcessModel.class);
        assertTrue(MonitorCore.await(() -> process.getProcessStatistics() != null));
        MessageAndSampleInfo<ProcessStatisticsMessage> processStatistics = process.getProcessStatistics();
        assertEquals(4096, processStatistics.message.processStatistics.physical_memory_bytes);

        // the entity status: a problem, with its reason
        assertTrue(MonitorCore.await(() -> state(writerModel) == EntityState.WARNING),
            () -> String.valueOf(writerModel.getEntityStatus()));
        List<String> reasons = writerModel.getEntityStatus().getReasons().stream()
            .map(r -> r.field).collect(Collectors.toList());
        assertTrue(reasons.contains("offered_deadline_missed_status.status.total_count_change"),
            reasons.toString());

        // aggregation: the publisher sums its writers, and has the problem too
        SystemEntityModel publisherModel = entities.getEntity(key(publisher.get_instance_handle()));
        assertTrue(MonitorCore.await(() -> publisherModel.getDataWriterStatistics() != null
            && publisherModel.getDataWriterStatistics().message
                .publication_matched_status.status.current_count == 1));
        assertEquals(2, publisherModel.getDataWriterStatistics().message
            .offered_deadline_missed_status.status.total_count);
        assertTrue(MonitorCore.await(() -> state(publisherModel) == EntityState.WARNING));
    }

    /**
     * The status can still be null while a wait is polling; null is then returned, which never
     * equals WARNING, so the wait goes on.
     */
    private static EntityState state(SystemEntityModel model) {
        EntityStatus status = model.getEntityStatus();
        return (status == null) ? null : status.state;
    }

    /**
     * Finds the type-support class by reflection: it takes the text after the last ':' of the type
     * name (for "Ns::Type", "Type", giving class rti.dds.monitoring.TypeTypeSupport) and calls its
     * static register_type with the application and the full name. If there is no ':', lastIndexOf
     * returns -1 and the whole name is used. Each call creates a new topic and a new publisher for
     * the one writer.
     */
    private static DataWriter monitoringWriter(String typeName, String topicName) throws Exception {
        Class.forName("rti.dds.monitoring." + typeName.substring(typeName.lastIndexOf(':') + 1)
            + "TypeSupport").getMethod("register_type", DomainParticipant.class, String.class)
            .invoke(null, application, typeName);
        Topic topic = application.create_topic(topicName, typeName, DomainParticipant.TOPIC_QOS_DEFAULT,
            null, StatusKind.STATUS_MASK_NONE);
        return application.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE).create_datawriter(topic, Publisher.DATAWRITER_QOS_DEFAULT,
                null, StatusKind.STATUS_MASK_NONE);
    }

    private static BuiltinTopicKey_t key(InstanceHandle_t handle) {
        return BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(handle);
    }
}
