/*
 * Holds one string constant, VALUE, a fixed underscore-separated name.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_TRUST_INFO_RTI_SENTINEL_METRIC_NAME {
    
    public static final java.lang.String VALUE = "dds_data_writer_trust_info_rti_sentinel";
}
