/*
 * Holds one compile-time int constant read through the public VALUE field.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_CONTENT_FILTER_PROPERTY_RTI_SENTINEL_METRIC_ID {
    public static final int VALUE = 34913761;
}
