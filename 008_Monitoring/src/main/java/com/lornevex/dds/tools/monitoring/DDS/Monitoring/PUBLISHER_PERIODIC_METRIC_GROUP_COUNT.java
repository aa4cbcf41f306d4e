/*
 * Holds the count of periodic metric groups, which is zero.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_PERIODIC_METRIC_GROUP_COUNT {
    public static final int VALUE = 0;
}
