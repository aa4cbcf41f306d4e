/*
 * Holds one String constant, the snake-case metric name ending in "_rti_sentinel", exposed as the
 * static field VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DOMAIN_PARTICIPANT_VENDOR_BUILTIN_ENDPOINTS_RTI_SENTINEL_METRIC_NAME {

    public static final String VALUE = "dds_domain_participant_vendor_builtin_endpoints_rti_sentinel";

}
