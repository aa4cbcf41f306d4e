/*
 * Holds the fixed int identifier 108685212 for this metric group.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_QOS_ENTITY_FACTORY_METRIC_GROUP_ID {
    public static final int VALUE = 108685212;
}
