/*
 * Exposes the int 33 as VALUE; callers inline this constant, so changing it needs recompiling
 * them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class APPLICATION_PROCESS_UTILIZATION_NETWORK_USAGE_OUT_NET_PKTS_METRIC_GROUP_INDEX {
    public static final int VALUE = 33;
}
