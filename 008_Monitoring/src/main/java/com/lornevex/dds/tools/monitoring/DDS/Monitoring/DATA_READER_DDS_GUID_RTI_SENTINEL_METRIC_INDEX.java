/*
 * Compile-time int constant 0; callers copy it in at compile time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_DDS_GUID_RTI_SENTINEL_METRIC_INDEX {
    public static final int VALUE = 0;
}
