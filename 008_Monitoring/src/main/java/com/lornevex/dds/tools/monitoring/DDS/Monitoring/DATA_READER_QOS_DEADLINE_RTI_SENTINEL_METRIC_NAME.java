/*
 * Compile-time String constant; each caller inlines the literal text.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_DEADLINE_RTI_SENTINEL_METRIC_NAME {
    public static final String VALUE = "dds_data_reader_qos_deadline_rti_sentinel";
}
