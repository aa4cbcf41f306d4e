/*
 * Holds the int constant VALUE, fixed at compile time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_TYPE_OBJECT_V1_RTI_SENTINEL_METRIC_ID {

    public static final int VALUE = 133174242;

}
