package com.lornevex.dds.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicDataDataReader;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicDataTypeSupport;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.monitor.test.TestData;
import com.lornevex.dds.monitor.test.TestDataDataReader;
import com.lornevex.dds.monitor.test.TestDataDataWriter;
import com.lornevex.dds.monitor.test.TestDataSeq;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicDataDataReader;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicDataTypeSupport;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.topic.Topic;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The stand-in's delivery and discovery, through the first commit's TestData type.
 */
class DomainParticipantTest {

    private static final int DOMAIN = 7;

    private static final String TOPIC = "Example TestData";

    private static final DomainParticipantFactory FACTORY = DomainParticipantFactory.get_instance();

    @BeforeAll
    static void ownPortBase() {
        System.setProperty(DomainHub.PORT_BASE_PROPERTY,
            String.valueOf(30000 + (int) (ProcessHandle.current().pid() % 20000)));
    }

    @AfterEach
    void deleteParticipants() {
        DomainParticipantFactory.finalize_instance();
    }

    private static DomainParticipant participant() {
        DomainParticipant p = FACTORY.create_participant(DOMAIN,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        // a monitor's DdsInterfaceBean in this JVM may have set the factory to create disabled
        // participants
        p.enable();
        TestDataTypeSupport.register_type(p, TestDataTypeSupport.get_type_name());
        return p;
    }

    private static Topic topic(DomainParticipant p) {
        return p.create_topic(TOPIC, TestDataTypeSupport.get_type_name(),
            DomainParticipant.TOPIC_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
    }

    /** Takes the next sample, waiting up to 10 s for one. */
    private static <T> void takeNext(Object reader, T data, SampleInfo info) throws Exception {
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10); ; Thread.sleep(20)) {
            try {
                if (reader instanceof ParticipantBuiltinTopicDataDataReader) {
                    ((ParticipantBuiltinTopicDataDataReader) reader).take_next_sample(
                        (ParticipantBuiltinTopicData) data, info);
                } else {
                    ((PublicationBuiltinTopicDataDataReader) reader).take_next_sample(
                        (PublicationBuiltinTopicData) data, info);
                }
                return;
            } catch (RETCODE_NO_DATA e) {
                if (System.nanoTime() > end) {
                    throw e;
                }
            }
        }
    }

    @Test
    void writtenSampleReachesReaderWithItsSampleInfo() throws Exception {
        DomainParticipant publishing = participant();
        DomainParticipant subscribing = participant();
        Subscriber subscriber = subscribing.create_subscriber(
            DomainParticipant.SUBSCRIBER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        TestDataDataReader reader = (TestDataDataReader) subscriber.create_datareader(
            topic(subscribing), Subscriber.DATAREADER_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE);
        Publisher publisher = publishing.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT,
            null, StatusKind.STATUS_MASK_NONE);
        TestDataDataWriter writer = (TestDataDataWriter) publisher.create_datawriter(
            topic(publishing), Publisher.DATAWRITER_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE);
        TestData sample = new TestData();
        sample.data = 42.5;
        writer.write_w_timestamp(sample, InstanceHandle_t.HANDLE_NIL, new Time_t(1000, 7));

        TestDataSeq data = new TestDataSeq();
        SampleInfoSeq infos = new SampleInfoSeq();
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10); ; Thread.sleep(20)) {
            try {
                reader.take(data, infos, -1, 0xffff, 0xffff, 0xffff);
                break;
            } catch (RETCODE_NO_DATA e) {
                assertTrue(System.nanoTime() < end, "no sample arrived");
            }
        }
        assertEquals(1, data.size());
        assertEquals(sample, data.get(0));
        SampleInfo info = infos.get(0);
        assertTrue(info.valid_data);
        assertEquals(2, info.sample_state); // NOT_READ
        assertEquals(1, info.view_state); // NEW
        assertEquals(1, info.instance_state); // ALIVE
        assertEquals(new Time_t(1000, 7), info.source_timestamp);
        assertEquals(writer.get_instance_handle(), info.publication_handle);
        assertFalse(info.instance_handle.is_nil());
        reader.return_loan(data, infos);
    }

    @Test
    void builtinPublicationReaderReportsNewWriterAndItsDeletion() throws Exception {
        DomainParticipant monitoring = participant();
        PublicationBuiltinTopicDataDataReader publications =
            (PublicationBuiltinTopicDataDataReader) monitoring.get_builtin_subscriber()
                .lookup_datareader(PublicationBuiltinTopicDataTypeSupport.PUBLICATION_TOPIC_NAME);
        DomainParticipant application = participant();
        Publisher publisher = application.create_publisher(
            DomainParticipant.PUBLISHER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        TestDataDataWriter writer = (TestDataDataWriter) publisher.create_datawriter(
            topic(application), Publisher.DATAWRITER_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE);

        PublicationBuiltinTopicData data = new PublicationBuiltinTopicData();
        SampleInfo info = new SampleInfo();
        takeNext(publications, data, info);
        assertEquals(TOPIC, data.topic_name);
        assertEquals(TestDataTypeSupport.get_type_name(), data.type_name);
        assertEquals(1, info.instance_state); // ALIVE
        assertEquals(writer.get_instance_handle(), info.instance_handle);
        assertEquals(application.get_instance_handle(), new InstanceHandle_t(
            com.lornevex.dds.infrastructure.EntityImpl.key_to_bytesI(data.participant_key.value)));

        publisher.delete_datawriter(writer);
        takeNext(publications, data, info);
        assertEquals(2, info.instance_state); // NOT_ALIVE_DISPOSED
        assertFalse(info.valid_data);
        assertEquals(writer.get_instance_handle(), info.instance_handle);
    }

    @Test
    void participantOfSecondProcessIsSeenByBuiltinParticipantReader() throws Exception {
        DomainParticipant monitoring = participant();
        ParticipantBuiltinTopicDataDataReader participants =
            (ParticipantBuiltinTopicDataDataReader) monitoring.get_builtin_subscriber()
                .lookup_datareader(ParticipantBuiltinTopicDataTypeSupport.PARTICIPANT_TOPIC_NAME);
        Process second = new ProcessBuilder(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("java.class.path"),
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "--enable-native-access=ALL-UNNAMED",
            "-D" + DomainHub.PORT_BASE_PROPERTY + "=" + System.getProperty(DomainHub.PORT_BASE_PROPERTY),
            SecondParticipantMain.class.getName(), String.valueOf(DOMAIN))
            .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try {
            ParticipantBuiltinTopicData data = new ParticipantBuiltinTopicData();
            SampleInfo info = new SampleInfo();
            takeNext(participants, data, info);
            assertEquals((int) second.pid(), data.key.value[1]);
            assertEquals(DOMAIN, data.domain_id);
            assertEquals(1, info.instance_state); // ALIVE

            second.getOutputStream().close(); // the second process deletes its participant
            takeNext(participants, data, info);
            assertEquals(2, info.instance_state); // NOT_ALIVE_DISPOSED
            assertTrue(second.waitFor(10, TimeUnit.SECONDS));
        } finally {
            second.destroy();
        }
    }
}
