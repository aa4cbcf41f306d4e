/*
 * Holds one string constant, VALUE, a fixed lowercase underscore-separated name.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_UNICAST_LOCATORS_RTI_SENTINEL_METRIC_NAME {
    
    public static final java.lang.String VALUE = "dds_data_writer_unicast_locators_rti_sentinel";
}
