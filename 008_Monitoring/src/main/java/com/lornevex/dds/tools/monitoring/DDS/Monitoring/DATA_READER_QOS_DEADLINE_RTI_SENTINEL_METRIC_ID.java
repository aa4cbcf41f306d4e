/*
 * Fixed int constant via VALUE; compile-time, hence inlined by javac.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_DEADLINE_RTI_SENTINEL_METRIC_ID {
    public static final int VALUE = 153108303;
}
