/*
 * String constant behind VALUE; compile-time, so inlined into each caller.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_DATA_TAGS_RTI_SENTINEL_METRIC_NAME {
    public static final String VALUE = "dds_data_reader_qos_data_tags_rti_sentinel";
}
