/*
 * Single-bit mask with only bit 10 set, value 1024; combinable by OR.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_AVAILABLE_STATUS {
    public static final int VALUE = (1 << 10);
}
