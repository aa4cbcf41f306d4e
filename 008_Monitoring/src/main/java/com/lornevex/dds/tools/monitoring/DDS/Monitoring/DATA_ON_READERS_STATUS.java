/*
 * Single-bit mask with only bit 9 set, value 512; combinable by OR.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_ON_READERS_STATUS {
    public static final int VALUE = (1 << 9);
}
