/*
 * Holds one int constant, 73, exposed as the static field VALUE for other code to read.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DOMAIN_PARTICIPANT_UDPV6_USAGE_OUT_NET_PKTS_METRIC_GROUP_INDEX {

    public static final int VALUE = (int) 73;

}
