/*
 * Holds the fixed int identifier 87401667 for this metric group.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLISHER_DDS_GUID_METRIC_GROUP_ID {
    public static final int VALUE = 87401667;
}
