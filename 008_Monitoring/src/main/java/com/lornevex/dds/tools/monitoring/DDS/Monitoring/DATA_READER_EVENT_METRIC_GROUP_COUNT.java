/*
 * Compile-time int constant 44, inlined into classes that read VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_EVENT_METRIC_GROUP_COUNT {
    public static final int VALUE = 44;
}
