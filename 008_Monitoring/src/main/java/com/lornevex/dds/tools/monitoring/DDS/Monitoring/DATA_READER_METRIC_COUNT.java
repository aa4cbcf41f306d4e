/*
 * Compile-time int constant 92; callers must be rebuilt after changing it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_METRIC_COUNT {
    public static final int VALUE = 92;
}
