/*
 * One compile-time int constant; readers get it inlined at build time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_DEADLINE_METRIC_GROUP_ID {
    public static final int VALUE = 219968023;
}
