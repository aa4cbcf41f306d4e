/*
 * String constant read via VALUE; inlined into callers as a literal.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_DDS_GUID_RTI_SENTINEL_METRIC_NAME {
    public static final String VALUE = "dds_data_reader_dds_guid_rti_sentinel";
}
