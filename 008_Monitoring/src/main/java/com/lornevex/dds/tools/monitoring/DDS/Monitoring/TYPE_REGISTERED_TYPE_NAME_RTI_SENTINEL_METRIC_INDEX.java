/*
 * Holds int VALUE 3, the same as the registered-type-name group index.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_REGISTERED_TYPE_NAME_RTI_SENTINEL_METRIC_INDEX {

    public static final int VALUE = 3;

}
