/*
 * Holds one int constant, VALUE; the long literal fits int.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_UNICAST_LOCATORS_METRIC_GROUP_ID {
    
    public static final int VALUE = (int)27797777L;
}
