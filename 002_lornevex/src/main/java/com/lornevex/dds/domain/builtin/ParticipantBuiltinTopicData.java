/*
 * Mirrors the data known about one DomainParticipant: seventeen member objects registered with
 * add() and five plain fields, namely domain_id, dds_builtin_endpoints,
 * available_builtin_endpoints_ext, vendor_builtin_endpoints and partial_configuration.
 * pull_from_nativeI and push_to_nativeI copy every member and plain field between this object and
 * a native structure. Object members are reached through native pointer getters and plain fields
 * through native get/set pairs. copy_from copies another instance into the existing member
 * objects, and equals and hashCode combine the base class result with the five plain fields.
 */
package com.lornevex.dds.domain.builtin;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.EntityNameQosPolicy;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.ParticipantTrustAlgorithmInfo;
import com.lornevex.dds.infrastructure.ParticipantTrustProtectionInfo;
import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.infrastructure.PropertyQosPolicy;
import com.lornevex.dds.infrastructure.ProtocolVersion_t;
import com.lornevex.dds.infrastructure.ServiceQosPolicy;
import com.lornevex.dds.infrastructure.TransportInfoSeq;
import com.lornevex.dds.infrastructure.UserDataQosPolicy;
import com.lornevex.dds.infrastructure.VendorId_t;
import com.lornevex.dds.topic.AbstractBuiltinTopicData;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

/**
 * Type that represents the DomainParticipant Built-in topic.
 *  
 * <p/> 
 *
 * It holds the key, QoS policies and other information known about
 * a DomainParticipant.
 */
public final class ParticipantBuiltinTopicData extends AbstractBuiltinTopicData {

    // --- Constructor: ----------------------------------------------------

    public ParticipantBuiltinTopicData () {
        // MEMBER_COUNT is a compile-time constant, 17, equal to the number of add() calls below;
        // the five plain fields are not registered.
        super(MEMBER_COUNT);

        // key is set by its field initializer, which runs after super() and before this body, so
        // it can be added first.
        add(key);
        user_data = create_user_data_policyI();
        add(user_data);
        property = create_property_policyI();
        add(property);

        rtps_protocol_version = create_protocol_versionI();
        add(rtps_protocol_version);
        rtps_vendor_id = create_vendorIdI();
        add(rtps_vendor_id);
        // Each of the three locator sequences is assigned from its own create_locatorSeqI call.
        metatraffic_unicast_locators = create_locatorSeqI();
        add(metatraffic_unicast_locators);
        metatraffic_multicast_locators = create_locatorSeqI();
        add(metatraffic_multicast_locators);
        default_unicast_locators = create_locatorSeqI();
        add(default_unicast_locators);
        // lease_duration and reachability_lease_duration likewise come from separate
        // create_durationI calls.
        lease_duration = create_durationI();
        add(lease_duration);
        product_version = create_product_versionI();
        add(product_version);
        participant_name = create_entity_name_policyI();
        add(participant_name);
        partition = create_partition_policyI();
        add(partition);
        trust_protection_info = create_participant_trust_protection_infoI();
        add(trust_protection_info);
        trust_algorithm_info = create_participant_trust_algorithm_infoI();
        add(trust_algorithm_info);
        service = create_service_policyI();
        add(service);
        // transport_info is the only registered member field not declared final; copy_from and the
        // native transfers work on whatever object it refers to at the time.
        transport_info = create_transportInfoSeqI();
        add(transport_info);
        reachability_lease_duration = create_durationI();
        add(reachability_lease_duration);
    }

    // --- Public Methods: -------------------------------------------------

    public void
    copy_from(ParticipantBuiltinTopicData srcData) {
        
        // Copies srcData into the members this object already owns: copy_from for value members
        // and clear() followed by addAll() for sequences, so references to these members held
        // elsewhere see the new values. The five plain fields are assigned directly. srcData must
        // be non-null, since every line reads from it.
        reachability_lease_duration.copy_from(srcData.reachability_lease_duration);
        // Clearing first makes the result match the source's size; for example, 3 entries here and
        // 2 in srcData leave 2, not 5.
        transport_info.clear(); transport_info.addAll(srcData.transport_info);
        // Plain int and boolean fields are copied by value.
        domain_id = srcData.domain_id;
        dds_builtin_endpoints = srcData.dds_builtin_endpoints;
        available_builtin_endpoints_ext = srcData.available_builtin_endpoints_ext;
        default_unicast_locators.clear(); default_unicast_locators.addAll(srcData.default_unicast_locators);
        key.copy_from(srcData.key);
        lease_duration.copy_from(srcData.lease_duration);
        metatraffic_multicast_locators.clear(); metatraffic_multicast_locators.addAll(srcData.metatraffic_multicast_locators);
        metatraffic_unicast_locators.clear(); metatraffic_unicast_locators.addAll(srcData.metatraffic_unicast_locators);
        partition.copy_from(srcData.partition);
        participant_name.copy_from(srcData.participant_name);
        service.copy_from(srcData.service);
        product_version.copy_from(srcData.product_version);
        property.copy_from(srcData.property);
        rtps_protocol_version.copy_from(srcData.rtps_protocol_version);
        rtps_vendor_id.copy_from(srcData.rtps_vendor_id);
        user_data.copy_from(srcData.user_data);
        vendor_builtin_endpoints = srcData.vendor_builtin_endpoints;
        partial_configuration = srcData.partial_configuration;
        trust_protection_info.copy_from(srcData.trust_protection_info);
        trust_algorithm_info.copy_from(srcData.trust_algorithm_info);
    }


    /**
     * Two instances are equal when super.equals accepts them and all five plain fields match; the
     * same object returns true at once.
     */
    public boolean
    equals(Object other) {

        if (this == other)
            return true;

        boolean equals = super.equals(other);
        if (equals) {
            // The cast relies on super.equals returning true only when other is a
            // ParticipantBuiltinTopicData.
            ParticipantBuiltinTopicData otherData = (ParticipantBuiltinTopicData) other;
            // The five plain fields are not among the added members, so they are compared here
            // directly.
            equals = 
            dds_builtin_endpoints == otherData.dds_builtin_endpoints &&
            available_builtin_endpoints_ext == otherData.available_builtin_endpoints_ext &&
            domain_id == otherData.domain_id &&
            vendor_builtin_endpoints == otherData.vendor_builtin_endpoints &&
            partial_configuration == otherData.partial_configuration ;
        }
        return equals;
    }

    public int
    hashCode() {

        // Adds the plain fields to the base hash, counting partial_configuration as 1 or 0, so
        // equal objects get equal hashes; the int sum may overflow and wrap, which still yields a
        // usable hash. For example, a base hash of 100 with endpoints 3, ext 0, domain_id 5,
        // vendor 8 and partial_configuration true gives 117.
        return super.hashCode() +
        dds_builtin_endpoints +
        available_builtin_endpoints_ext +
        domain_id +
        vendor_builtin_endpoints +
        (partial_configuration ? 1 : 0);
    }

    // --- From native: ----------------------------------------------------
    public void
    pull_from_nativeI(long native_data) {

        // Fills this object from the native data. Each member object gets the address of its
        // native counterpart from a pointer getter and pulls from it, while plain fields are read
        // as values. Members are updated in place, so their references stay the same.
        long native_key = get_native_key_pointerI(native_data);
        key.pull_from_nativeI(native_key);
        long native_user_data = get_native_user_data_pointerI(native_data);
        user_data.pull_from_nativeI(native_user_data);
        long native_property = get_native_property_pointerI(native_data);
        property.pull_from_nativeI(native_property);

        long native_rtps_protocol_version =
        get_native_rtps_protocol_versionI(native_data);
        rtps_protocol_version.pull_from_nativeI(native_rtps_protocol_version);
        long native_rtps_vendor_id = get_native_rtps_vendor_idI(native_data);
        rtps_vendor_id.pull_from_nativeI(native_rtps_vendor_id);

        // Plain fields are single value reads; push_to_nativeI writes them back with the matching
        // setters.
        domain_id = get_native_domain_idI(native_data);
        dds_builtin_endpoints = get_native_dds_builtin_endpointsI(native_data);
        available_builtin_endpoints_ext = get_native_available_builtin_endpoints_extI(native_data);
        long native_metatraffic_unicast_locators =
        get_native_metatraffic_unicast_locatorsI(native_data);
        metatraffic_unicast_locators.pull_from_nativeI(native_metatraffic_unicast_locators);
        long native_metatraffic_multicast_locators =
        get_native_metatraffic_multicast_locatorsI(native_data);
        metatraffic_multicast_locators.pull_from_nativeI(native_metatraffic_multicast_locators);
        long native_default_unicast_locators =
        get_native_default_unicast_locatorsI(native_data);
        default_unicast_locators.pull_from_nativeI(
          native_default_unicast_locators);
        long native_lease_duration = get_native_lease_durationI(native_data);
        lease_duration.pull_from_nativeI(native_lease_duration);
        long native_product_version = get_native_product_versionI(native_data);
        product_version.pull_from_nativeI(native_product_version);

        long native_participant_name =
        get_native_participant_name_pointerI(native_data);
        participant_name.pull_from_nativeI(native_participant_name);
        long native_service = get_native_service_pointerI(native_data);
        service.pull_from_nativeI(native_service);
        long native_transport_info = get_native_transport_infoI(native_data);
        transport_info.pull_from_nativeI(native_transport_info);
        long native_reachability_lease_duration =
        get_native_reachability_lease_durationI(native_data);
        reachability_lease_duration.pull_from_nativeI(native_reachability_lease_duration);
        vendor_builtin_endpoints = get_native_vendor_builtin_endpointsI(native_data);
        // The partition address is fetched and used in one step, then filled like the other
        // members.
        partition.pull_from_nativeI(get_native_partitionI(native_data));
        partial_configuration = get_native_partial_configurationI(native_data);
        long native_trust_protection_info =
        get_native_trust_protection_infoI(native_data);
        trust_protection_info.pull_from_nativeI(native_trust_protection_info);

        long native_trust_algorithm_info =
        get_native_trust_algorithm_infoI(native_data);
        trust_algorithm_info.pull_from_nativeI(native_trust_algorithm_info);
    }

    /**
     * Mirror of pull_from_nativeI: writes every member and plain field into the native structure
     * at native_data. That structure must already exist, since this method only fills slots found
     * through the pointer getters.
     */
    public void
    push_to_nativeI(long native_data) {

        long native_key = get_native_key_pointerI(native_data);
        key.push_to_nativeI(native_key);
        long native_user_data = get_native_user_data_pointerI(native_data);
        user_data.push_to_nativeI(native_user_data);
        long native_property = get_native_property_pointerI(native_data);
        property.push_to_nativeI(native_property);

        long native_rtps_protocol_version =
        get_native_rtps_protocol_versionI(native_data);
        rtps_protocol_version.push_to_nativeI(native_rtps_protocol_version);
        long native_rtps_vendor_id = get_native_rtps_vendor_idI(native_data);
        rtps_vendor_id.push_to_nativeI(native_rtps_vendor_id);

        // The plain fields have no nested native structure, so they are written through setters
        // instead of pointer lookups.
        set_native_domain_idI(native_data, domain_id);
        set_native_dds_builtin_endpointsI(native_data, dds_builtin_endpoints);
        set_native_available_builtin_endpoints_extI(native_data, available_builtin_endpoints_ext);

        long native_metatraffic_unicast_locators =
        get_native_metatraffic_unicast_locatorsI(native_data);
        metatraffic_unicast_locators.push_to_nativeI(native_metatraffic_unicast_locators);
        long native_metatraffic_multicast_locators =
        get_native_metatraffic_multicast_locatorsI(native_data);
        metatraffic_multicast_locators.push_to_nativeI(native_metatraffic_multicast_locators);
        long native_default_unicast_locators =
        get_native_default_unicast_locatorsI(native_data);
        default_unicast_locators.push_to_nativeI(
          native_default_unicast_locators);

        long native_lease_duration = get_native_lease_durationI(native_data);
        lease_duration.push_to_nativeI(native_lease_duration);
        long native_product_version = get_native_product_versionI(native_data);
        product_version.push_to_nativeI(native_product_version);

        long native_participant_name =
        get_native_participant_name_pointerI(native_data);
        participant_name.push_to_nativeI(native_participant_name);

        long native_service = get_native_service_pointerI(native_data);
        service.push_to_nativeI(native_service);

        long native_transport_info = get_native_transport_infoI(native_data);
        transport_info.push_to_nativeI(native_transport_info);
        long native_reachability_lease_duration =
        get_native_reachability_lease_durationI(native_data);
        reachability_lease_duration.push_to_nativeI(native_reachability_lease_duration);

        set_native_vendor_builtin_endpointsI(native_data, vendor_builtin_endpoints);

        // Partition is pushed between vendor_builtin_endpoints and partial_configuration, the same
        // place where it is pulled.
        partition.push_to_nativeI(get_native_partitionI(native_data));

        set_native_partial_configurationI(native_data, partial_configuration);
        trust_protection_info.push_to_nativeI(
          get_native_trust_protection_infoI(native_data));
        trust_algorithm_info.push_to_nativeI(
          get_native_trust_algorithm_infoI(native_data));
    }

    private static native long
    get_native_key_pointerI(long native_data);

    private static native long
    get_native_user_data_pointerI(long native_data);

    private static native long
    get_native_property_pointerI(long native_data);

    private static native long
    get_native_rtps_protocol_versionI(long native_data);

    private static native long
    get_native_rtps_vendor_idI(long native_data);

    /**
     * The int and boolean fields use get/set pairs because their values live directly in the
     * native structure.
     */
    private static native int
    get_native_domain_idI(long native_data);
    private static native void
    set_native_domain_idI(long native_data, int value);

    private static native int
    get_native_dds_builtin_endpointsI(long native_data);
    private static native void
    set_native_dds_builtin_endpointsI(long native_data, int value);

    private static native int
    get_native_available_builtin_endpoints_extI(long native_data);
    private static native void
    set_native_available_builtin_endpoints_extI(long native_data, int value);

    private static native long
    get_native_metatraffic_unicast_locatorsI(long native_data);

    private static native long
    get_native_metatraffic_multicast_locatorsI(long native_data);

    private static native long
    get_native_default_unicast_locatorsI(long native_data);

    private static native long
    get_native_lease_durationI(long native_data);

    private static native long
    get_native_product_versionI(long native_data);

    private static native long
    get_native_participant_name_pointerI(long native_data);

    private static native long
    get_native_service_pointerI(long native_data);

    private static native long
    get_native_transport_infoI(long native_data);

    private static native long
    get_native_reachability_lease_durationI(long native_data);

    private static native int
    get_native_vendor_builtin_endpointsI(long native_data);
    private static native void
    set_native_vendor_builtin_endpointsI(long native_data, int value);

    private static native long
    get_native_partitionI(long native_data);

    /**
     * partial_configuration crosses as a Java boolean in both directions.
     */
    private static native boolean
    get_native_partial_configurationI(long native_data);
    private static native void
    set_native_partial_configurationI(long native_data, boolean value);

    private static native long
    get_native_trust_protection_infoI(long native_data);

    private static native long
    get_native_trust_algorithm_infoI(long native_data);

    // --- Public Fields: --------------------------------------------------  

    /**
     * <p> The key field is used to identify the DomainParticipant.
     * <p>
     */
    public final BuiltinTopicKey_t key = create_keyI();

    /**
     * <p> The DomainParticipant's user data.
     * <p>
     */
    public final UserDataQosPolicy user_data;

    /**
     * <p> The DomainParticipant's PropertyQosPolicy.
     * <p>
     */
    public final PropertyQosPolicy property;

    /**
     * <p> The
     * DomainParticipant's RTPS protocol version.
     * <p>
     */
    public final ProtocolVersion_t rtps_protocol_version;

    /**
     * <p> The encoded value of this
     * DomainParticipant's RTPS vendor ID.
     * <p>
     */
    public final VendorId_t rtps_vendor_id;

    /**
     * <p> The set of built-in DDS endpoints created by this
     * DomainParticipant.
     * <p>
     */
    public int dds_builtin_endpoints;

    /**
     * <p> The set of 
     * extended built-in endpoints created by this
     * DomainParticipant.
     * <p>
     */
    public int available_builtin_endpoints_ext;

    /**
     * <p> The DomainParticipant's locators for unicast metatraffic.
     * <p>
     */
    public final LocatorSeq metatraffic_unicast_locators;

    /**
     * <p> The DomainParticipant's locators for multicast metatraffic.
     * <p>
     */
    public final LocatorSeq metatraffic_multicast_locators;

    /**
     * <p> The DomainParticipant's locators for unicast application
     * data traffic.
     * <p>
     */
    public final LocatorSeq default_unicast_locators;

    /**
     * <p> The lease duration reported by the DomainParticipant.
     * <p>
     */
    public final Duration_t lease_duration;

    /**
     * <p> The DomainParticipant's product version.
     * <p>
     */
    public final ProductVersion_t product_version;

    /**
     * <p> The name
     * assigned to the DomainParticipant.
     * <p>
     */
    public final EntityNameQosPolicy participant_name;

    /**
     * <p> The DomainParticipant's PartitionQosPolicy.
     * <p>
     */
    public final PartitionQosPolicy partition;

    /**
     * <p> The DomainParticipant's ParticipantTrustProtectionInfo.
     * <p>
     */
    public final ParticipantTrustProtectionInfo trust_protection_info;

    /**
     * <p> The DomainParticipant's ParticipantTrustAlgorithmInfo.
     * <p>
     */
    public final ParticipantTrustAlgorithmInfo trust_algorithm_info;

    /**
     * <p> The DomainParticipant's ServiceQosPolicy.
     * <p>
     */
    public final ServiceQosPolicy service;

    /**
     * <p> The DomainId 
     * where this DomainParticipant is used.
     * <p>
     */
    public int domain_id;

    /**
     * <p> Information about the transports used by the DomainParticipant.
     * <p>
     */
    public TransportInfoSeq transport_info;

    /**
     * <p> Whether only part of the DomainParticipant's configuration
     * is available.
     * <p>
     */
    public boolean partial_configuration;

    /**
     * <p> The DomainParticipant's reachability lease duration.
     * <p>
     */
    public final Duration_t reachability_lease_duration;

    /**
     * <p> The set of built-in vendor endpoints created by this
     * DomainParticipant.
     * <p>
     */
    public int vendor_builtin_endpoints;

    // --- private fields: -------------------------------------------------
    static final long serialVersionUID = -914657886019798935L;
    /**
     * Passed to the base constructor; the value 17 counts key and the sixteen other add() calls,
     * not the five plain fields.
     */
    private static final int MEMBER_COUNT = 17;
}
