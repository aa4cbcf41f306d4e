/*
 * Holds the fixed int identifier 223473008 for the presence metric.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_PRESENCE_METRIC_ID {
    public static final int VALUE = 223473008;
}
