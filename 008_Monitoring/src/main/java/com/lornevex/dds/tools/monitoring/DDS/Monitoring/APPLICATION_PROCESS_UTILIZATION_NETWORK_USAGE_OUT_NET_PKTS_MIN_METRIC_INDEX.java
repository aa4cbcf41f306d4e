/*
 * Exposes the int 52 as VALUE, a compile-time constant that callers inline.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class APPLICATION_PROCESS_UTILIZATION_NETWORK_USAGE_OUT_NET_PKTS_MIN_METRIC_INDEX {
    public static final int VALUE = 52;
}
