/*
 * Index 5, the same value as the durability group index constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_DURABILITY_RTI_SENTINEL_METRIC_INDEX {

	public static final int VALUE = 5;
}
