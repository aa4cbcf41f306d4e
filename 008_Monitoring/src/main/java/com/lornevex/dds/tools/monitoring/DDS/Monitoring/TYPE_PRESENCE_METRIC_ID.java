/*
 * Holds the int constant VALUE; callers inline it when compiled.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_PRESENCE_METRIC_ID {

    public static final int VALUE = 170318136;

}
