/*
 * Compile-time int constant 6, inlined into any class reading VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_PERIODIC_METRIC_GROUP_COUNT {
    public static final int VALUE = 6;
}
