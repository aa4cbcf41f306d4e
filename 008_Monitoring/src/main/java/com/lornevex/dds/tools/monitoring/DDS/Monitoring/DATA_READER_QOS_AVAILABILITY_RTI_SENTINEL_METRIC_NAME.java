/*
 * Compile-time String constant; callers hold their own inlined copy.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_AVAILABILITY_RTI_SENTINEL_METRIC_NAME {
    public static final String VALUE = "dds_data_reader_qos_availability_rti_sentinel";
}
