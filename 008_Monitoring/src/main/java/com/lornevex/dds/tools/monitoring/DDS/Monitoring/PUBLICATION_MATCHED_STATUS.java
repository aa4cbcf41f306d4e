/*
 * Holds a single int constant, 8192, which is a power of two.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PUBLICATION_MATCHED_STATUS {
    public static final int VALUE = 8192;
}
