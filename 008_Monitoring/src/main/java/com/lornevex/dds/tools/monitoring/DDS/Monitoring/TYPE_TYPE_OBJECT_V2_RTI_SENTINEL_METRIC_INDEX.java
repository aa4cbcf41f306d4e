/*
 * Holds int VALUE 4, the same as the type-object V2 group index.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_TYPE_OBJECT_V2_RTI_SENTINEL_METRIC_INDEX {

    public static final int VALUE = 4;

}
