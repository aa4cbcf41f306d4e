/*
 * Exposes the int 117718411 as VALUE, a compile-time constant that callers inline.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class APPLICATION_RESOURCE_UPDATE_METRIC_GROUP_ID {
    public static final int VALUE = 117718411;
}
