/*
 * Holds int VALUE 5, the count of group indices, which run 0 through 4.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_METRIC_COUNT {

    public static final int VALUE = 5;

}
