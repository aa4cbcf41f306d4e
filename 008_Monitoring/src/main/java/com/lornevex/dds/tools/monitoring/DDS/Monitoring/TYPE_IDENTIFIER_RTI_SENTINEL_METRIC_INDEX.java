/*
 * Holds int VALUE 0, the same as TYPE_IDENTIFIER_METRIC_GROUP_INDEX.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_IDENTIFIER_RTI_SENTINEL_METRIC_INDEX {

    public static final int VALUE = 0;

}
