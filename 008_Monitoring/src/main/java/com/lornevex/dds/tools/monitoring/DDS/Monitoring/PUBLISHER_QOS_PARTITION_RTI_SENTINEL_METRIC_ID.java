/*
 * Holds one int constant in VALUE; javac inlines it at each use, so recompile dependents.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_QOS_PARTITION_RTI_SENTINEL_METRIC_ID {
    public static final int VALUE = 209208152;
}
