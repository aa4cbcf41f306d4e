package com.lornevex.dds.infrastructure;

/**
 * This QosPolicy controls how a {@link DomainParticipant} performs participant and endpoint discovery. 
 */
public final class DiscoveryQosPolicy extends QosPolicy
{
    /**
     * Fixed serialization identifier; changing it breaks reading stored instances.
     */
    static final long serialVersionUID = 2391794434921105127L;

    /**
     * Configures which transports may be used for discovery traffic.
     * <p>
     * <b>Default:</b> Empty.
     */
    public final StringSeq enabled_transports = new StringSeq();

    /**
     * Configures which multicast addresses the DomainParticipant will listen
     * on for discovery traffic.
     * <p>
     * <b>Default:</b> Empty.
     */
    public final StringSeq multicast_receive_addresses = new StringSeq();

    /**
     * Transport priority used for discovery traffic.
     * <p>
     * <b>Default:</b> 0
     */
    public int metatraffic_transport_priority = 0;

    /**
     * A bootstrapping list of locators for discovery.
     * Contains a list of locators that describes where to look for participants.
     * <p>
     * <b>Default:</b> Empty.
     */
    public final StringSeq initial_peers = new StringSeq();

    /**
     * Configures whether the DomainParticipant accepts remote participants
     * that are not in {@link DiscoveryQosPolicy#initial_peers}.
     * <p>
     * <b>Default:</b> true.
     */
    public boolean accept_unknown_peers = true;

    /**
     * Configures the announcement and discovery of Endpoints (DataReaders and DataWriters). 
     * <p>
     * <b>Default:</b> true.
     */
    public boolean enable_endpoint_discovery = true;

    /**
     * Compare for equality.
     * @param other The reference object with which to compare.
     * @return <b>true</b> if the object is equal to the passed
     * <b>other</b> parameter, <b>false</b> if not.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof DiscoveryQosPolicy) {
            DiscoveryQosPolicy o = (DiscoveryQosPolicy) other;

            // The string sequences are compared by equals, so their contents and order matter, not
            // their identity.
            return
            this.enabled_transports.equals(o.enabled_transports) &&
            this.multicast_receive_addresses.equals(o.multicast_receive_addresses) &&
            this.metatraffic_transport_priority == o.metatraffic_transport_priority &&
            this.initial_peers.equals(o.initial_peers) &&
            this.accept_unknown_peers == o.accept_unknown_peers &&
            this.enable_endpoint_discovery == o.enable_endpoint_discovery;
        }
        return false;
    }

    public int hashCode() {
        int result = 0;
        // A sum of contributions, so equal policies always hash equally. The sequence sizes are
        // also added on top of each sequence's own hash.
        result += enabled_transports.hashCode();
        result += enabled_transports.size();
        result += multicast_receive_addresses.hashCode();
        result += multicast_receive_addresses.size();
        result += metatraffic_transport_priority;
        result += initial_peers.hashCode();
        result += initial_peers.size();

        result += accept_unknown_peers ? 1 : 0;
        result += enable_endpoint_discovery ? 1 : 0;

        return result;
    }

    /**
     * The native policy holds the string sequences; each one is located first and then copied into
     * the matching Java field. Because those fields are final, their contents are replaced while
     * the object references stay the same.
     */
    public void pull_from_nativeI(long native_policy) {
        long sequence;


        sequence = get_native_enabled_transportsI(native_policy);
        this.enabled_transports.pull_from_nativeI(sequence);

        sequence = get_native_multicast_receive_addressesI(native_policy);
        this.multicast_receive_addresses.pull_from_nativeI(sequence);

        this.metatraffic_transport_priority =
        get_native_metatraffic_transport_priorityI(native_policy);


        sequence = get_native_initial_peersI(native_policy);
        this.initial_peers.pull_from_nativeI(sequence);

        // The native booleans come back as int, so any nonzero value counts as true.
        this.accept_unknown_peers =
        get_native_accept_unknown_peersI(native_policy) != 0;

        this.enable_endpoint_discovery =
        get_native_enable_endpoint_discoveryI(native_policy) != 0;
    }

    /**
     * The sequences are written into the native sequence objects found inside the policy, so no
     * new native sequences are created here.
     */
    public void push_to_nativeI(long native_policy) {
        long sequence;

        sequence = get_native_enabled_transportsI(native_policy);
        this.enabled_transports.push_to_nativeI(sequence);

        sequence = get_native_multicast_receive_addressesI(native_policy);
        this.multicast_receive_addresses.push_to_nativeI(sequence);

        set_native_metatraffic_transport_priorityI(native_policy,
        this.metatraffic_transport_priority);

        sequence = get_native_initial_peersI(native_policy);
        this.initial_peers.push_to_nativeI(sequence);

        set_native_accept_unknown_peersI(native_policy,
        this.accept_unknown_peers);

        set_native_enable_endpoint_discoveryI(native_policy,
        this.enable_endpoint_discovery);        
    }

    // -----------------------------------------------------------------------
    // Package Methods
    // -----------------------------------------------------------------------

    /**
     * Standard Java constructor.
     */
    DiscoveryQosPolicy() {
        // Ties this policy to its QoS policy id; the constructor is package-private, so instances
        // come from this package.
        super(QosPolicyId_t.DISCOVERY_QOS_POLICY_ID);
    }


    // -----------------------------------------------------------------------
    // Native methods
    // -----------------------------------------------------------------------

    // DDS::StringSeq
    private static native long
    get_native_enabled_transportsI(long native_policy);

    // DDS::StringSeq
    private static native long
    get_native_multicast_receive_addressesI(long native_policy);

    // Int
    private static native int
    get_native_metatraffic_transport_priorityI(long native_policy);

    private static native void
    set_native_metatraffic_transport_priorityI(
            long native_policy, int metatraffic_transport_priority);

    // DDS::StringSeq
    private static native long
    get_native_initial_peersI(long native_policy);


    // Boolean
    private static native int
    get_native_accept_unknown_peersI(long native_policy);

    private static native void
    set_native_accept_unknown_peersI(
            long native_policy, boolean accept_unknown_peers);

    // Boolean
    private static native int
    get_native_enable_endpoint_discoveryI(long native_policy);

    private static native void
    set_native_enable_endpoint_discoveryI(
            long native_policy, boolean enable_endpoint_discovery);
}
