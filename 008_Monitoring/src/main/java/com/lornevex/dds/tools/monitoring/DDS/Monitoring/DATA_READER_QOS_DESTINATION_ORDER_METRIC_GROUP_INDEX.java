/*
 * Compile-time int constant 15; callers need recompiling when it changes.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_DESTINATION_ORDER_METRIC_GROUP_INDEX {
    public static final int VALUE = 15;
}
