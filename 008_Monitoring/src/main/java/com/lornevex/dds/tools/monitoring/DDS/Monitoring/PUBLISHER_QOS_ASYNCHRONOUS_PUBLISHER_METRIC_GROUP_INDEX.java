/*
 * Holds five as this metric group's index constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_QOS_ASYNCHRONOUS_PUBLISHER_METRIC_GROUP_INDEX {
    public static final int VALUE = 5;
}
