/*
 * Publishes TestData samples every four seconds, creating every entity from the QoS library and
 * profile named in TestConstants. main parses an optional domain id and sample count.
 * publisherMain then builds the participant, publisher, registered topic and writer in that order
 * and writes the same TestData instance each cycle. A shutdown hook sets shouldExit and joins the
 * main thread, so the finally block can delete the writer, publisher and participant, with
 * five-second pauses, before the JVM stops.
 */
package com.lornevex.dds.monitor.test;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.topic.Topic;

public class TestDataPublisher {

	/**
	 * Set only by the shutdown hook and volatile, so the loop sees the change at its next check.
	 */
	private static volatile boolean shouldExit = false;
	
	public static void main(String[] args) throws Exception {

		// Parse arguments
		int domainId = 0;
		// Both arguments are optional and default to 0; a non-numeric one makes Integer.valueOf
		// throw NumberFormatException.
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

	private TestDataPublisher() {
		super();
	}

	private static void publisherMain(int domainId, int sampleCount) throws Exception {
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

			// Create DomainParticipant, Publisher, and DataWriter

			participant = 
				DomainParticipantFactory.TheParticipantFactory.create_participant_with_profile(
						domainId, 
						TestConstants.QOS_LIBRARY, TestConstants.QOS_PROFILE,
						null /* listener */, StatusKind.STATUS_MASK_NONE);
			// Returning here still runs the finally block, which deletes only the entities already
			// created.
			if (participant == null) {
				System.err.println("create_participant error\n");
				return;
			}

			publisher = participant.create_publisher_with_profile(
					TestConstants.QOS_LIBRARY, TestConstants.QOS_PROFILE,
					null /* listener */, StatusKind.STATUS_MASK_NONE);
			if (publisher == null) {
				System.err.println("create_publisher error\n");
				return;
			}

			String typeName = TestDataTypeSupport.get_type_name();
			// Registration has to come before create_topic_with_profile names typeName.
			TestDataTypeSupport.register_type(participant, typeName);

			topic = participant.create_topic_with_profile(
					"Example TestData", 
					typeName, 
					TestConstants.QOS_LIBRARY, TestConstants.QOS_PROFILE,
					null /* listener */, StatusKind.STATUS_MASK_NONE);
			if (topic == null) {
				System.err.println("create_topic error\n");
				return;
			}

			// Create DataWriter with the QoS profile
			writer = (TestDataDataWriter) publisher.create_datawriter_with_profile(
					topic, 
					TestConstants.QOS_LIBRARY, TestConstants.QOS_PROFILE,
					null /* listener */, StatusKind.STATUS_MASK_NONE);
			if (writer == null) {
				System.err.println("create_datawriter error\n");
				return;
			}

			// Main loop

			TestData instance = new TestData();
			// With HANDLE_NIL each write finds the instance from the sample's own contents rather
			// than from a registered handle.
			InstanceHandle_t instance_handle = InstanceHandle_t.HANDLE_NIL;

			int count = 0;
			// With sampleCount 0 the loop runs until shouldExit is set; with sampleCount 3 it
			// writes counts 0, 1 and 2 and ends when count reaches 3.
			while (!shouldExit && sampleCount == 0 || count < sampleCount) {
				System.out.println("Writing TestData, count " + count);

				// The same object is written on every pass, and its data field stays 0, so every
				// sample carries the same value.
				writer.write(instance, instance_handle);

				try {
					Thread.sleep(4000);
					// count rises only after a full sleep, so an interrupted sleep breaks out
					// without counting that write.
					count++;
				} catch (InterruptedException ix) {
					System.err.println("INTERRUPTED");
					break;
				}
			}
		} finally {

			// Cleanup

			System.out.println("Preparing to exit...");
			// Deletion runs writer, then publisher, then participant, each child before the entity
			// that contains it.
			if (writer != null) {
				Publisher pub = writer.get_publisher();
				pub.delete_datawriter(writer);
				System.out.println("Deleted DataWriter");
			}
			Thread.sleep(5000);

			if (publisher != null) {
				DomainParticipant part = publisher.get_participant();
				part.delete_publisher(publisher);
				System.out.println("Deleted Publisher");
			}
			Thread.sleep(5000);

			if (participant != null) {
				participant.delete_contained_entities();
				DomainParticipantFactory.TheParticipantFactory.
				delete_participant(participant);
			}
			System.out.println("Done");
		}
	}

}
