/*
 * Compile-time int constant, 16; callers inline it at build time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_LIFESPAN_METRIC_GROUP_INDEX {

	public static final int VALUE = 16;
}
