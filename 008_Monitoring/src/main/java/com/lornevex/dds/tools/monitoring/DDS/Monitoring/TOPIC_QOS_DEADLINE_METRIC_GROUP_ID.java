/*
 * Compile-time int constant; callers inline it, so changes need recompiling them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_DEADLINE_METRIC_GROUP_ID {

	public static final int VALUE = 219968023;
}
