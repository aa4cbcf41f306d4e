/*
 * Holds zero as this metric group's index constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_DDS_GUID_METRIC_GROUP_INDEX {
    public static final int VALUE = 0;
}
