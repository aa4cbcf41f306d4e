/*
 * Holds int VALUE 4, matching the type-object V2 sentinel metric index.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_TYPE_OBJECT_V2_METRIC_GROUP_INDEX {

    public static final int VALUE = 4;

}
