/*
 * Holds the fixed int identifier 102612014 for this sentinel metric.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_QOS_ENTITY_FACTORY_RTI_SENTINEL_METRIC_ID {
    public static final int VALUE = 102612014;
}
