/*
 * Compile-time String constant that callers inline; changes need recompiling them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_LATENCY_BUDGET_RTI_SENTINEL_METRIC_NAME {

	public static final String VALUE = "dds_topic_qos_latency_budget_rti_sentinel";
}
