/*
 * Holds one int constant; its value is inlined by the compiler.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DATA_READER_MULTICAST_LOCATORS_RTI_SENTINEL_METRIC_ID {
    public static final int VALUE = 110040843;
}
