/*
 * Compile-time String constant that callers inline; changes need recompiling them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_DEADLINE_RTI_SENTINEL_METRIC_NAME {

	public static final String VALUE = "dds_topic_qos_deadline_rti_sentinel";
}
