/*
 * Starts DebugLogger or DebugLogger2 as a separate JVM through MainProcess, publishes monitoring
 * samples from a participant of this JVM, and checks the child's captured output. The child
 * subscribes only after it discovers the writer, so samples are written again and again through
 * writeUntil until the expected text appears. Each test creates its application participant before
 * the child starts and deletes it in a finally block, which runs after try-with-resources has
 * closed the child process. DebugLogger2's domain is reached by shifting the child's port base,
 * not through a domain option.
 */
package com.lornevex.dds.monitor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.test.MainProcess;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.topic.Topic;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import rti.dds.monitoring.DomainParticipantDescription;
import rti.dds.monitoring.DomainParticipantDescriptionDataWriter;
import rti.dds.monitoring.DomainParticipantDescriptionTypeSupport;
import rti.dds.monitoring.DomainParticipantEntityStatistics;
import rti.dds.monitoring.DomainParticipantEntityStatisticsDataWriter;
import rti.dds.monitoring.DomainParticipantEntityStatisticsTypeSupport;

/**
 * Job 15: DebugLogger and DebugLogger2 in their own processes print what an application of this
 * JVM publishes on their domain, and keep running to do so.
 */
class DebugLoggerTest {

    /**
     * Domain shared by the application participant and the DebugLogger child, which is told to
     * join it with -initialDomainIds.
     */
    private static final int DOMAIN = 63;

    /**
     * DebugLogger2 always joins domain 0; its process gets a port base that puts its domain 0 on
     * this JVM's domain 79, so that it meets no other test's domain 0.
     */
    private static final int DOMAIN_OF_DEBUG_LOGGER2 = 79;

    /** log4j's default configuration prints errors only; DebugLogger logs at INFO. */
    private static final List<String> INFO_LOGGING = List.of("-Dlog4j2.level=INFO");

    /**
     * The process-wide factory singleton; participants made by participant() are deleted again
     * through the same factory.
     */
    private static final DomainParticipantFactory FACTORY = DomainParticipantFactory.get_instance();

    /**
     * Creates a participant with default QoS, no listener and an empty status mask; every test
     * deletes it again with delete().
     */
    private static DomainParticipant participant(int domainId) {
        DomainParticipant participant = FACTORY.create_participant(domainId,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        // a monitor of this JVM (DdsInterfaceBean) turns the factory's autoenable off
        participant.enable();
        return participant;
    }

    /**
     * Contained entities go first because a DDS factory refuses to delete a participant that still
     * owns topics, publishers or writers.
     */
    private static void delete(DomainParticipant participant) {
        participant.delete_contained_entities();
        FACTORY.delete_participant(participant);
    }

    /**
     * Topics get default QoS and no listener; the type name must already be registered on the
     * participant, as each test does just before.
     */
    private static Topic topic(DomainParticipant participant, String name, String typeName) {
        return participant.create_topic(name, typeName, DomainParticipant.TOPIC_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE);
    }

    private static Publisher publisher(DomainParticipant participant) {
        return participant.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE);
    }

    /** Runs the write every 200 ms until the condition holds, for up to MainProcess.TIMEOUT_MS. */
    private static boolean writeUntil(Runnable write, BooleanSupplier condition)
            throws InterruptedException {
        // The deadline is taken once from System.nanoTime, so wall-clock changes do not move it.
        // The condition is checked before each write, so no more samples go out once it holds; if
        // it holds at the first check, nothing is written at all.
        for (long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(MainProcess.TIMEOUT_MS);
                System.nanoTime() < end; Thread.sleep(200)) {
            if (condition.getAsBoolean()) {
                return true;
            }
            write.run();
        }
        // One last check after the deadline catches output that arrived during the final 200 ms
        // sleep.
        return condition.getAsBoolean();
    }

    @Test
    void debugLoggerPrintsDiscoveredParticipantsAndMonitoringSamples() throws Exception {
        DomainParticipant application = participant(DOMAIN);
        // The child runs on this JVM's port base, so its domain 63 is the application's domain 63.
        try (MainProcess logger = MainProcess.start(MainProcess.portBase(), INFO_LOGGING,
                DebugLogger.class, "-initialDomainIds", String.valueOf(DOMAIN))) {
            String typeName = DomainParticipantDescriptionTypeSupport.get_type_name();
            // Registered under the type support's own name, which the topic below is then created
            // with.
            DomainParticipantDescriptionTypeSupport.register_type(application, typeName);
            DomainParticipantDescriptionDataWriter writer =
                (DomainParticipantDescriptionDataWriter) publisher(application).create_datawriter(
                    topic(application, "rti/dds/monitoring/domainParticipantDescription", typeName),
                    Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
            DomainParticipantDescription description = new DomainParticipantDescription();
            description.domain_id = DOMAIN;
            // A distinctive process id that the check at the end can look for in the printed
            // sample.
            description.process_id = 4242;

            // Discovery must be printed first; samples written before the child subscribes may
            // never reach it.
            assertTrue(logger.await("discovered : "), logger.output());
            // the logger subscribes once it has discovered the writer: write until it prints
            assertTrue(writeUntil(() -> writer.write(description, InstanceHandle_t.HANDLE_NIL),
                () -> logger.output().contains(
                    "topic : rti/dds/monitoring/domainParticipantDescription : received")),
                logger.output());
            // Shows that the printed sample carries the written field value, not only the topic
            // name.
            assertTrue(logger.output().contains("process_id: 4242"), logger.output());
        } finally {
            delete(application);
        }
    }

    @Test
    void debugLoggerRefusesAnUnknownOptionWithItsUsage() throws Exception {
        // No port base or logging options are passed, as the child is expected to exit while
        // parsing its arguments.
        try (MainProcess logger = MainProcess.start(DebugLogger.class, "-noSuchOption")) {
            // An unknown option must end the child with status 255 and print the usage, which
            // names -initialDomainIds.
            assertEquals(255, logger.exitCode());
            assertTrue(logger.output().contains("UNKNOWN option"), logger.output());
            assertTrue(logger.output().contains("-initialDomainIds"), logger.output());
        }
    }

    @Test
    void debugLogger2PrintsTheStatisticsItsQuerySelectsThenSwitchesTheQuery() throws Exception {
        // The application joins domain 79 on the default port base, which is where the shifted
        // child's domain 0 lands.
        DomainParticipant application = participant(DOMAIN_OF_DEBUG_LOGGER2);
        int portBase = MainProcess.portBase() + DOMAIN_OF_DEBUG_LOGGER2;
        // DebugLogger2 takes no arguments; INFO logging is passed so its log lines reach the
        // captured output.
        try (MainProcess logger = MainProcess.start(portBase, INFO_LOGGING, DebugLogger2.class)) {
            String typeName = DomainParticipantEntityStatisticsTypeSupport.get_type_name();
            DomainParticipantEntityStatisticsTypeSupport.register_type(application, typeName);
            DomainParticipantEntityStatisticsDataWriter writer =
                (DomainParticipantEntityStatisticsDataWriter) publisher(application)
                    .create_datawriter(topic(application,
                        "rti/dds/monitoring/domainParticipantEntityStatistics", typeName),
                    Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
            // the query's first parameter, its second one, and a participant it never selects
            DomainParticipantEntityStatistics first = statistics(-1062731517, 11);
            DomainParticipantEntityStatistics second = statistics(-1062731516, 22);
            // Key element 7 matches neither query parameter, so this sample must not be printed
            // after the switch.
            DomainParticipantEntityStatistics other = statistics(7, 99);

            // the parameter is switched after the first batch the listener gets
            assertTrue(writeUntil(() -> writer.write(first, InstanceHandle_t.HANDLE_NIL),
                () -> logger.output().contains("remoteWriterCount: 11")), logger.output());
            // Waiting for this line ensures that the later writes meet the query with its new
            // parameter.
            assertTrue(logger.await("changing params"), logger.output());
            // Each round writes the excluded sample before the selected one, so by the time 22 is
            // printed the excluded one has also been sent.
            assertTrue(writeUntil(() -> {
                writer.write(other, InstanceHandle_t.HANDLE_NIL);
                writer.write(second, InstanceHandle_t.HANDLE_NIL);
            }, () -> logger.output().contains("remoteWriterCount: 22")), logger.output());
            // Although a sample with count 99 went out in every round, it must not appear in the
            // output.
            assertFalse(logger.output().contains("remoteWriterCount: 99"), logger.output());
        } finally {
            delete(application);
        }
    }

    /**
     * Only the first element of participant_key and remoteWriterCount are set; every other field
     * keeps what the constructor gives, so the samples differ only in these two.
     */
    private static DomainParticipantEntityStatistics statistics(int participantKey0,
            int remoteWriterCount) {
        DomainParticipantEntityStatistics statistics = new DomainParticipantEntityStatistics();
        statistics.participant_key.value[0] = participantKey0;
        statistics.remoteWriterCount = remoteWriterCount;
        return statistics;
    }
}
