/*
 * Holds four as this sentinel metric's index constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_QOS_ENTITY_FACTORY_RTI_SENTINEL_METRIC_INDEX {
    public static final int VALUE = 4;
}
