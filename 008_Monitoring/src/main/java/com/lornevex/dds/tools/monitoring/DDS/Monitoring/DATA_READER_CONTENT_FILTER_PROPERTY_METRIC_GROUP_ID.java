/*
 * Holds one int constant; compile-time, so callers inline its value.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_CONTENT_FILTER_PROPERTY_METRIC_GROUP_ID {
    public static final int VALUE = 210713767;
}
