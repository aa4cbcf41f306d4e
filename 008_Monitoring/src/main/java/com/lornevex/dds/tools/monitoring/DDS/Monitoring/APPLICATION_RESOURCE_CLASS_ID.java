/*
 * Exposes the int 265647670 as VALUE, a compile-time constant that callers inline.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class APPLICATION_RESOURCE_CLASS_ID {
    public static final int VALUE = 265647670;
}
