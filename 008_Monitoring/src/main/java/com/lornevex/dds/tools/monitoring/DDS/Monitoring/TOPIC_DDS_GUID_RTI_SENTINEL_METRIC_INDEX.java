/*
 * Zero, the same value as the group index constant above.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_DDS_GUID_RTI_SENTINEL_METRIC_INDEX {

	public static final int VALUE = 0;
}
