/*
 * Index 8, the same value as the latency budget group index.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_LATENCY_BUDGET_RTI_SENTINEL_METRIC_INDEX {

	public static final int VALUE = 8;
}
