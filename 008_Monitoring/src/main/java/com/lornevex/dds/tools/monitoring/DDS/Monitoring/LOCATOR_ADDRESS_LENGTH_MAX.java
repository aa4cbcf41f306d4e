/*
 * Exposes the integer constant 16 as VALUE for other code.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class LOCATOR_ADDRESS_LENGTH_MAX {

    public static final int VALUE =16;

}
