/*
 * Holds the fixed int identifier 175975580 for this sentinel metric.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_QOS_ASYNCHRONOUS_PUBLISHER_RTI_SENTINEL_METRIC_ID {
    public static final int VALUE = 175975580;
}
