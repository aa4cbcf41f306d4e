/*
 * Index 6, the same value as the durability service group index.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TOPIC_QOS_DURABILITY_SERVICE_RTI_SENTINEL_METRIC_INDEX {

    public static final int VALUE = 6;
}
