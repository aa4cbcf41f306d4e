/*
 * Defines the compile-time int constant VALUE as 32, inlined into callers.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class OFFERED_INCOMPATIBLE_QOS_STATUS
{
    public final static int VALUE = 32;
}
