/*
 * Holds zero as this sentinel metric's index constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_DDS_GUID_RTI_SENTINEL_METRIC_INDEX {
    public static final int VALUE = 0;
}
