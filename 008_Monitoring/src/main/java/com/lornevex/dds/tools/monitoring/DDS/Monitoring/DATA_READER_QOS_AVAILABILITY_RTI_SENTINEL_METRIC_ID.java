/*
 * One int constant behind VALUE; javac copies it into each caller.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_AVAILABILITY_RTI_SENTINEL_METRIC_ID {
    public static final int VALUE = 35345428;
}
