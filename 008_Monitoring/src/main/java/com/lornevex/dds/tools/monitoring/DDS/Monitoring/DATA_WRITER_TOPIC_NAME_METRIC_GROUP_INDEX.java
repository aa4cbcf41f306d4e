/*
 * Holds one int constant, VALUE, fixed at compile time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_TOPIC_NAME_METRIC_GROUP_INDEX {
    
    public static final int VALUE = (int)7L;
}
