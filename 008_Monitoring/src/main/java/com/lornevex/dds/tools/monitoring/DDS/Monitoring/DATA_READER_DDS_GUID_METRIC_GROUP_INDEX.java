/*
 * Compile-time int constant 0, inlined into callers when they compile.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_DDS_GUID_METRIC_GROUP_INDEX {
    public static final int VALUE = 0;
}
