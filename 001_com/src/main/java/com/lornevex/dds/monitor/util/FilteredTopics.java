/*
 * Holds a fixed set of monitoring topic names and answers whether a given topic name is one of
 * them. The set is filled once when the class loads, and isFilteredTopic does an exact,
 * case-sensitive lookup.
 */
package com.lornevex.dds.monitor.util;

import java.util.HashSet;
import java.util.Set;

public class FilteredTopics {

    /**
     * Filled only by the static initializer below; no shown code adds or removes entries
     * afterwards.
     */
    private static final Set<String> filteredTopics = new HashSet<>();

    /**
     * Store the monitoring topics that should be filtered out.
     */
    static {
        filteredTopics.add("rti/dds/monitoring/domainParticipantDescription");
        filteredTopics.add("rti/dds/monitoring/topicDescription");
        filteredTopics.add("rti/dds/monitoring/publisherDescription");
        filteredTopics.add("rti/dds/monitoring/subscriberDescription");
        filteredTopics.add("rti/dds/monitoring/dataReaderDescription");
        filteredTopics.add("rti/dds/monitoring/dataWriterDescription");
        filteredTopics.add(
                "rti/dds/monitoring/domainParticipantEntityStatistics");
        filteredTopics.add("rti/dds/monitoring/dataReaderEntityStatistics");
        filteredTopics.add(
                "rti/dds/monitoring/dataReaderEntityMatchedPublicationStatistics");
        filteredTopics.add("rti/dds/monitoring/dataWriterEntityStatistics");
        filteredTopics.add(
                "rti/dds/monitoring/dataWriterEntityMatchedSubscriptionStatistics");
        filteredTopics.add(
                "rti/dds/monitoring/dataWriterEntityMatchedSubscriptionWithLocatorStatistics");
        filteredTopics.add("rti/dds/monitoring/topicEntityStatistics");
        filteredTopics.add("rti/dds/monitoring/entityStatus");
    }

    /**
     * Prevent object creation.
     */
    private FilteredTopics() {
        super();
    }

    public static boolean isFilteredTopic(final String _topicName) {
        // A name that differs in case or has a trailing slash does not match, and a null name
        // returns false.
        return filteredTopics.contains(_topicName);
    }

}
