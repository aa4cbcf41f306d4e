/*
 * Exposes a single compile-time int constant, VALUE, set to 1.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class INCONSISTENT_TOPIC_STATUS {
    public static final int VALUE = 1;
}
