/*
 * Holds one int constant, 153946586, exposed as the static field VALUE for other code to read.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DOMAIN_PARTICIPANT_VENDOR_BUILTIN_ENDPOINTS_METRIC_GROUP_ID {

    public static final int VALUE = (int) 153946586;

}
