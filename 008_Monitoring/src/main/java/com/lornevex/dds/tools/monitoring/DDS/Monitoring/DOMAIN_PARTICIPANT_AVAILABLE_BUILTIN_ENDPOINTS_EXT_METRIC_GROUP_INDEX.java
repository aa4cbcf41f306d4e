/*
 * Holds one int constant, VALUE, for code that reads it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DOMAIN_PARTICIPANT_AVAILABLE_BUILTIN_ENDPOINTS_EXT_METRIC_GROUP_INDEX {
    
    public static final int VALUE = (int)39L;
}
