/*
 * Index 12, the same value as the history sentinel index constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_HISTORY_METRIC_GROUP_INDEX {

	public static final int VALUE = 12;
}
