/*
 * Holds one int constant, 189752742, exposed as the static field VALUE for other code to read.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DOMAIN_PARTICIPANT_VENDOR_BUILTIN_ENDPOINTS_RTI_SENTINEL_METRIC_ID {

    public static final int VALUE = (int) 189752742;

}
