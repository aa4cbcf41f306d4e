/*
 * Exposes the integer constant 4096 as VALUE for other code.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class LIVELINESS_CHANGED_STATUS {

    public static final int VALUE =4096;

}
