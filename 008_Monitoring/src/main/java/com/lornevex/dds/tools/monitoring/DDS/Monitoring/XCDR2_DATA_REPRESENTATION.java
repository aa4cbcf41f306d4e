package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * Use XCDR version 2 encoding
 * 
 */

public class XCDR2_DATA_REPRESENTATION {

    /**
     * Value 2 selects this encoding.
     */
    public static final short VALUE = 2;
}
