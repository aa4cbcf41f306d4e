/*
 * Holds one int constant, VALUE; the cast keeps the literal unchanged.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_STATUS_RELIABLE_CACHE_CHANGED_UNACKNOWLEDGED_SAMPLE_COUNT_PEAK_METRIC_ID {
    
    public static final int VALUE = (int)105059528L;
}
