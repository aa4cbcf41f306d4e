/*
 * Holds one int constant, VALUE; the long literal fits int.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DOMAIN_PARTICIPANT_AVAILABLE_BUILTIN_ENDPOINTS_EXT_METRIC_GROUP_ID {
    
    public static final int VALUE = (int)236097980L;
}
