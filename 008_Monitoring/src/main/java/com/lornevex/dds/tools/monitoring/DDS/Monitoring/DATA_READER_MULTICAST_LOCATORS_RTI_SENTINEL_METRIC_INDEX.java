/*
 * Compile-time int constant 40; edits need callers recompiled to take effect.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_MULTICAST_LOCATORS_RTI_SENTINEL_METRIC_INDEX {
    public static final int VALUE = 40;
}
