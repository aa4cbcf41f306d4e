/*
 * Compile-time int constant 35, inlined into every class that uses it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_AVAILABILITY_RTI_SENTINEL_METRIC_INDEX {
    public static final int VALUE = 35;
}
