/*
 * Holds the int constant VALUE; javac inlines it into every compiled caller.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_IDENTIFIER_METRIC_GROUP_ID {

    public static final int VALUE = 99849203;

}
