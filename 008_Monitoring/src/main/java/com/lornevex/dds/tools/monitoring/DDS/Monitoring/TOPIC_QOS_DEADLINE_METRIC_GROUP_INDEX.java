/*
 * Index 7, the same value as the deadline sentinel index constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_DEADLINE_METRIC_GROUP_INDEX {

	public static final int VALUE = 7;
}
