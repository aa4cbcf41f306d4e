/*
 * Compile-time int constant 42; javac inlines it into each caller.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_CONTENT_FILTER_PROPERTY_METRIC_GROUP_INDEX {
    public static final int VALUE = 42;
}
