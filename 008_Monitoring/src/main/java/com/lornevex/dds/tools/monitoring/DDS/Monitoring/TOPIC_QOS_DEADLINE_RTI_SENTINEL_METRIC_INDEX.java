/*
 * Index 7, the same value as the deadline group index constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_DEADLINE_RTI_SENTINEL_METRIC_INDEX {

	public static final int VALUE = 7;
}
