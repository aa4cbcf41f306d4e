/*
 * Compile-time String constant, inlined and interned wherever VALUE is read.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_MULTICAST_LOCATORS_RTI_SENTINEL_METRIC_NAME {
    public static final String VALUE = "dds_data_reader_multicast_locators_rti_sentinel";
}
