/*
 * Holds one compile-time int constant, inlined wherever VALUE is referenced.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_DATA_TAGS_RTI_SENTINEL_METRIC_ID {
    public static final int VALUE = 89873847;
}
