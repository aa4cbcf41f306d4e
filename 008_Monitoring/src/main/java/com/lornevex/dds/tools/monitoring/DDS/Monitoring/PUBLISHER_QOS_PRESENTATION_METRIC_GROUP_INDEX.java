/*
 * Holds a single int constant; classes compiled against it keep the inlined number.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_QOS_PRESENTATION_METRIC_GROUP_INDEX {
    public static final int VALUE = 1;
}
