/*
 * Compile-time int constant 41; changing it requires recompiling every user.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_CONTENT_FILTER_PROPERTY_RTI_SENTINEL_METRIC_INDEX {
    public static final int VALUE = 41;
}
