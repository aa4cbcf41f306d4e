/*
 * Holds the metric name string VALUE as a compile-time constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_IDENTIFIER_RTI_SENTINEL_METRIC_NAME {

    public static final String VALUE = "dds_type_identifier_rti_sentinel";

}
