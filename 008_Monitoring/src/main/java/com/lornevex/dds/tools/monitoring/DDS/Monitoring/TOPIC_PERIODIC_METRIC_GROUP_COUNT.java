/*
 * Compile-time int constant with value zero, inlined into every caller.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_PERIODIC_METRIC_GROUP_COUNT {

    public static final int VALUE = 0;
}
