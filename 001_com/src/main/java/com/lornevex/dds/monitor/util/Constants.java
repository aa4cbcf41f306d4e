/*
 * Shared constant values for the monitor. They cover the monitoring topic names, which are all
 * built by appending a suffix to one common prefix, and participant property names under a
 * system-info prefix. They also hold QoS library and profile names, chart and history sizes, time
 * and percentage factors, and sentinel values for unknown or invalid host, process and domain ids.
 */
package com.lornevex.dds.monitor.util;

import java.net.Inet4Address;
import java.net.InetAddress;

public interface Constants {
    public static final int AUTO_DISCOVERY_DOMAIN_ID = 0;
    
    public static final String APPLICATION_NAME = "RTI Monitor";
    
    /**
     * Every monitoring topic name below is this prefix plus a suffix, so changing the prefix
     * renames all of them. For example, the entity status topic name is this prefix followed by
     * entityStatus.
     */
    public static final String MONITORING_TOPIC_PREFIX = "rti/dds/monitoring/";
    
    /**
     * An unknown host is given the platform's loopback address rather than null.
     */
    public static final InetAddress UNKNOWN_HOST = Inet4Address.getLoopbackAddress();
    /**
     * Marks an unknown process with 0. This is a different sentinel from INVALID_PROCESS_ID, which
     * is Integer.MIN_VALUE.
     */
    public static final int UNKNOWN_PROCESS_ID = 0;
    
    public static final String DOMAIN_PARTICIPANT_DESCRIPTION_TOPIC_NAME = 
        MONITORING_TOPIC_PREFIX + "domainParticipantDescription";
    
    public static final String TOPIC_DESCRIPTION_TOPIC_NAME = 
        MONITORING_TOPIC_PREFIX + "topicDescription";
    
    public static final String PUBLISHER_DESCRIPTION_TOPIC_NAME = 
        MONITORING_TOPIC_PREFIX + "publisherDescription";
    
    public static final String SUBSCRIBER_DESCRIPTION_TOPIC_NAME = 
        MONITORING_TOPIC_PREFIX + "subscriberDescription";
    
    public static final String DATA_READER_DESCRIPTION_TOPIC_NAME = 
        MONITORING_TOPIC_PREFIX + "dataReaderDescription";
    
    public static final String DATA_WRITER_DESCRIPTION_TOPIC_NAME = 
        MONITORING_TOPIC_PREFIX + "dataWriterDescription";
    
    public static final String DOMAIN_PARTICIPANT_STATISTICS_TOPIC_NAME =
        MONITORING_TOPIC_PREFIX + "domainParticipantEntityStatistics";
    
    public static final String DATA_READER_STATISTICS_TOPIC_NAME =
        MONITORING_TOPIC_PREFIX + "dataReaderEntityStatistics";
    
    public static final String DATA_WRITER_STATISTICS_TOPIC_NAME =
        MONITORING_TOPIC_PREFIX + "dataWriterEntityStatistics";
    
    public static final String TOPIC_STATISTICS_TOPIC_NAME =
        MONITORING_TOPIC_PREFIX + "topicEntityStatistics";

    public static final String DATA_READER_ENTITY_MATCHED_PUBLICATION_STATISTICS =
            MONITORING_TOPIC_PREFIX + "dataReaderEntityMatchedPublicationStatistics";

    public static final String DATA_WRITER_ENTITY_MATCHED_SUBSCRIPTION_STATISTICS =
            MONITORING_TOPIC_PREFIX + "dataWriterEntityMatchedSubscriptionStatistics";

    public static final String DATA_WRITER_ENTITY_MATCHED_SUBSCRIPTION_WITH_LOCATOR_STATISTICS =
            MONITORING_TOPIC_PREFIX + "dataWriterEntityMatchedSubscriptionWithLocatorStatistics";

    public static final String ENTITY_STATUS_TOPIC_NAME =
        MONITORING_TOPIC_PREFIX + "entityStatus";
    
    /**
     * Participant property names are this prefix plus a key. For example, the host name property
     * is this prefix followed by hostname.
     */
    public static final String INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX =
        "dds.sys_info.";

    public static final String HOST_NAME_DOMAIN_PARTICIPANT_PROPERTY_NAME =
        INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX + "hostname";
    public static final String PROCESS_ID_DOMAIN_PARTICIPANT_PROPERTY_NAME =
        INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX + "process_id";
    
    public static final String DEFAULT_QOS_LIBRARY = "RtiMonitorQosLibrary";
    public static final String DEFAULT_QOS_PROFILE = "RtiMonitorQosProfile";
    
    public static final String TEST_QOS_LIBRARY_NAME = "MonitoringTestLibrary";
    public static final String TEST_QOS_PROFILE_NAME = "MonitoringTestProfile";
    
    public static final String TEST_STRING_TOPIC_NAME = "test string topic";

    /**
     * Multiplier that turns a fraction into a percentage, so 0.25 becomes 25.0.
     */
    public static final double PERCENTAGE_SCALE_FACTOR = 100.0;
    
    public static final int INITIAL_MAX_CHART_SERIES_COUNT = 300;
    
    /**
     * Time conversion factors. A minute in milliseconds is SECONDS_PER_MINUTE times
     * MILLISECONDS_PER_SECOND, which is 60000.
     */
    public static final int SECONDS_PER_MINUTE = 60;
    public static final int MILLISECONDS_PER_SECOND = 1000;
    
    public static final int MAX_CHART_ITEM_COUNT = 1000;
    
    /**
     * Integer.MIN_VALUE is the invalid marker. It is kept apart from AUTO_DISCOVERY_DOMAIN_ID,
     * which is 0.
     */
    public static final int INVALID_DOMAIN_ID = Integer.MIN_VALUE;
    
    /**
     * Also Integer.MIN_VALUE, and distinct from UNKNOWN_PROCESS_ID, which is 0.
     */
    public static final int INVALID_PROCESS_ID = Integer.MIN_VALUE;
    
    public static final String JXTABLE_FIND_COMMAND_STRING = "find";
    
    public static final int DEFAULT_DESCRIPTION_HISTORY_DEPTH = 1;
    public static final int DEFAULT_STATISTICS_HISTORY_DEPTH = 12;
    public static final int DEFAULT_MAX_ENTITY_STATUS_REASONS = 12;
    
    public static final String SERIALIZED_FILE_NAME_SUFFIX = "ser";

    /**
     * Text shown in place of an empty value. The braces keep it from looking like an ordinary
     * name.
     */
    public final static String EMPTY = "{empty}";
}
