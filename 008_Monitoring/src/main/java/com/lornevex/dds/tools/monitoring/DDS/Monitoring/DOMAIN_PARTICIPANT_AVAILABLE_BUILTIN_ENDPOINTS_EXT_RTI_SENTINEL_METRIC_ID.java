/*
 * Holds one int constant, VALUE; the cast keeps the literal unchanged.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DOMAIN_PARTICIPANT_AVAILABLE_BUILTIN_ENDPOINTS_EXT_RTI_SENTINEL_METRIC_ID {
    
    public static final int VALUE = (int)263810964L;
}
