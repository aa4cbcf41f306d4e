/*
 * Exposes the int 127699750 as VALUE, a compile-time constant that callers inline.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class APPLICATION_RESOURCE_REGISTRY_METRIC_GROUP_ID {
    public static final int VALUE = 127699750;
}
