/*
 * Defines the short code 0 that selects XCDR encoding.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * Use XCDR encoding
 * 
 */

public class XCDR_DATA_REPRESENTATION {

    public static final short VALUE = 0;
}
