/*
 * Holds the metric name string VALUE as a compile-time constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_IDENTIFIER_V1_RTI_SENTINEL_METRIC_NAME {

    public static final String VALUE = "dds_type_identifier_v1_rti_sentinel";

}
