/*
 * Holds int VALUE 0, equal to TYPE_IDENTIFIER_RTI_SENTINEL_METRIC_INDEX.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_IDENTIFIER_METRIC_GROUP_INDEX {

    public static final int VALUE = 0;

}
