/*
 * Single fixed int exposed as VALUE; compile-time, so callers inline it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_MULTICAST_LOCATORS_METRIC_GROUP_ID {
    public static final int VALUE = 53514980;
}
