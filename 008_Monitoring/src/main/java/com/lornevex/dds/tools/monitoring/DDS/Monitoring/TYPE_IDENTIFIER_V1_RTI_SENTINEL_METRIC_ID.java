/*
 * Holds the int constant VALUE; changing it requires recompiling every caller.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_IDENTIFIER_V1_RTI_SENTINEL_METRIC_ID {

    public static final int VALUE = 256145151;

}
