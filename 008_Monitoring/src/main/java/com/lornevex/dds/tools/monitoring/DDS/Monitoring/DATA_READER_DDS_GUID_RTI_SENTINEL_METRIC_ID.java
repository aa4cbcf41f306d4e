/*
 * Exposes one fixed int through VALUE; inlined wherever code reads it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_DDS_GUID_RTI_SENTINEL_METRIC_ID {
    public static final int VALUE = 250720686;
}
