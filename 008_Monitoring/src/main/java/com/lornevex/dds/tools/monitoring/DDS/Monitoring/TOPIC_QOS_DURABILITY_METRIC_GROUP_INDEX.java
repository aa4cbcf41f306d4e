/*
 * Index 5, the same value as the durability sentinel index constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_DURABILITY_METRIC_GROUP_INDEX {

	public static final int VALUE = 5;
}
