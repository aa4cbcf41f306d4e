/*
 * Runs Requester against a real domain participant. The first test acts as the replier: it takes
 * the request from the EchoRequest topic and writes a reply ten times the request's data on
 * EchoReply, which the Requester must then receive. The second test writes a reply without any
 * request and checks that readReply leaves the reply in place while takeReply removes it. Each
 * test uses its own domain id and service name, and deletes its entities and participant at the
 * end.
 */
package com.lornevex.connext.requestreply;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.connext.infrastructure.Sample;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.test.TestData;
import com.lornevex.dds.monitor.test.TestDataDataReader;
import com.lornevex.dds.monitor.test.TestDataDataWriter;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.topic.Topic;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * 003's Requester on the stand-in: a request goes out on the service's request topic and the
 * reply comes back through GenericReceiver.
 */
class RequesterTest {

    @Test
    void requesterGetsReplyThroughGenericReceiver() throws Exception {
        // Domain 91 differs from the second test's 92, so the two tests do not share samples.
        DomainParticipant participant = DomainParticipantFactory.get_instance().create_participant(
            91, DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        participant.enable(); // the monitor's DdsInterfaceBean, if made in this JVM, turns autoenable off
        Requester<TestData, TestData> requester = new Requester<TestData, TestData>(participant,
            "Echo", TestDataTypeSupport.get_instance(), TestDataTypeSupport.get_instance());

        // the replier: reads the requests and writes the replies
        TestDataDataReader requests = (TestDataDataReader) participant.create_datareader(
            (Topic) participant.lookup_topicdescription("EchoRequest"),
            Subscriber.DATAREADER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        TestDataDataWriter replies = (TestDataDataWriter) participant.create_datawriter(
            (Topic) participant.lookup_topicdescription("EchoReply"),
            Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);

        TestData request = new TestData();
        request.data = 2;
        // The request's data is 2, and the replier below answers with 2 × 10 = 20.
        requester.sendRequest(request);

        TestData received = new TestData();
        SampleInfo info = new SampleInfo();
        // take_next_sample throws RETCODE_NO_DATA while nothing has arrived. The loop then sleeps
        // 20 ms in the for update and retries, failing the test once 10 seconds have passed. A
        // successful take breaks out before any sleep.
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10); ; Thread.sleep(20)) {
            try {
                requests.take_next_sample(received, info);
                break;
            } catch (RETCODE_NO_DATA e) {
                assertTrue(System.nanoTime() < end, "no request arrived");
            }
        }
        TestData reply = new TestData();
        // The reply is 2 × 10, checked below as 20.0.
        reply.data = received.data * 10;
        replies.write(reply, InstanceHandle_t.HANDLE_NIL);

        Sample<TestData> sample = requester.createReplySample();
        // Waits up to 10 seconds (seconds, nanoseconds) and returns true once a reply has been
        // received into the sample.
        assertTrue(requester.receiveReply(sample, new Duration_t(10, 0)));
        assertTrue(sample.getInfo().valid_data);
        assertEquals(20.0, sample.getData().data);
        // Cleanup runs in this order: close the Requester, then delete the participant's contained
        // entities, and only then the participant itself.
        requester.close();
        participant.delete_contained_entities();
        DomainParticipantFactory.get_instance().delete_participant(participant);
    }

    @Test
    void readReplyKeepsTheReplyAndTakeReplyRemovesIt() throws Exception {
        DomainParticipant participant = DomainParticipantFactory.get_instance().create_participant(
            92, DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        participant.enable();
        Requester<TestData, TestData> requester = new Requester<TestData, TestData>(participant,
            "Keep", TestDataTypeSupport.get_instance(), TestDataTypeSupport.get_instance());
        // No request is sent in this test; the reply is written straight onto the KeepReply topic.
        TestDataDataWriter replies = (TestDataDataWriter) participant.create_datawriter(
            (Topic) participant.lookup_topicdescription("KeepReply"),
            Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        TestData reply = new TestData();
        reply.data = 7;
        replies.write(reply, InstanceHandle_t.HANDLE_NIL);
        // This waits until a reply is available, so the readReply below does not race the write.
        assertTrue(requester.waitForReplies(new Duration_t(10, 0)));

        Sample<TestData> sample = requester.createReplySample();
        // readReply returns the reply and leaves it in place, so the takeReply that follows can
        // still take it. After that take, nothing is left and the second takeReply returns false.
        assertTrue(requester.readReply(sample));
        assertTrue(requester.takeReply(sample));
        assertEquals(7.0, sample.getData().data);
        assertFalse(requester.takeReply(sample));
        requester.close();
        participant.delete_contained_entities();
        DomainParticipantFactory.get_instance().delete_participant(participant);
    }
}
