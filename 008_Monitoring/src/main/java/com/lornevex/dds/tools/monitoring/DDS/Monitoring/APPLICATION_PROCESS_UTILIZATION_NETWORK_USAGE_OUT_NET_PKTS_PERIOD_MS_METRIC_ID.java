/*
 * Exposes the int 64367230 as VALUE, a compile-time constant that callers inline.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class APPLICATION_PROCESS_UTILIZATION_NETWORK_USAGE_OUT_NET_PKTS_PERIOD_MS_METRIC_ID {
    public static final int VALUE = 64367230;
}
