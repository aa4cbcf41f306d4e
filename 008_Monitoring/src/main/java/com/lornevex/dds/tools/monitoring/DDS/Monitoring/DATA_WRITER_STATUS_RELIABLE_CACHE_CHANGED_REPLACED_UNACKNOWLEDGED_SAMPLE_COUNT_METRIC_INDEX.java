/*
 * Holds one int constant, VALUE, for code that reads it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_STATUS_RELIABLE_CACHE_CHANGED_REPLACED_UNACKNOWLEDGED_SAMPLE_COUNT_METRIC_INDEX {
    
    public static final int VALUE = (int)96L;
}
