/*
 * Holds one int constant, VALUE, fixed at compile time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_STATUS_RELIABLE_CACHE_CHANGED_METRIC_GROUP_INDEX {
    
    public static final int VALUE = (int)53L;
}
