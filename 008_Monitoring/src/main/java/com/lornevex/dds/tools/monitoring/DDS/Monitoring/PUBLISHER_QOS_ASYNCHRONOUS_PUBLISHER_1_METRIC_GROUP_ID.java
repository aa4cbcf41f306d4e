/*
 * Holds the fixed int identifier 121353548 for this metric group.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_QOS_ASYNCHRONOUS_PUBLISHER_1_METRIC_GROUP_ID {
    public static final int VALUE = 121353548;
}
