/*
 * Starts EmbeddedMonitorExample in a child process with one unparsable and one valid domain id,
 * and waits until its output reports the joined domains and the conversion error for the bad id. A
 * participant of this JVM on the same domain then takes samples from its builtin participant
 * reader until one arrives or the timeout passes. That sample must be an alive instance whose
 * key's second element equals the child's process id.
 */
package com.lornevex.dds.monitor.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicDataTypeSupport.PARTICIPANT_TOPIC_NAME;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicDataDataReader;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.examples.EmbeddedMonitorExample;
import com.lornevex.dds.monitor.test.MainProcess;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.SampleInfo;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Job 17: the monitor as a panel of a host program ({@link EmbeddedMonitorExample}, in its own
 * process): the panel joins the domains of its options, skipping a bad one, and others on the
 * domain see its participant.
 */
class SwtDdsMonitorManagerTest {

    private static final int DOMAIN = 65;

    @Test
    void embeddedPanelJoinsItsDomainsAndIsSeenThere() throws Exception {
        DomainParticipantFactory factory = DomainParticipantFactory.get_instance();
        // The watcher is enabled by hand, as the existing comment explains, so that its builtin
        // reader discovers remote participants.
        DomainParticipant watcher = factory.create_participant(DOMAIN,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        // a monitor of this JVM (DdsInterfaceBean) turns the factory's autoenable off
        watcher.enable();
        try (MainProcess host = MainProcess.start(EmbeddedMonitorExample.class,
                "-initialDomainIds", "bad," + DOMAIN)) {
            // The child's whole output is passed as the failure message, so a failure shows what
            // the host printed.
            assertTrue(host.await("joined domains [" + DOMAIN + "]"), host.output());
            assertTrue(host.output().contains("trouble converting domain id to integer : 'bad'"),
                host.output());

            ParticipantBuiltinTopicDataDataReader participants =
                (ParticipantBuiltinTopicDataDataReader) watcher.get_builtin_subscriber()
                    .lookup_datareader(PARTICIPANT_TOPIC_NAME);
            ParticipantBuiltinTopicData data = new ParticipantBuiltinTopicData();
            SampleInfo info = new SampleInfo();
            // The deadline is based on nanoTime, which does not jump with changes to the wall
            // clock.
            long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(MainProcess.TIMEOUT_MS);
            // take_next_sample throws RETCODE_NO_DATA while nothing has arrived. Each miss checks
            // the deadline, and the for update sleeps 50 ms before the next try.
            for (;; Thread.sleep(50)) {
                try {
                    participants.take_next_sample(data, info);
                    break;
                } catch (RETCODE_NO_DATA e) {
                    assertTrue(System.nanoTime() < end, "the panel's participant was not seen");
                }
            }
            assertEquals(InstanceStateKind.ALIVE_INSTANCE_STATE, info.instance_state);
            // The child's pid is narrowed to int to compare it with the participant key's second
            // element.
            assertEquals((int) host.pid(), data.key.value[1]);
        } finally {
            // The watcher's entities are removed before the participant, even when an assertion
            // fails.
            watcher.delete_contained_entities();
            factory.delete_participant(watcher);
        }
    }
}
