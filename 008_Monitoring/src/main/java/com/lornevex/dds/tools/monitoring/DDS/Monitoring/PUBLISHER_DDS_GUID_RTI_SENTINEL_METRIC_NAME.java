/*
 * Holds the string name used for this sentinel metric.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_DDS_GUID_RTI_SENTINEL_METRIC_NAME {
    public static final String VALUE = "dds_publisher_dds_guid_rti_sentinel";
}
