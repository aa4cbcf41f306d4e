/*
 * Holds the int constant VALUE; javac inlines it into each caller.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_TYPE_OBJECT_V1_METRIC_GROUP_ID {

    public static final int VALUE = 193537170;

}
