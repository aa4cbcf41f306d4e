/*
 * Defines the compile-time int constant VALUE as 2, inlined into callers.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class OFFERED_DEADLINE_MISSED_STATUS
{
    public final static int VALUE = 2;
}
