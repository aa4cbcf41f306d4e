/*
 * Holds the int constant VALUE, fixed at compile time and inlined into callers.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_IDENTIFIER_RTI_SENTINEL_METRIC_ID {

    public static final int VALUE = 1939565;

}
