/*
 * Index 11, the same value as the destination order sentinel index.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_DESTINATION_ORDER_METRIC_GROUP_INDEX {

	public static final int VALUE = 11;
}
