/*
 * Holds one int constant, 172677295, exposed as the static field VALUE for other code to read.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DOMAIN_PARTICIPANT_UDPV6_USAGE_OUT_NET_PKTS_PERIOD_MS_METRIC_ID {

    public static final int VALUE = (int) 172677295;

}
