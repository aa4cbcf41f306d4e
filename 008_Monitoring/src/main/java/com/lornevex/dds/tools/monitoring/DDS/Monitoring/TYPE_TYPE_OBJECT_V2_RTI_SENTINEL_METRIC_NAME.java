/*
 * Holds the metric name string VALUE as a compile-time constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_TYPE_OBJECT_V2_RTI_SENTINEL_METRIC_NAME {

    public static final String VALUE = "dds_type_type_object_v2_rti_sentinel";

}
