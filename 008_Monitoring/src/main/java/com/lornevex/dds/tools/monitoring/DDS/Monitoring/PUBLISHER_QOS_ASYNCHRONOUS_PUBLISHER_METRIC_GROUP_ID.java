/*
 * Holds the fixed int identifier 218536319 for this metric group.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_QOS_ASYNCHRONOUS_PUBLISHER_METRIC_GROUP_ID {
    public static final int VALUE = 218536319;
}
