/*
 * Holds the int constant VALUE; callers inline it when compiled.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_TYPE_OBJECT_V2_RTI_SENTINEL_METRIC_ID {

    public static final int VALUE = 160685321;

}
