/*
 * Holds one int constant, VALUE; the long literal fits int unchanged.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_STATUS_RELIABLE_CACHE_CHANGED_METRIC_GROUP_ID {
    
    public static final int VALUE = (int)163074162L;
}
