/*
 * Exposes a metric name string as VALUE, a compile-time constant that callers inline.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class APPLICATION_PROCESS_UTILIZATION_NETWORK_USAGE_OUT_NET_PKTS_MIN_METRIC_NAME {
    public static final String VALUE = "dds_application_process_network_usage_out_net_pkts_min";
}
