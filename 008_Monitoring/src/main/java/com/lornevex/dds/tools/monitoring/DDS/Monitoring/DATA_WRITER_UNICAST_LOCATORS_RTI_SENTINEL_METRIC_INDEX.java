/*
 * Holds one int constant, VALUE, for code that reads it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_UNICAST_LOCATORS_RTI_SENTINEL_METRIC_INDEX {
    
    public static final int VALUE = (int)44L;
}
