/*
 * String constant exposed as VALUE; compile-time, so callers embed it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_PRESENCE_METRIC_NAME {
    public static final String VALUE = "dds_data_reader_presence";
}
