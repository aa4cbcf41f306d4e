/*
 * Holds the metric name string constant; javac inlines it, so recompile its users after changing
 * it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

// dds_publisher_qos_group_data_rti_sentinel
public class PUBLISHER_QOS_GROUP_DATA_RTI_SENTINEL_METRIC_NAME {
    public static final String VALUE = "dds_publisher_qos_group_data_rti_sentinel";
}
