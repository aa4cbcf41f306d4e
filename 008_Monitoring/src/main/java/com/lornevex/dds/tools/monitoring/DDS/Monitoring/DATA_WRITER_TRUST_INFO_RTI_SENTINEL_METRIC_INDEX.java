/*
 * Holds one int constant, VALUE, for code that reads it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_TRUST_INFO_RTI_SENTINEL_METRIC_INDEX {
    
    public static final int VALUE = (int)45L;
}
