/*
 * Holds the int constant VALUE used as a metric group identifier.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_TYPE_OBJECT_V2_METRIC_GROUP_ID {

    public static final int VALUE = 220781989;

}
