/*
 * Compile-time int constant; callers inline it, so changes need recompiling them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_DDS_GUID_METRIC_GROUP_ID {

	public static final int VALUE = 87401667;
}
