/*
 * Compile-time int constant, 19; callers inline it at build time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_METRIC_COUNT {

    public static final int VALUE = 19;
}
