/*
 * Repeatedly creates and deletes a DataWriter for TestData on one topic, so the writer's
 * appearance and removal can be watched over time. main parses an optional domain id and sample
 * count. publisherMain then builds a participant, publisher and registered topic with default QoS,
 * and cycles a writer every five seconds until a shutdown hook sets shouldExit. The hook then
 * joins the main thread, so the finally block can delete the publisher and participant, with
 * thirty-second pauses, before the JVM stops.
 */
package com.lornevex.dds.monitor.test;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.topic.Topic;

public class CreateDeleteDataWriters {

    /**
     * Set only by the shutdown hook and read by the main loop on another thread; it is
     * volatile, so the loop sees the change at its next check.
     */
    private static volatile boolean shouldExit = false;

    public static void main(String[] args) throws Exception {

        // Parse arguments
        int domainId = 0;
        // Each argument is optional and defaults to 0; a non-numeric value makes Integer.valueOf
        // throw NumberFormatException before any entity is created.
        if (args.length >= 1) {
            domainId = Integer.valueOf(args[0]);
        }
        int sampleCount = 0;
        if (args.length >= 2) {
            sampleCount = Integer.valueOf(args[1]);
        }

        // Run main part of the program
        publisherMain(domainId, sampleCount);
    }

    private CreateDeleteDataWriters() {
        super();
    }

    private static void publisherMain(int domainId, int sampleCount) throws Exception {
        // Captured so the shutdown hook can join this thread; without the join the JVM could halt
        // while the finally block is still deleting entities.
        final Thread mainThread = Thread.currentThread();
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                shouldExit = true;
                try {
                    mainThread.join();
                } catch (InterruptedException ix) {
                    // give up waiting
                }
            }
        });

        DomainParticipant participant = null;
        Publisher publisher = null;
        Topic topic = null;
        TestDataDataWriter writer = null;

        try {

            // Create DomainParticipant, Publisher, and Topic

            participant = DomainParticipantFactory.TheParticipantFactory.
                    create_participant(
                            domainId, DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT,
                            null /* listener */, StatusKind.STATUS_MASK_NONE);
            // Returning from inside the try still runs the finally block, which deletes only the
            // entities created before the failure.
            if (participant == null) {
                System.err.println("create_participant error\n");
                return;
            }

            publisher = participant.create_publisher(
                    DomainParticipant.PUBLISHER_QOS_DEFAULT, null /* listener */,
                    StatusKind.STATUS_MASK_NONE);
            if (publisher == null) {
                System.err.println("create_publisher error\n");
                return;
            }

            String typeName = TestDataTypeSupport.get_type_name();
            // The type must be registered on this participant under typeName before create_topic
            // can name it.
            TestDataTypeSupport.register_type(participant, typeName);

            topic = participant.create_topic(
                    "Example TestData",
                    typeName, DomainParticipant.TOPIC_QOS_DEFAULT, null /* listener */,
                    StatusKind.STATUS_MASK_NONE);
            if (topic == null) {
                System.err.println("create_topic error\n");
                return;
            }

            // Repeatedly create and delete a DataWriter until asked to exit

            long sleepTime = 5000;
            int createCount = 0;
            // One pass takes about ten seconds: the writer exists for sleepTime, then no writer
            // exists for sleepTime. shouldExit is read only here, so after a shutdown request the
            // current pass finishes first.
            while (!shouldExit) {
                createCount++;
                System.out.println("Created DataWriter : " + createCount);
                
                // create the writer
                writer = (TestDataDataWriter)publisher.create_datawriter(
                        topic, Publisher.DATAWRITER_QOS_DEFAULT, null /* listener */,
                        StatusKind.STATUS_MASK_NONE);
                if (writer == null) {
                    System.err.println("create_datawriter error\n");
                    return;
                }
                
                // sleep before deleting it
                try {
                    // An interrupt breaks out of the loop and goes straight to the cleanup in
                    // finally.
                    Thread.sleep(sleepTime);
                } catch (InterruptedException ix) {
                    System.err.println("INTERRUPTED");
                    break;
                }
                
                // delete the writer
                if (writer != null) {
                    // The writer is deleted through its own publisher, which is the one created
                    // above.
                    Publisher pub = writer.get_publisher();
                    pub.delete_datawriter(writer);
                    System.out.println("Deleted DataWriter : " + createCount);
                }
                
                // sleep before creating a new one
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException ix) {
                    System.err.println("INTERRUPTED");
                    break;
                }
            }
        } finally {

            // Cleanup
            System.out.println("Preparing to exit...");
            // Cleanup waits thirty seconds before deleting the publisher and thirty more before
            // deleting the participant, so exiting takes about a minute.
            Thread.sleep(30000);
            
            if (publisher != null) {
            	DomainParticipant part = publisher.get_participant();
            	part.delete_publisher(publisher);
                System.out.println("Deleted Publisher");
            }
            Thread.sleep(30000);
            
            if (participant != null) {
                // Contained entities such as the topic are removed first, so the participant is
                // empty when delete_participant runs.
                participant.delete_contained_entities();
                DomainParticipantFactory.TheParticipantFactory.
                        delete_participant(participant);
            }
            System.out.println("Done");
        }
    }

}
