/*
 * Holds the metric name string constant; javac inlines it, so recompile users after edits.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

// dds_publisher_qos_protocol_rti_sentinel
public class PUBLISHER_QOS_PROTOCOL_RTI_SENTINEL_METRIC_NAME {
    public static final String VALUE = "dds_publisher_qos_protocol_rti_sentinel";
}
