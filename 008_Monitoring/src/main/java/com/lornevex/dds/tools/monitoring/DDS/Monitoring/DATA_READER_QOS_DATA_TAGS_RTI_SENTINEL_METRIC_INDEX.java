/*
 * Compile-time int constant 27, inlined into callers by the compiler.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_DATA_TAGS_RTI_SENTINEL_METRIC_INDEX {
    public static final int VALUE = 27;
}
