/*
 * Fixed int exposed as VALUE; being compile-time, it gets inlined.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_DATA_TAGS_METRIC_GROUP_ID {
    public static final int VALUE = 50592223;
}
