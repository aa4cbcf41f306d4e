/*
 * Compile-time int constant, 20; callers inline it at build time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_EVENT_METRIC_GROUP_COUNT {

    public static final int VALUE = 20;
}
