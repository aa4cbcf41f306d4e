/*
 * Exposes the int 39 as VALUE, a compile-time constant that callers inline.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class APPLICATION_PROCESS_UTILIZATION_UPTIME_SEC_METRIC_GROUP_INDEX {
    public static final int VALUE = 39;
}
