/*
 * Holds one int constant, VALUE, fixed at compile time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DDS_VENDOR_ID_LENGTH_MAX {
    
    public static final int VALUE = (int)2L;
}
