/*
 * Holds the string name used for this sentinel metric.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_QOS_ASYNCHRONOUS_PUBLISHER_RTI_SENTINEL_METRIC_NAME {
    public static final String VALUE = "dds_publisher_qos_asynchronous_publisher_rti_sentinel";
}
