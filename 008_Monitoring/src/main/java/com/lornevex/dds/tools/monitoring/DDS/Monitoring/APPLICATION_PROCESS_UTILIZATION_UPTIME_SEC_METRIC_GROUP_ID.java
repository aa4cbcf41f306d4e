/*
 * Exposes the int 231285327 as VALUE, a compile-time constant that callers inline.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class APPLICATION_PROCESS_UTILIZATION_UPTIME_SEC_METRIC_GROUP_ID {
    public static final int VALUE = 231285327;
}
