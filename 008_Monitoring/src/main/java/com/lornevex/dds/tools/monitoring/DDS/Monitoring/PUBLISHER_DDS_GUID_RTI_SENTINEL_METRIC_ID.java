/*
 * Holds the fixed int identifier 74181963 for this sentinel metric.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_DDS_GUID_RTI_SENTINEL_METRIC_ID {
    public static final int VALUE = 74181963;
}
