/*
 * Merges the distributed-logger topic names and the monitoring-library topic names into one sorted
 * set when the class loads. Callers can then test a topic name against both groups with a single
 * lookup.
 */
package com.lornevex.dds.monitor.util;

import java.util.SortedSet;
import java.util.TreeSet;

public class RtiTopics {

	/**
	 * Filled only by the static block. TreeSet keeps names in natural String order and collapses
	 * duplicates.
	 */
	public final static SortedSet<String> MONITORING_AND_DIST_LOGGER_TOPICS = new TreeSet<String>();

	public final static String[] DISTRIBUTED_LOGGER_TOPICS = {
			"rti/distlog", 
			"rti/distlog/administration/state",
			"rti/distlog/administration/command_request", 
			"rti/distlog/administration/command_response" 
			};

	public final static String[] MONITORING_LIBRARY_TOPICS = {
		"rti/dds/monitoring/domainParticipantDescription",
		"rti/dds/monitoring/topicDescription",
		"rti/dds/monitoring/publisherDescription",
		"rti/dds/monitoring/subscriberDescription",
		"rti/dds/monitoring/dataReaderDescription",
		"rti/dds/monitoring/dataWriterDescription",
		"rti/dds/monitoring/domainParticipantEntityStatistics",
		"rti/dds/monitoring/dataReaderEntityStatistics",
		"rti/dds/monitoring/dataWriterEntityStatistics",
		"rti/dds/monitoring/topicEntityStatistics",
		"rti/dds/monitoring/dataReaderEntityMatchedPublicationStatistics",
		"rti/dds/monitoring/dataWriterEntityMatchedSubscriptionStatistics",
		"rti/dds/monitoring/dataWriterEntityMatchedSubscriptionWithLocatorStatistics"
	};		

	static 
	{
		// Static initializers run in textual order, so both arrays above are already set when this
		// block copies them.
		for (String topic : DISTRIBUTED_LOGGER_TOPICS) {
			MONITORING_AND_DIST_LOGGER_TOPICS.add(topic);
		}
		for (String topic : MONITORING_LIBRARY_TOPICS) {
			MONITORING_AND_DIST_LOGGER_TOPICS.add(topic);
		}
	}
}
