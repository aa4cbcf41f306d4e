/*
 * One fixed int exposed through VALUE; compile-time constant, inlined by javac.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_PRESENCE_METRIC_ID {
    public static final int VALUE = 250804080;
}
