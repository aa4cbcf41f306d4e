/*
 * Index 6, the same value as the durability service sentinel index.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_DURABILITY_SERVICE_METRIC_GROUP_INDEX {

    public static final int VALUE = 6;
}
