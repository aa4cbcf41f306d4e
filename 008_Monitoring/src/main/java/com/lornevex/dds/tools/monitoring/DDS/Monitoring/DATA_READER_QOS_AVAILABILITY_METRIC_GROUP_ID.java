/*
 * Holds a single compile-time int; callers embed it when compiled.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_AVAILABILITY_METRIC_GROUP_ID {
    public static final int VALUE = 19636537;
}
