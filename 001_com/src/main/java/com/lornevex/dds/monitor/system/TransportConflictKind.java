package com.lornevex.dds.monitor.system;

/**
 * Kind of transport mismatch recorded between two participants by TransportConsistencyChecker.
 */
public enum TransportConflictKind
{
    /* description of perceived problems:
     * 
     * SHMEM - This transport is conflicting because it is one of the common
     *         transports in use, it looks like the participants are on the
     *         same host, but the participants are not using the same method of
     *         assigning transport identifiers. One of the participants is
     *         using the default method of assigning transport identifiers, and
     *         the other is not
     *         
     * UDPv6 - This transport is conflicting because it is one of the
     *         common transports in use, and the participants are not
     *         using the same method of assigning transport identifiers
     */
    SHMEM,
    UDPv6,
}
