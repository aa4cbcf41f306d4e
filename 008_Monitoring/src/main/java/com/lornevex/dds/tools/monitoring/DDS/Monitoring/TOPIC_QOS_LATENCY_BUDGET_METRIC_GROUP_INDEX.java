/*
 * Index 8, the same value as the latency budget sentinel index.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_LATENCY_BUDGET_METRIC_GROUP_INDEX {

	public static final int VALUE = 8;
}
