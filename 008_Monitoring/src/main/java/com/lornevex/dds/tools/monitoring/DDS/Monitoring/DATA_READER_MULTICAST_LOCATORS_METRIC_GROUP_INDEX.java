/*
 * Compile-time int constant 41, copied into each caller at compile time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_MULTICAST_LOCATORS_METRIC_GROUP_INDEX {
    public static final int VALUE = 41;
}
