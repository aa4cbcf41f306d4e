package com.lornevex.dds.domain;

import com.lornevex.dds.infrastructure.DatabaseQosPolicy;
import com.lornevex.dds.infrastructure.DiscoveryConfigQosPolicy;
import com.lornevex.dds.infrastructure.DiscoveryQosPolicy;
import com.lornevex.dds.infrastructure.DomainParticipantResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.EntityFactoryQosPolicy;
import com.lornevex.dds.infrastructure.EntityNameQosPolicy;
import com.lornevex.dds.infrastructure.EventQosPolicy;
import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.PropertyQosPolicy;
import com.lornevex.dds.infrastructure.Qos;
import com.lornevex.dds.infrastructure.QosPrintFormat;
import com.lornevex.dds.infrastructure.ReceiverPoolQosPolicy;
import com.lornevex.dds.infrastructure.ServiceQosPolicy;
import com.lornevex.dds.infrastructure.TransportBuiltinQosPolicy;
import com.lornevex.dds.infrastructure.TransportMulticastMappingQosPolicy;
import com.lornevex.dds.infrastructure.TransportUnicastQosPolicy;
import com.lornevex.dds.infrastructure.TypeSupportQosPolicy;
import com.lornevex.dds.infrastructure.UserDataQosPolicy;
import com.lornevex.dds.infrastructure.WireProtocolQosPolicy;

/**
 * QoS policies supported by a DomainParticipant.
 *
 * @see DomainParticipant
 */
public final class DomainParticipantQos extends Qos {

    static final long serialVersionUID = -3313742725845021328L;

    /**
     * <p>This field can be used for storing any information of interest
     * to the application.
     */
    public final UserDataQosPolicy user_data =
    create_user_data_policyI();

    /**
     * <p>Controls how the middleware handles entities being enabled or
     * disabled.
     */
    public final EntityFactoryQosPolicy entity_factory;

    /**
     * <p>The wire_protocol QoS policy allows you to configure properties 
     * defined by the RTPS protocol. 
     */
    public final WireProtocolQosPolicy wire_protocol;

    /**
     * <p>Describes the built-in transports to be initialized.
     */
    public final TransportBuiltinQosPolicy transport_builtin;

    /**
     * <p>Describes the default unicast locator to be used by Publications 
     * and Subscriptions for which unicast locators have not been
     * explicitly configured.
     */
    public final TransportUnicastQosPolicy default_unicast;

    /**
     * <p>This QoS allows the specification of the initial peers.
     */
    public final DiscoveryQosPolicy discovery;

    /**
     * <p>Configures the resource limits of the DomainParticipant.
     */
    public final DomainParticipantResourceLimitsQosPolicy resource_limits;

    /**
     * <p>Configures the internal event handling of the DomainParticipant.
     */
    public final EventQosPolicy event;

    /**
     * <p>Controls how the thread and buffer pool(s) used to receive
     * incoming network messages are configured.
     */
    public final ReceiverPoolQosPolicy receiver_pool;

    /**
     * <p>Configures the internal database of the DomainParticipant.
     */
    public final DatabaseQosPolicy database;
    /**
     * Like the other policies, this one is set once in the constructor from
     * create_discovery_config_policyI and is copied through its own native slot by push_to_nativeI
     * and pull_from_nativeI.
     */
    public final DiscoveryConfigQosPolicy discovery_config;

    /**
     * <p>Properties associated with the DomainParticipant.
     */
    public final PropertyQosPolicy property;

    /**
     * <p>The name of the DomainParticipant.
     */
    public final EntityNameQosPolicy participant_name;

    /**
     * <p>The service QoS policy of the DomainParticipant.
     */
    public final ServiceQosPolicy service;

    /**
     * <p>The type support QoS policy of the DomainParticipant.
     */
    public final TypeSupportQosPolicy type_support;

    /**
     * <p>Provides a way to map a multicast group address to a list of
     * built-in transports.
     */
    public final TransportMulticastMappingQosPolicy multicast_mapping;

    /**
     * <p>The partitions of the DomainParticipant.
     */
    public final PartitionQosPolicy partition;

    // --- Constructor: ----------------------------------------------------
    public DomainParticipantQos() {
        // POLICY_COUNT is a compile-time constant, so it can be read here before any instance
        // field is set; its value, 17, equals the number of add() calls in this constructor.
        super(POLICY_COUNT);
        // user_data is set by its field initializer, which Java runs after super() returns and
        // before the rest of this body, so it is already non-null when added.
        add(user_data);
        // Each final field is assigned exactly once here and added right away, so the base holds
        // the same policy objects that the public fields expose.
        entity_factory = create_entity_factory_policyI();
        add(entity_factory);
        wire_protocol = create_wire_protocol_policyI();
        add(wire_protocol);
        transport_builtin = create_transport_builtin_policyI();
        add(transport_builtin);
        default_unicast = create_transport_unicast_policyI();
        add(default_unicast);
        discovery = create_discovery_policyI();
        add(discovery);
        resource_limits = create_domain_participant_resource_limits_policyI();
        add(resource_limits);
        event = create_event_policyI();
        add(event);
        receiver_pool = create_receiver_pool_policyI();
        add(receiver_pool);
        database = create_database_policyI();
        add(database);
        discovery_config = create_discovery_config_policyI();
        add(discovery_config);
        property = create_property_policyI();
        add(property);
        participant_name = create_entity_name_policyI();
        add(participant_name);
        service = create_service_policyI();
        add(service);
        type_support = create_type_support_policyI();
        add(type_support);
        multicast_mapping = create_tranposrt_multicast_mapping_policyI();
        add(multicast_mapping);
        partition = create_partition_policyI();
        add(partition);
    }

    // --- from Qos: -------------------------------------------------------
    public String toString() {
        // Uses a freshly constructed DomainParticipantQos as the base and a freshly constructed
        // QosPrintFormat, so each call builds two throwaway objects before formatting.
        QosPrintFormat format = new QosPrintFormat();
        DomainParticipantQos baseQos = new DomainParticipantQos();

        return toString(baseQos, format);
    }

    /**
     * Renders this QoS through native code: this QoS and the format are pushed into borrowed
     * scratchpad structures, and so is the base QoS unless it is DOMAINPARTICIPANT_QOS_PRINT_ALL;
     * to_string_w_params then produces the string.
     */
    public String toString(
      DomainParticipantQos baseQos, QosPrintFormat format) {

        // Zero marks a handle that was never borrowed; the finally block relies on nativeBaseQos
        // staying 0 when no base scratchpad was taken.
        long nativeQos = 0, nativeBaseQos = 0, nativeFormat = 0;

        // Each scratchpad obtained here must be given back with its matching return call, which
        // the finally block does.
        nativeQos = get_scratchpad_domain_participant_qosI();
        nativeFormat = QosPrintFormat.get_scratchpad_qos_print_formatI();

        try {
            push_to_nativeI(nativeQos);
            format.push_to_nativeI(nativeFormat);

            // This is an identity test against the shared constant, so only that exact object
            // skips the base; a separate QoS with identical contents is still pushed as a base.
            // When the base is skipped, to_string_w_params receives 0 for native_base_qos.
            if (baseQos != DomainParticipant.DOMAINPARTICIPANT_QOS_PRINT_ALL) {
                nativeBaseQos = get_scratchpad_domain_participant_qosI();
                baseQos.push_to_nativeI(nativeBaseQos);
            }

            // The string is computed before the finally block runs, and that block has no return
            // of its own, so this value reaches the caller unchanged.
            return to_string_w_params(nativeQos, nativeBaseQos, nativeFormat);

        } finally {
            // Runs whether the pushes and the native formatting succeed or throw, so the borrowed
            // structures are returned on every exit from the try.
            return_scratchpad_domain_participant_qosI(nativeQos);
            // Only a base scratchpad that was actually borrowed above has a nonzero handle, so the
            // PRINT_ALL case returns nothing extra.
            if (nativeBaseQos != 0) {
                return_scratchpad_domain_participant_qosI(nativeBaseQos);
            }
            QosPrintFormat.return_scratchpad_qos_print_formatI(nativeFormat);
        }
    }

    /**
     * Supplies a freshly constructed DomainParticipantQos as the base and keeps the caller's
     * format.
     */
    public String toString(QosPrintFormat format) {
        DomainParticipantQos baseQos = new DomainParticipantQos();
        return toString(baseQos, format);
    }

    /**
     * Supplies a freshly constructed QosPrintFormat and keeps the caller's base, which may be
     * DOMAINPARTICIPANT_QOS_PRINT_ALL to skip the base.
     */
    public String toString(DomainParticipantQos baseQos) {
        QosPrintFormat format = new QosPrintFormat();
        return toString(baseQos, format);
    }

    /**
     * Writes every policy into native_qos, which must be a live native QoS handle such as one from
     * get_scratchpad_domain_participant_qosI; each getter turns that handle into the address of
     * one policy slot. All 17 policies are pushed, and pull_from_nativeI visits them in the same
     * order.
     */
    protected void push_to_nativeI(long native_qos) {
        user_data.push_to_nativeI(get_user_data_pointerI(native_qos));
        entity_factory.push_to_nativeI(get_entity_factory_pointerI(native_qos));
        wire_protocol.push_to_nativeI(get_wire_protocol_pointerI(native_qos));
        transport_builtin.push_to_nativeI(get_transport_builtin_pointerI(native_qos));
        default_unicast.push_to_nativeI(get_transport_default_unicast_pointerI(native_qos));
        discovery.push_to_nativeI(get_discovery_pointerI(native_qos));
        resource_limits.push_to_nativeI(get_resource_limits_pointerI(native_qos));
        event.push_to_nativeI(get_event_pointerI(native_qos));
        receiver_pool.push_to_nativeI(get_receiver_pool_pointerI(native_qos));
        database.push_to_nativeI(get_database_pointerI(native_qos));
        discovery_config.push_to_nativeI(get_discovery_config_pointerI(native_qos));
        property.push_to_nativeI(get_property_pointerI(native_qos));
        participant_name.push_to_nativeI(get_participant_name_pointerI(native_qos));
        service.push_to_nativeI(get_service_pointerI(native_qos));
        partition.push_to_nativeI(get_partition_pointerI(native_qos));
        type_support.push_to_nativeI(get_type_support_pointerI(native_qos));
        multicast_mapping.push_to_nativeI(get_multicast_mapping_pointerI(native_qos));
    }

    /**
     * Reverse of push_to_nativeI: overwrites the contents of each existing policy object from its
     * matching native slot, while the final field references themselves never change.
     */
    protected void pull_from_nativeI(long native_qos) {
        user_data.pull_from_nativeI(get_user_data_pointerI(native_qos));
        entity_factory.pull_from_nativeI(get_entity_factory_pointerI(native_qos));
        wire_protocol.pull_from_nativeI(get_wire_protocol_pointerI(native_qos));
        transport_builtin.pull_from_nativeI(get_transport_builtin_pointerI(native_qos));
        default_unicast.pull_from_nativeI(get_transport_default_unicast_pointerI(native_qos));
        discovery.pull_from_nativeI(get_discovery_pointerI(native_qos));
        resource_limits.pull_from_nativeI(get_resource_limits_pointerI(native_qos));
        event.pull_from_nativeI(get_event_pointerI(native_qos));
        receiver_pool.pull_from_nativeI(get_receiver_pool_pointerI(native_qos));
        database.pull_from_nativeI(get_database_pointerI(native_qos));
        discovery_config.pull_from_nativeI(get_discovery_config_pointerI(native_qos));
        property.pull_from_nativeI(get_property_pointerI(native_qos));
        participant_name.pull_from_nativeI(get_participant_name_pointerI(native_qos));
        service.pull_from_nativeI(get_service_pointerI(native_qos));
        partition.pull_from_nativeI(get_partition_pointerI(native_qos));
        type_support.pull_from_nativeI(get_type_support_pointerI(native_qos));
        multicast_mapping.pull_from_nativeI(get_multicast_mapping_pointerI(native_qos));
    }

    // --- from native: ----------------------------------------------------
    private static native long
    get_transport_builtin_pointerI(long native_qos);

    /**
     * Each get_*_pointerI call maps a native QoS handle to the handle of one policy nested in it,
     * which is the address push_to_nativeI and pull_from_nativeI pass to that policy.
     */
    private static native long
    get_transport_default_unicast_pointerI(long native_qos);

    private static native long
    get_user_data_pointerI(long native_qos);

    private static native long
    get_wire_protocol_pointerI(long native_qos);

    private static native long
    get_entity_factory_pointerI(long native_qos);

    private static native long
    get_resource_limits_pointerI(long native_qos);

    private static native long
    get_event_pointerI(long native_qos);

    private static native long
    get_receiver_pool_pointerI(long native_qos);

    private static native long
    get_database_pointerI(long native_qos);

    private static native long
    get_discovery_config_pointerI(long native_qos);

    private static native long
    get_discovery_pointerI(long native_qos);

    private static native long
    get_property_pointerI(long native_qos);

    private static native long
    get_participant_name_pointerI(long native_qos);

    private static native long
    get_service_pointerI(long native_qos);

    private static native long
    get_type_support_pointerI(long native_qos);

    private static native long
    get_multicast_mapping_pointerI(long native_qos);

    private static native long
    get_partition_pointerI(long native_qos);

    /**
     * Borrows a native DomainParticipantQos for temporary use; toString pairs every borrow with
     * return_scratchpad_domain_participant_qosI.
     */
    private static native long
    get_scratchpad_domain_participant_qosI();

    private static native void
    return_scratchpad_domain_participant_qosI(long native_qos);

    /**
     * native_base_qos is 0 when no base QoS was pushed.
     */
    private static native String
    to_string_w_params(long native_qos,long native_base_qos,long native_format);

    // --- static defaults: ------------------------------------------------
    // The number of QoS policies contained in this Qos
    private static final int POLICY_COUNT = 17;

}
