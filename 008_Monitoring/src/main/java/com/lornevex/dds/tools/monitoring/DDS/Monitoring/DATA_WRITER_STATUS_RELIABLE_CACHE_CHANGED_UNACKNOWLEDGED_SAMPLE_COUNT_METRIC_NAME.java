/*
 * Holds one string constant, VALUE, a fixed lowercase underscore-separated name.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_STATUS_RELIABLE_CACHE_CHANGED_UNACKNOWLEDGED_SAMPLE_COUNT_METRIC_NAME {
    
    public static final java.lang.String VALUE = "dds_data_writer_reliable_cache_unack_samples";
}
