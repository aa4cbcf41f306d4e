/*
 * Holds the int constant VALUE; recompile callers after changing it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_REGISTERED_TYPE_NAME_RTI_SENTINEL_METRIC_ID {

    public static final int VALUE = 114356825;

}
