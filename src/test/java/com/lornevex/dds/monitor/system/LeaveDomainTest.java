package com.lornevex.dds.monitor.system;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicDataDataReader;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicDataTypeSupport;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.MonitorCore;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.topic.Topic;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 3: leaving a domain.
 */
class LeaveDomainTest {

    private static final int DOMAIN = 3;

    private static final int OTHER_DOMAIN = 12;

    @BeforeAll
    static void startMonitor() {
        MonitorCore.start();
    }

    @Test
    void leavingRemovesTheParticipantAndTheDomainsEntities() throws Exception {
        MonitorCore.joinDomain(DOMAIN);
        DomainParticipant application = DomainParticipantFactory.get_instance().create_participant(
            DOMAIN, DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        application.enable();
        try {
            BuiltinTopicKey_t key = BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(
                application.get_instance_handle());
            SystemEntities entities = SystemEntities.getInstance();
            assertTrue(MonitorCore.await(() -> entities.getEntity(key) != null));
            BuiltinTopicKey_t domainKey = BuiltinTopicKeyUtils.makeDomainKey(DOMAIN);
            assertNotNull(entities.getEntity(domainKey));

            InstanceHandle_t monitor = DdsInterfaceBean.getInstance()
                .findOrMakeDomainParticipant(DOMAIN).get_instance_handle();
            MonitorCore.leaveDomain(DOMAIN);

            assertFalse(DdsInterfaceBean.getInstance().getCurrentDomainIds().contains(DOMAIN));
            assertFalse(entities.getJoinedDomains().contains(DOMAIN));
            assertTrue(entities.getEntity(key) == null, "the participant's model is gone");
            assertTrue(entities.getEntity(domainKey) == null, "the domain's model is gone");
            // the monitor's own participant is deleted: the application sees it go
            assertTrue(MonitorCore.await(() -> disposed(application, monitor)),
                "the application saw the monitor's participant go");
        } finally {
            application.delete_contained_entities();
            DomainParticipantFactory.get_instance().delete_participant(application);
        }
    }

    @Test
    void aDomainLeftAgainAfterRejoiningGoesAgain() throws Exception {
        DomainParticipant application = DomainParticipantFactory.get_instance().create_participant(
            OTHER_DOMAIN, DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE);
        application.enable();
        try {
            TestDataTypeSupport.register_type(application, TestDataTypeSupport.get_type_name());
            Topic topic = application.create_topic("Example TestData",
                TestDataTypeSupport.get_type_name(), DomainParticipant.TOPIC_QOS_DEFAULT, null,
                StatusKind.STATUS_MASK_NONE);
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
            for (int round = 1; round <= 2; round++) {
                MonitorCore.joinDomain(OTHER_DOMAIN);
                assertTrue(MonitorCore.await(() -> seenAgain.stream()
                    .allMatch(k -> entities.getEntity(k) != null)), "discovered, round " + round);
                MonitorCore.leaveDomain(OTHER_DOMAIN);
                for (BuiltinTopicKey_t key : seenAgain) {
                    assertNull(entities.getEntity(key), "gone after leaving, round " + round);
                }
            }
        } finally {
            application.delete_contained_entities();
            DomainParticipantFactory.get_instance().delete_participant(application);
        }
    }

    /** Whether the participant's builtin reader reported the other participant disposed. */
    private static boolean disposed(DomainParticipant participant, InstanceHandle_t other) {
        ParticipantBuiltinTopicDataDataReader reader = (ParticipantBuiltinTopicDataDataReader)
            participant.get_builtin_subscriber().lookup_datareader(
                ParticipantBuiltinTopicDataTypeSupport.PARTICIPANT_TOPIC_NAME);
        try {
            while (true) {
                SampleInfo info = new SampleInfo();
                reader.take_next_sample(new ParticipantBuiltinTopicData(), info);
                if (info.instance_handle.equals(other)
                        && info.instance_state == InstanceStateKind.NOT_ALIVE_DISPOSED_INSTANCE_STATE) {
                    return true;
                }
            }
        } catch (RETCODE_NO_DATA e) {
            return false;
        }
    }
}
