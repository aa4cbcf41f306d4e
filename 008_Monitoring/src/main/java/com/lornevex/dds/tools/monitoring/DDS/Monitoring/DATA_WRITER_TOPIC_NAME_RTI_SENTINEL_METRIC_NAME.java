/*
 * Holds one string constant, VALUE, a fixed underscore-separated name.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_TOPIC_NAME_RTI_SENTINEL_METRIC_NAME {
    
    public static final java.lang.String VALUE = "dds_data_writer_topic_name_rti_sentinel";
}
