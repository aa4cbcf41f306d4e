/*
 * Index 12, the same value as the history group index constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_HISTORY_RTI_SENTINEL_METRIC_INDEX {

	public static final int VALUE = 12;
}
