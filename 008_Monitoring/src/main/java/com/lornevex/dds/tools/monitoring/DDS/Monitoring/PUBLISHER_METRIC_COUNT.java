/*
 * Holds the count of metrics, fixed at eight here.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_METRIC_COUNT {
    public static final int VALUE = 8;
}
