/*
 * Holds one int constant, VALUE; the long literal fits int.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_WRITER_TOPIC_NAME_METRIC_GROUP_ID {
    
    public static final int VALUE = (int)86271723L;
}
