/*
 * Holds int VALUE 1, matching TYPE_IDENTIFIER_V1_RTI_SENTINEL_METRIC_INDEX.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_IDENTIFIER_V1_METRIC_GROUP_INDEX {

    public static final int VALUE = 1;

}
