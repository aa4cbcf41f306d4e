/*
 * Holds one String constant, the metric name in snake case, exposed as the static field VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DOMAIN_PARTICIPANT_UDPV6_USAGE_OUT_NET_PKTS_MAX_METRIC_NAME {

    public static final String VALUE = "dds_domain_participant_udpv6_usage_out_net_pkts_max";

}
