/*
 * Compile-time int constant 13, inlined into every class reading VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_DEADLINE_RTI_SENTINEL_METRIC_INDEX {
    public static final int VALUE = 13;
}
