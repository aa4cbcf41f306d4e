/*
 * Receives TestData samples through a listener while the main thread only sleeps. main parses an
 * optional domain id and sample count. subscriberMain creates the participant, subscriber,
 * registered topic and reader from the TestConstants QoS profile, attaching a TestDataListener,
 * then sleeps in four-second steps. The listener takes every available sample and prints the valid
 * ones, and on its first call it also creates a TestDataDataWriter for the same topic on the
 * participant's implicit publisher. Afterwards the finally block deletes the participant's
 * contained entities and then the participant.
 */
package com.lornevex.dds.monitor.test;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.ResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderAdapter;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.subscription.SampleStateKind;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.ViewStateKind;
import com.lornevex.dds.topic.Topic;
import com.lornevex.dds.topic.TopicDescription;

public class TestDataSubscriber {

    public static void main(String[] args) {

        // Parse arguments
        int domainId = 0;
        // Both arguments default to 0; a non-numeric one makes Integer.valueOf throw
        // NumberFormatException.
        if (args.length >= 1) {
            domainId = Integer.valueOf(args[0]);
        }
        int sampleCount = 0;
        if (args.length >= 2) {
            sampleCount = Integer.valueOf(args[1]);
        }

        // Run main part of the program
        subscriberMain(domainId, sampleCount);
    }

    private TestDataSubscriber() {
        super();
    }

    private static void subscriberMain(int domainId, int sampleCount) {

        DomainParticipant participant = null;
        Subscriber subscriber = null;
        Topic topic = null;
        TestDataDataReader reader = null;

        try {

            // Create DomainParticipant, Subscriber, and DataReader

            participant = 
                DomainParticipantFactory.TheParticipantFactory.create_participant_with_profile(
                        domainId, 
                        TestConstants.QOS_LIBRARY, TestConstants.QOS_PROFILE,
                        null /* listener */, StatusKind.STATUS_MASK_NONE);
            if (participant == null) {
                System.err.println("create_participant error\n");
                return;
            }

            subscriber = participant.create_subscriber_with_profile(
                    TestConstants.QOS_LIBRARY, TestConstants.QOS_PROFILE,
                    null /* listener */, StatusKind.STATUS_MASK_NONE);
            if (subscriber == null) {
                System.err.println("create_subscriber error\n");
                return;
            }

            String typeName = TestDataTypeSupport.get_type_name();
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

            // Create DataReader with reader QoS profile 

            TestDataListener listener = new TestDataListener();
            // The listener given here is what receives and prints samples; the main loop never
            // reads from the reader itself.
            reader = (TestDataDataReader) 
                subscriber.create_datareader_with_profile(
                        topic,
                        TestConstants.QOS_LIBRARY, 
                        TestConstants.QOS_PROFILE,
                        listener,
                        -1073741825);
            
            if (reader == null) {
                System.err.println("create_datareader error\n");
                return;
            }

            // Main loop. Received samples are handled in the listener.

            int count = 0;
            // No shutdown hook is installed here. With sampleCount 0 the loop stops only when a
            // sleep is interrupted; with sampleCount 2 it sleeps twice, about eight seconds, then
            // cleans up. count counts sleeps, not received samples.
            while (sampleCount == 0 || count < sampleCount) {
                System.out.println("TestData subscriber sleeping for 4 sec...");

                try {
                    Thread.sleep(4000);
                    count++;
                } catch (InterruptedException ix) {
                    System.err.println("INTERRUPTED");
                    break;
                }
            }
        } finally { 

            // Cleanup

            if (participant != null) {
                // Contained entities, including any writer the listener made on the implicit
                // publisher, are removed first, so the participant is empty when
                // delete_participant runs.
                participant.delete_contained_entities();
                DomainParticipantFactory.TheParticipantFactory.
                delete_participant(participant);
            }
        }
    }

    /**
     * Keeps its data and info sequences as fields, so every callback takes into the same pair and
     * hands the loan back before the next call.
     */
    private static class TestDataListener extends DataReaderAdapter {

        public TestDataListener() {
            super();
            _dataSeq = new TestDataSeq();
            _infoSeq = new SampleInfoSeq();
        }

        TestDataSeq _dataSeq;
        SampleInfoSeq _infoSeq;
        /**
         * Stays null until a callback finds the topic; if the lookup fails, the next callback
         * tries again.
         */
        TestDataDataWriter writer = null;
        
        public void on_data_available(DataReader reader) {

        	if (writer == null) {
        		DomainParticipant part = reader.get_subscriber().get_participant();
        		// The lookup uses the topic name string, which must match the one given to
        		// create_topic_with_profile in subscriberMain.
        		TopicDescription t = part.lookup_topicdescription("Example TestData");
        		if (t == null) {
        			System.err.println("couldn't find the topic");
        		} else {
        			Publisher pub = part.get_implicit_publisher();
        			// The cast throws ClassCastException if another writer class comes back; a
        			// null result leaves writer null, so creation is retried on the next callback.
        			writer = (TestDataDataWriter) pub.create_datawriter_with_profile(
                            (Topic) t,
                            TestConstants.QOS_LIBRARY, 
                            TestConstants.QOS_PROFILE,
                            null,
                            StatusKind.STATUS_MASK_NONE);
        			System.out.println("created the writer");
        		}
        	}

        	TestDataDataReader TestData_reader = (TestDataDataReader)reader;

        	try {
        		// Takes every sample whatever its state, so each callback empties the reader's
        		// cache; RETCODE_NO_DATA is thrown when nothing is available.
        		TestData_reader.take(
        				_dataSeq, _infoSeq, ResourceLimitsQosPolicy.LENGTH_UNLIMITED, 
        				SampleStateKind.ANY_SAMPLE_STATE, 
        				ViewStateKind.ANY_VIEW_STATE, 
        				InstanceStateKind.ANY_INSTANCE_STATE);

        		for(int i = 0; i < _dataSeq.size(); ++i) {
        			SampleInfo info = (SampleInfo)_infoSeq.get(i);
        			// Entries whose valid_data is false carry only state, such as a disposal, and
        			// no TestData content, so they are skipped.
        			if (info.valid_data) {
        				System.out.println(
        						((TestData)_dataSeq.get(i)).toString("Received",0));
        			}
        		}

        	} catch (RETCODE_NO_DATA noData) {
        		// No data to process
        	} finally { 
        		// Runs on every way out of the try, including RETCODE_NO_DATA, so the pair is
        		// handed back before the next callback reuses it.
        		TestData_reader.return_loan(_dataSeq, _infoSeq);
        	}

        }
    }
}
