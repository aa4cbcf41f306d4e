/*
 * Holds the metric name string VALUE as a compile-time constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_REGISTERED_TYPE_NAME_RTI_SENTINEL_METRIC_NAME {

    public static final String VALUE = "dds_type_registered_type_name_rti_sentinel";

}
