/*
 * Compile-time int constant with value zero, inlined into every caller.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_DDS_GUID_METRIC_GROUP_INDEX {

	public static final int VALUE = 0;
}
