/*
 * Compile-time int constant 36; callers keep the old value until recompiled.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_QOS_AVAILABILITY_METRIC_GROUP_INDEX {
    public static final int VALUE = 36;
}
