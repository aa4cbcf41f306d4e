/*
 * Compile-time String constant; interned, so equal literals share one instance.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_CONTENT_FILTER_PROPERTY_RTI_SENTINEL_METRIC_NAME {
    public static final String VALUE = "dds_data_reader_content_filter_property_rti_sentinel";
}
