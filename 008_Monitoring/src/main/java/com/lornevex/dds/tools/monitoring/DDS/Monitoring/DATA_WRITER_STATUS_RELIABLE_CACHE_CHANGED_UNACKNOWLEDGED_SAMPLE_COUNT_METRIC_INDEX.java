/*
 * Holds one int constant, VALUE, fixed at compile time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_STATUS_RELIABLE_CACHE_CHANGED_UNACKNOWLEDGED_SAMPLE_COUNT_METRIC_INDEX {
    
    public static final int VALUE = (int)94L;
}
