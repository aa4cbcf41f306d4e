/*
 * Exposes the int 221514276 as VALUE, a compile-time constant that callers inline.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class APPLICATION_PROCESS_UTILIZATION_UPTIME_SEC_METRIC_ID {
    public static final int VALUE = 221514276;
}
