/*
 * Holds int VALUE 0 as a compile-time count constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_PERIODIC_METRIC_GROUP_COUNT {

    public static final int VALUE = 0;

}
