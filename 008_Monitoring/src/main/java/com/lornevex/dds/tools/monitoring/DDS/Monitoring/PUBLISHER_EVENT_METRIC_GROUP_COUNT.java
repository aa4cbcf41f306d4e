/*
 * Holds the count of event metric groups, which is nine.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_EVENT_METRIC_GROUP_COUNT {
    public static final int VALUE = 9;
}
