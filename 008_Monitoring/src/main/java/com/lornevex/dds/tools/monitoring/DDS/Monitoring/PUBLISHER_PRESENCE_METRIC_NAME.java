/*
 * Holds the string name used for the presence metric.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_PRESENCE_METRIC_NAME {
    public static final String VALUE = "dds_publisher_presence";
}
