/*
 * Defines the short code 1 that selects XML encoding.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * Use XML encoding
 * 
 */

public class XML_DATA_REPRESENTATION {

    public static final short VALUE = 1;
}
