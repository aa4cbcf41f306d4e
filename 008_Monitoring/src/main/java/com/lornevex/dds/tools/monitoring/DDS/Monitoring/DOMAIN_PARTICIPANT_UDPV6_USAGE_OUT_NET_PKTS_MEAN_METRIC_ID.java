/*
 * Holds one int constant, 195966175, exposed as the static field VALUE for lookups elsewhere.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DOMAIN_PARTICIPANT_UDPV6_USAGE_OUT_NET_PKTS_MEAN_METRIC_ID {

    public static final int VALUE = (int) 195966175;

}
