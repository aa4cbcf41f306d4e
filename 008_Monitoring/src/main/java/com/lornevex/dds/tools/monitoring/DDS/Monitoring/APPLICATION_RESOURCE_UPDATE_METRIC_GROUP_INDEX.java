/*
 * Exposes the int 0 as VALUE, a compile-time constant that callers inline.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class APPLICATION_RESOURCE_UPDATE_METRIC_GROUP_INDEX {
    public static final int VALUE = 0;
}
