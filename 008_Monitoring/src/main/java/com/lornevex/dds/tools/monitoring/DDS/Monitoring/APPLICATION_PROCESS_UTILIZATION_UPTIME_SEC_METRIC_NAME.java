/*
 * Exposes a metric name string as VALUE, a compile-time constant that callers inline.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class APPLICATION_PROCESS_UTILIZATION_UPTIME_SEC_METRIC_NAME {
    public static final String VALUE = "dds_application_process_uptime_sec";
}
