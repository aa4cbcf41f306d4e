/*
 * Holds the int constant VALUE; callers inline it when they are compiled.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_IDENTIFIER_V1_METRIC_GROUP_ID {

    public static final int VALUE = 199711986;

}
