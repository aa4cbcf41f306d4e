/*
 * Exposes the integer constant 2048 as VALUE for other code.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class LIVELINESS_LOST_STATUS {

    public static final int VALUE =2048;

}
