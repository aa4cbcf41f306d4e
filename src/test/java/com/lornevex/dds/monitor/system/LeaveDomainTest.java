/*
 * Checks that leaving a domain removes what the monitor discovered there, over two join-and-leave
 * rounds on one domain. It also checks that a data-available callback on the monitor's reader of a
 * left domain returns within ten seconds. Both tests share the monitor started once in
 * startMonitor, and each test uses its own domain number so that entities from one test stay out
 * of the other's checks.
 */
package com.lornevex.dds.monitor.system;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.MonitorCore;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.topic.Topic;

import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import rti.dds.monitoring.DomainParticipantDescriptionTypeSupport;

/**
 * Job 3: leaving a domain removes its entities, also when it was joined again.
 */
class LeaveDomainTest {

    /**
     * Joined and left twice by the rejoin test; the application participant stays on it across
     * both rounds.
     */
    private static final int OTHER_DOMAIN = 12;

    /**
     * Used only by the reader test, which joins it once and leaves it before running the callback.
     */
    private static final int LEFT_DOMAIN = 13;

    @BeforeAll
    static void startMonitor() {
        // Runs once for the class; the tests join and leave domains themselves but never start or
        // stop the monitor.
        MonitorCore.start();
    }

    @Test
    void aDomainLeftAgainAfterRejoiningGoesAgain() throws Exception {
        // The participant is created once, before any round, so each round must discover the same
        // participant key and the keys derived from it.
        DomainParticipant application = DomainParticipantFactory.get_instance().create_participant(
            OTHER_DOMAIN, DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE);
        // Enabled explicitly because a monitor in this JVM can turn the factory's autoenable off,
        // as CreateDeleteDataWritersTest notes.
        application.enable();
        try {
            TestDataTypeSupport.register_type(application, TestDataTypeSupport.get_type_name());
            Topic topic = application.create_topic("Example TestData",
                TestDataTypeSupport.get_type_name(), DomainParticipant.TOPIC_QOS_DEFAULT, null,
                StatusKind.STATUS_MASK_NONE);
            // The writer makes the topic visible to discovery; its own key is not in seenAgain, so
            // only the participant, domain, topic and process keys are checked.
            application.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT, null,
                StatusKind.STATUS_MASK_NONE).create_datawriter(topic,
                    Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
            BuiltinTopicKey_t participantKey = BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(
                application.get_instance_handle());
            // the same entities are discovered again when the domain is joined again
            List<BuiltinTopicKey_t> seenAgain = List.of(participantKey,
                BuiltinTopicKeyUtils.makeDomainKey(OTHER_DOMAIN),
                BuiltinTopicKeyUtils.makeDomainTopicKey(OTHER_DOMAIN, "Example TestData"),
                BuiltinTopicKeyUtils.inferProcessKey(participantKey));
            SystemEntities entities = SystemEntities.getInstance();
            // The second round shows that entities added again after a rejoin are removed again on
            // the next leave, not only the first time.
            for (int round = 1; round <= 2; round++) {
                MonitorCore.joinDomain(OTHER_DOMAIN);
                assertTrue(MonitorCore.await(() -> seenAgain.stream()
                    .allMatch(k -> entities.getEntity(k) != null)), "discovered, round " + round);
                // The entities are checked right after leaveDomain returns, with no wait, so
                // removal must be complete by then.
                MonitorCore.leaveDomain(OTHER_DOMAIN);
                for (BuiltinTopicKey_t key : seenAgain) {
                    assertNull(entities.getEntity(key), "gone after leaving, round " + round);
                }
            }
        } finally {
            // Runs even when an assertion fails, so the participant does not stay on domain 12 for
            // later tests in this JVM.
            application.delete_contained_entities();
            DomainParticipantFactory.get_instance().delete_participant(application);
        }
    }

    @Test
    void takingFromAReaderOfALeftDomainEnds() throws Exception {
        // Joining gives the monitor a domain in which findOrMakeDataReader can return or create a
        // reader for the description topic.
        MonitorCore.joinDomain(LEFT_DOMAIN);
        DataReader reader = DdsInterfaceBean.getInstance().findOrMakeDataReader(LEFT_DOMAIN,
            "rti/dds/monitoring/domainParticipantDescription",
            DomainParticipantDescriptionTypeSupport.get_type_name());
        MonitorCore.leaveDomain(LEFT_DOMAIN);
        // a read thread that still holds the monitor's reader: its take fails, and the take ends
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> SystemEntities.getInstance()
            .getSystemEntitiesDataReaderListener().on_data_available(reader));
    }
}
