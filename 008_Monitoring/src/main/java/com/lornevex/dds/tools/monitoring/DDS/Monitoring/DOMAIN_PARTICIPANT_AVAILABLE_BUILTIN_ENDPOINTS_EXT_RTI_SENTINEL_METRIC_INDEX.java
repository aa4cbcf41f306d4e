/*
 * Holds one int constant, VALUE, fixed at compile time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DOMAIN_PARTICIPANT_AVAILABLE_BUILTIN_ENDPOINTS_EXT_RTI_SENTINEL_METRIC_INDEX {
    
    public static final int VALUE = (int)31L;
}
