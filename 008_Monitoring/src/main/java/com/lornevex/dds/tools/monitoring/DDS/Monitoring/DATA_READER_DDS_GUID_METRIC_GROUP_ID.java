/*
 * Holds one compile-time int constant; callers embed its value directly.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_DDS_GUID_METRIC_GROUP_ID {
    public static final int VALUE = 87401667;
}
