/*
 * Holds one compile-time int, inlined into code that reads VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_DESTINATION_ORDER_METRIC_GROUP_ID {
    public static final int VALUE = 246095175;
}
