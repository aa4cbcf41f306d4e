/*
 * Holds int VALUE 3, matching the registered-type-name sentinel metric index.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_REGISTERED_TYPE_NAME_METRIC_GROUP_INDEX {

    public static final int VALUE = 3;

}
