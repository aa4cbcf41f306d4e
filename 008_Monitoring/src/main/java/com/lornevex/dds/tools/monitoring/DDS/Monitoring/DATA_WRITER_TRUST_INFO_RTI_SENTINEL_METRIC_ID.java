/*
 * Holds one int constant, VALUE; the cast keeps the literal unchanged.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_TRUST_INFO_RTI_SENTINEL_METRIC_ID {
    
    public static final int VALUE = (int)133932683L;
}
