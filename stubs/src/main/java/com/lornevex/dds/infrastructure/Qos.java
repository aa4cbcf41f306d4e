/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class of the QoS of an entity: a fixed list of members, mostly QoS policies.
 * <p>
 * A subclass passes the number of its members to the constructor and registers each one with
 * {@link #add(Object)}; equality, hashing and printing go over the registered members. The
 * <code>create_*I</code> factories give subclasses in other packages the policies, whose
 * constructors are package-private.
 * <p>
 * In this stand-in a QoS is a plain Java holder.
 */
public abstract class Qos implements Copyable, Serializable
{
    static final long serialVersionUID = -6514734519209356224L;

    /**
     * The registered members, in the order of registration.
     */
    private final List<Object> _members;

    /**
     * @param memberCount the number of members the subclass registers
     */
    protected Qos(int memberCount) {
        _members = new ArrayList<Object>(memberCount);
    }

    /**
     * Registers a member, which then takes part in equals, hashCode and toString.
     *
     * @param member a policy or other value object of this QoS
     */
    protected final void add(Object member) {
        _members.add(member);
    }

    /**
     * Reads this QoS from a native QoS: in this stand-in, a scratchpad of {@link EntityImpl}
     * holding a QoS of the same class, which is copied into this one.
     *
     * @param native_qos the scratchpad
     */
    protected void pull_from_nativeI(long native_qos) {
        Object kept = EntityImpl.get_scratchpad_valueI(native_qos);
        if (kept != null) {
            NativeStructMixin.copy_structI(this, kept);
        }
    }

    /**
     * Writes this QoS to a native QoS: in this stand-in, a copy of it goes into a scratchpad of
     * {@link EntityImpl}.
     *
     * @param native_qos the scratchpad
     */
    protected void push_to_nativeI(long native_qos) {
        EntityImpl.set_scratchpad_valueI(native_qos, NativeStructMixin.deep_copyI(this));
    }

    /**
     * Makes this object a deep copy of another one of the same class.
     *
     * @param src the object to copy
     * @return this object
     */
    public Object copy_from(Object src) {
        NativeStructMixin.copy_structI(this, src);
        return this;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return _members.equals(((Qos) other)._members);
    }

    public int hashCode() {
        int result = 0;
        for (Object member : _members) {
            result += (member == null) ? 0 : member.hashCode();
        }
        return result;
    }

    /**
     * Prints the class name and its members, one after the other.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder(getClass().getSimpleName()).append('[');
        for (int i = 0; i < _members.size(); i++) {
            buffer.append(i > 0 ? ", " : "").append(_members.get(i));
        }
        return buffer.append(']').toString();
    }

    // --- policy factories: -----------------------------------------------

    protected static UserDataQosPolicy create_user_data_policyI() {
        return new UserDataQosPolicy();
    }

    protected static TopicDataQosPolicy create_topic_data_policyI() {
        return new TopicDataQosPolicy();
    }

    protected static GroupDataQosPolicy create_group_data_policyI() {
        return new GroupDataQosPolicy();
    }

    protected static EntityFactoryQosPolicy create_entity_factory_policyI() {
        return new EntityFactoryQosPolicy();
    }

    protected static WireProtocolQosPolicy create_wire_protocol_policyI() {
        return new WireProtocolQosPolicy();
    }

    protected static TransportBuiltinQosPolicy create_transport_builtin_policyI() {
        return new TransportBuiltinQosPolicy();
    }

    protected static TransportUnicastQosPolicy create_transport_unicast_policyI() {
        return new TransportUnicastQosPolicy();
    }

    protected static DiscoveryQosPolicy create_discovery_policyI() {
        return new DiscoveryQosPolicy();
    }

    protected static DomainParticipantResourceLimitsQosPolicy
    create_domain_participant_resource_limits_policyI() {
        return new DomainParticipantResourceLimitsQosPolicy();
    }

    protected static EventQosPolicy create_event_policyI() {
        return new EventQosPolicy();
    }

    protected static ReceiverPoolQosPolicy create_receiver_pool_policyI() {
        return new ReceiverPoolQosPolicy();
    }

    protected static DatabaseQosPolicy create_database_policyI() {
        return new DatabaseQosPolicy();
    }

    protected static DiscoveryConfigQosPolicy create_discovery_config_policyI() {
        return new DiscoveryConfigQosPolicy();
    }

    protected static PropertyQosPolicy create_property_policyI() {
        return new PropertyQosPolicy();
    }

    protected static EntityNameQosPolicy create_entity_name_policyI() {
        return new EntityNameQosPolicy();
    }

    protected static ServiceQosPolicy create_service_policyI() {
        return new ServiceQosPolicy();
    }

    protected static TypeSupportQosPolicy create_type_support_policyI() {
        return new TypeSupportQosPolicy();
    }

    /**
     * The transport multicast mapping policy (the name keeps its historical spelling).
     */
    protected static TransportMulticastMappingQosPolicy create_tranposrt_multicast_mapping_policyI() {
        return new TransportMulticastMappingQosPolicy();
    }

    protected static PartitionQosPolicy create_partition_policyI() {
        return new PartitionQosPolicy();
    }

    protected static DurabilityQosPolicy create_durability_policyI() {
        return new DurabilityQosPolicy();
    }

    protected static DurabilityServiceQosPolicy create_durability_service_policyI() {
        return new DurabilityServiceQosPolicy();
    }

    protected static DeadlineQosPolicy create_deadline_policyI() {
        return new DeadlineQosPolicy();
    }

    protected static LatencyBudgetQosPolicy create_latency_budget_policyI() {
        return new LatencyBudgetQosPolicy();
    }

    protected static LivelinessQosPolicy create_liveliness_policyI() {
        return new LivelinessQosPolicy();
    }

    protected static ReliabilityQosPolicy create_reliability_policyI() {
        return new ReliabilityQosPolicy();
    }

    protected static DestinationOrderQosPolicy create_destination_order_policyI() {
        return new DestinationOrderQosPolicy();
    }

    protected static HistoryQosPolicy create_history_policyI() {
        return new HistoryQosPolicy();
    }

    protected static ResourceLimitsQosPolicy create_resource_limits_policyI() {
        return new ResourceLimitsQosPolicy();
    }

    protected static TransportPriorityQosPolicy create_transport_priority_policyI() {
        return new TransportPriorityQosPolicy();
    }

    protected static LifespanQosPolicy create_lifespan_policyI() {
        return new LifespanQosPolicy();
    }

    protected static OwnershipQosPolicy create_ownership_policyI() {
        return new OwnershipQosPolicy();
    }

    protected static OwnershipStrengthQosPolicy create_ownership_strength_policyI() {
        return new OwnershipStrengthQosPolicy();
    }

    protected static PresentationQosPolicy create_presentation_policyI() {
        return new PresentationQosPolicy();
    }

    protected static TimeBasedFilterQosPolicy create_time_based_filter_policyI() {
        return new TimeBasedFilterQosPolicy();
    }

    protected static WriterDataLifecycleQosPolicy create_writer_data_lifecycle_policyI() {
        return new WriterDataLifecycleQosPolicy();
    }

    protected static ReaderDataLifecycleQosPolicy create_reader_data_lifecycle_policyI() {
        return new ReaderDataLifecycleQosPolicy();
    }

    protected static DataRepresentationQosPolicy create_data_representation_policyI() {
        return new DataRepresentationQosPolicy();
    }

    protected static TypeConsistencyEnforcementQosPolicy create_type_consistency_policyI() {
        return new TypeConsistencyEnforcementQosPolicy();
    }

    protected static DataTagQosPolicy create_data_tag_policyI() {
        return new DataTagQosPolicy();
    }

    protected static LocatorFilterQosPolicy create_locator_filter_policyI() {
        return new LocatorFilterQosPolicy();
    }

    protected static DataWriterProtocolQosPolicy create_datawriter_protocol_policyI() {
        return new DataWriterProtocolQosPolicy();
    }

    protected static DataReaderProtocolQosPolicy create_datareader_protocol_policyI() {
        return new DataReaderProtocolQosPolicy();
    }

    protected static DataReaderResourceLimitsQosPolicy create_datareader_resource_limits_policyI() {
        return new DataReaderResourceLimitsQosPolicy();
    }

    protected static SystemResourceLimitsQosPolicy create_system_resource_limits_policyI() {
        return new SystemResourceLimitsQosPolicy();
    }

    protected static ProfileQosPolicy create_profile_policyI() {
        return new ProfileQosPolicy();
    }
}
