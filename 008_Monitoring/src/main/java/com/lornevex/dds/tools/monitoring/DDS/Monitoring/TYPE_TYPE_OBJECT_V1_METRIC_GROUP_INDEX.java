/*
 * Holds int VALUE 2, matching the type-object V1 sentinel metric index.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_TYPE_OBJECT_V1_METRIC_GROUP_INDEX {

    public static final int VALUE = 2;

}
