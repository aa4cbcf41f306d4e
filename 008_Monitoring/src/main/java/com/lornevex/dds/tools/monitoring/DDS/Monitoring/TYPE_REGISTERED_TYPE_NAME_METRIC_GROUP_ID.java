/*
 * Holds the int constant VALUE used as a metric group identifier.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_REGISTERED_TYPE_NAME_METRIC_GROUP_ID {

    public static final int VALUE = 190898267;

}
