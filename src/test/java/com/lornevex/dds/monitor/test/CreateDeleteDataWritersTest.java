/*
 * Runs CreateDeleteDataWriters as a separate process through MainProcess and checks it from two
 * sides. A participant in this JVM takes the builtin publication samples for the program's writer,
 * first alive and then disposed with the same handle, while the program's output reports the
 * creation and the deletion. A second test checks that a termination signal makes the program
 * print its exit message. Every wait is bounded by MainProcess.TIMEOUT_MS.
 */
package com.lornevex.dds.monitor.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.lornevex.dds.publication.builtin.PublicationBuiltinTopicDataTypeSupport.PUBLICATION_TOPIC_NAME;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicDataDataReader;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.SampleInfo;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Job 14: CreateDeleteDataWriters in its own process; a participant of this JVM on the same domain
 * sees its writer come and go through the builtin publication reader.
 */
class CreateDeleteDataWritersTest {

    /**
     * Passed to the program as its only argument, so the program and the watcher share this
     * domain.
     */
    private static final int DOMAIN = 62;

    @Test
    void writerIsCreatedThenDeletedAndOthersSeeBoth() throws Exception {
        DomainParticipantFactory factory = DomainParticipantFactory.get_instance();
        DomainParticipant watcher = factory.create_participant(DOMAIN,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        // a monitor of this JVM (DdsInterfaceBean) turns the factory's autoenable off
        watcher.enable();
        // When the try block ends, close stops the process and waits for it, even if an assertion
        // fails; the watcher is deleted afterwards in finally.
        try (MainProcess program = MainProcess.start(CreateDeleteDataWriters.class,
                String.valueOf(DOMAIN))) {
            // The builtin publication reader already exists in the builtin subscriber; it is
            // looked up, not created.
            PublicationBuiltinTopicDataDataReader publications =
                (PublicationBuiltinTopicDataDataReader) watcher.get_builtin_subscriber()
                    .lookup_datareader(PUBLICATION_TOPIC_NAME);
            PublicationBuiltinTopicData data = new PublicationBuiltinTopicData();
            SampleInfo info = new SampleInfo();

            // The first sample taken must be the program's writer: alive, on the expected topic,
            // with the expected type name.
            takeNext(publications, data, info);
            assertEquals(InstanceStateKind.ALIVE_INSTANCE_STATE, info.instance_state);
            assertEquals("Example TestData", data.topic_name);
            assertEquals(TestDataTypeSupport.get_type_name(), data.type_name);
            assertTrue(program.await("Created DataWriter : 1"), program.output());
            // Keeps a copy of the handle, because info is reused and overwritten by the next take.
            InstanceHandle_t writer = new InstanceHandle_t(info.instance_handle);

            takeNext(publications, data, info);
            // A disposal sample carries no valid data, so only its info fields are checked.
            assertFalse(info.valid_data);
            assertEquals(InstanceStateKind.NOT_ALIVE_DISPOSED_INSTANCE_STATE, info.instance_state);
            assertEquals(writer, info.instance_handle);
            assertTrue(program.await("Deleted DataWriter : 1"), program.output());
        } finally {
            watcher.delete_contained_entities();
            factory.delete_participant(watcher);
        }
    }

    @Test
    void ctrlCRunsTheCleanupBeforeTheProgramEnds() throws Exception {
        try (MainProcess program = MainProcess.start(CreateDeleteDataWriters.class,
                String.valueOf(DOMAIN))) {
            assertTrue(program.await("Created DataWriter : 1"), program.output());
            // SIGTERM runs the shutdown hooks as Ctrl-C does, and keeps the output readable
            ProcessHandle handle = ProcessHandle.of(program.pid()).orElseThrow();
            handle.destroy();
            assertTrue(program.await("Preparing to exit..."), program.output());
            // Once the exit message has been seen, the process is ended at once; close then waits
            // for the process to finish.
            handle.destroyForcibly();
        }
    }

    /** Takes the next sample, waiting up to MainProcess.TIMEOUT_MS for one. */
    private static void takeNext(PublicationBuiltinTopicDataDataReader reader,
            PublicationBuiltinTopicData data, SampleInfo info) throws Exception {
        // Calls take_next_sample and returns on the first sample. On RETCODE_NO_DATA it sleeps 50
        // ms and tries again until the deadline, then rethrows the last NO_DATA; with TIMEOUT_MS
        // at 15000 that is roughly 300 tries. Any other exception propagates at once.
        for (long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(MainProcess.TIMEOUT_MS);
                ; Thread.sleep(50)) {
            try {
                reader.take_next_sample(data, info);
                return;
            } catch (RETCODE_NO_DATA e) {
                if (System.nanoTime() > end) {
                    throw e;
                }
            }
        }
    }
}
