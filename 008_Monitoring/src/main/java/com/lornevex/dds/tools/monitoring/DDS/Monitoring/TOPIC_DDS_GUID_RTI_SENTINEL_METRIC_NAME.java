/*
 * Compile-time String constant that callers inline; changes need recompiling them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_DDS_GUID_RTI_SENTINEL_METRIC_NAME {

	public static final String VALUE = "dds_topic_dds_guid_rti_sentinel";
}
