/*
 * Compile-time int constant; callers inline it, so changes need recompiling them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_DEADLINE_RTI_SENTINEL_METRIC_ID {

	public static final int VALUE = 14695687;
}
