/*
 * Holds the nineteen policy objects that make up a participant's QoS as public, mutable fields,
 * each filled at construction by its own type's create(). Clearing, equality, hashing, copying and
 * printing all walk the fields in the same fixed declaration order and hand each field to that
 * policy's matching method. Nothing here checks field values: every rule about a policy's contents
 * sits in the policy types. copy_from stores whatever each destination policy's copy_from returns,
 * so the fields end up holding the objects those calls return.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DomainParticipantQos.
 */
public class DomainParticipantQos implements Copyable, Serializable {

    /**
     * Fixed serialization version: changing it makes instances written by Java serialization under
     * the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1638851665L;

    /**
     * Each initializer casts because create() is declared to return Object. After construction
     * every field is non-null, and equals, hashCode, copy_from and toString dereference the fields
     * without checks. A field later set to null therefore makes those methods throw a
     * NullPointerException, while clear simply skips it.
     */
    public UserDataQosPolicy user_data = (UserDataQosPolicy) UserDataQosPolicy.create();

    public EntityFactoryQosPolicy entity_factory = (EntityFactoryQosPolicy) EntityFactoryQosPolicy.create();

    public PropertyQosPolicy property = (PropertyQosPolicy) PropertyQosPolicy.create();

    public WireProtocolQosPolicy wire_protocol = (WireProtocolQosPolicy) WireProtocolQosPolicy.create();

    public TransportBuiltinQosPolicy transport_builtin = (TransportBuiltinQosPolicy) TransportBuiltinQosPolicy.create();

    public TransportUnicastQosPolicy default_unicast = (TransportUnicastQosPolicy) TransportUnicastQosPolicy.create();

    public DiscoveryQosPolicy discovery = (DiscoveryQosPolicy) DiscoveryQosPolicy.create();

    public DomainParticipantResourceLimitsQosPolicy resource_limits = (DomainParticipantResourceLimitsQosPolicy) DomainParticipantResourceLimitsQosPolicy.create();

    public EventQosPolicy event = (EventQosPolicy) EventQosPolicy.create();

    public ReceiverPoolQosPolicy receiver_pool = (ReceiverPoolQosPolicy) ReceiverPoolQosPolicy.create();

    public DatabaseQosPolicy database = (DatabaseQosPolicy) DatabaseQosPolicy.create();

    public DiscoveryConfigQosPolicy discovery_config = (DiscoveryConfigQosPolicy) DiscoveryConfigQosPolicy.create();

    public EntityNameQosPolicy participant_name = (EntityNameQosPolicy) EntityNameQosPolicy.create();

    public TransportMulticastMappingQosPolicy multicast_mapping = (TransportMulticastMappingQosPolicy) TransportMulticastMappingQosPolicy.create();

    public ServiceQosPolicy service = (ServiceQosPolicy) ServiceQosPolicy.create();

    public UserObjectQosPolicy user_object = (UserObjectQosPolicy) UserObjectQosPolicy.create();

    public DomainParticipantProtocolQosPolicy protocol = (DomainParticipantProtocolQosPolicy) DomainParticipantProtocolQosPolicy.create();

    public PartitionQosPolicy partition = (PartitionQosPolicy) PartitionQosPolicy.create();

    public TypeSupportQosPolicy type_support = (TypeSupportQosPolicy) TypeSupportQosPolicy.create();

    /**
     * All setup comes from the field initializers, which run before this empty body, so a new
     * instance already holds one fresh policy object per field.
     */
    public DomainParticipantQos() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DomainParticipantQos to copy
     */
    public DomainParticipantQos(DomainParticipantQos other) {

        // Running the no-arg constructor first guarantees that every destination field is non-null
        // before copy_from calls copy_from on it. A null other passes the cast inside copy_from
        // but throws a NullPointerException as soon as its first field is read.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new DomainParticipantQos with every member at its initial value.
     */
    public static Object create() {

        // Callers must cast the result, as the field initializers above do for the policy types,
        // because the return type is Object.
        DomainParticipantQos self;
        self = new DomainParticipantQos();
        // The fields are already freshly created, so this clear runs each policy's own reset over
        // them. It matters only if a policy's clear gives a different state than its create.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Each field is checked for null only here, and a null field stays null: it is skipped,
        // not rebuilt, so a later equals or hashCode on this object still throws.
        if (user_data != null) {
            user_data.clear();
        }
        if (entity_factory != null) {
            entity_factory.clear();
        }
        if (property != null) {
            property.clear();
        }
        if (wire_protocol != null) {
            wire_protocol.clear();
        }
        if (transport_builtin != null) {
            transport_builtin.clear();
        }
        if (default_unicast != null) {
            default_unicast.clear();
        }
        if (discovery != null) {
            discovery.clear();
        }
        if (resource_limits != null) {
            resource_limits.clear();
        }
        if (event != null) {
            event.clear();
        }
        if (receiver_pool != null) {
            receiver_pool.clear();
        }
        if (database != null) {
            database.clear();
        }
        if (discovery_config != null) {
            discovery_config.clear();
        }
        if (participant_name != null) {
            participant_name.clear();
        }
        if (multicast_mapping != null) {
            multicast_mapping.clear();
        }
        if (service != null) {
            service.clear();
        }
        if (user_object != null) {
            user_object.clear();
        }
        if (protocol != null) {
            protocol.clear();
        }
        if (partition != null) {
            partition.clear();
        }
        if (type_support != null) {
            type_support.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        // A null argument is never equal, and comparing against null returns false without
        // touching any field.
        if (o == null) {
            return false;
        }

        // Exact class comparison rather than instanceof means a subclass instance is never equal
        // to a plain DomainParticipantQos, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        DomainParticipantQos otherObj = (DomainParticipantQos) o;

        // Fields are compared in declaration order and the first mismatch returns false at once.
        // Each comparison relies on the policy's own equals, so two objects are equal only if all
        // nineteen policies report equal.
        if (!user_data.equals(otherObj.user_data)) {
            return false;
        }
        if (!entity_factory.equals(otherObj.entity_factory)) {
            return false;
        }
        if (!property.equals(otherObj.property)) {
            return false;
        }
        if (!wire_protocol.equals(otherObj.wire_protocol)) {
            return false;
        }
        if (!transport_builtin.equals(otherObj.transport_builtin)) {
            return false;
        }
        if (!default_unicast.equals(otherObj.default_unicast)) {
            return false;
        }
        if (!discovery.equals(otherObj.discovery)) {
            return false;
        }
        if (!resource_limits.equals(otherObj.resource_limits)) {
            return false;
        }
        if (!event.equals(otherObj.event)) {
            return false;
        }
        if (!receiver_pool.equals(otherObj.receiver_pool)) {
            return false;
        }
        if (!database.equals(otherObj.database)) {
            return false;
        }
        if (!discovery_config.equals(otherObj.discovery_config)) {
            return false;
        }
        if (!participant_name.equals(otherObj.participant_name)) {
            return false;
        }
        if (!multicast_mapping.equals(otherObj.multicast_mapping)) {
            return false;
        }
        if (!service.equals(otherObj.service)) {
            return false;
        }
        if (!user_object.equals(otherObj.user_object)) {
            return false;
        }
        if (!protocol.equals(otherObj.protocol)) {
            return false;
        }
        if (!partition.equals(otherObj.partition)) {
            return false;
        }
        if (!type_support.equals(otherObj.type_support)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The fold uses the same nineteen fields as equals, so equal objects get equal hashes.
        // With two fields hashing to a and b the result would be (31 * 1 + a) * 31 + b. Int
        // overflow wraps silently and is harmless here.
        int __result = 1;
        __result = 31 * __result + user_data.hashCode();
        __result = 31 * __result + entity_factory.hashCode();
        __result = 31 * __result + property.hashCode();
        __result = 31 * __result + wire_protocol.hashCode();
        __result = 31 * __result + transport_builtin.hashCode();
        __result = 31 * __result + default_unicast.hashCode();
        __result = 31 * __result + discovery.hashCode();
        __result = 31 * __result + resource_limits.hashCode();
        __result = 31 * __result + event.hashCode();
        __result = 31 * __result + receiver_pool.hashCode();
        __result = 31 * __result + database.hashCode();
        __result = 31 * __result + discovery_config.hashCode();
        __result = 31 * __result + participant_name.hashCode();
        __result = 31 * __result + multicast_mapping.hashCode();
        __result = 31 * __result + service.hashCode();
        __result = 31 * __result + user_object.hashCode();
        __result = 31 * __result + protocol.hashCode();
        __result = 31 * __result + partition.hashCode();
        __result = 31 * __result + type_support.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DomainParticipantQos, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of any other type throws a ClassCastException at once. A null src passes the cast
        // and fails on the first field read below, after which no field of this object has been
        // changed.
        DomainParticipantQos typedSrc = (DomainParticipantQos) src;
        DomainParticipantQos typedDst = this;

        // Fields are copied one at a time in declaration order. If a policy's copy_from throws
        // partway through, the fields before it already hold the source values and those after it
        // keep their old ones.
        typedDst.user_data = (UserDataQosPolicy) typedDst.user_data.copy_from(typedSrc.user_data);
        typedDst.entity_factory = (EntityFactoryQosPolicy) typedDst.entity_factory.copy_from(typedSrc.entity_factory);
        typedDst.property = (PropertyQosPolicy) typedDst.property.copy_from(typedSrc.property);
        typedDst.wire_protocol = (WireProtocolQosPolicy) typedDst.wire_protocol.copy_from(typedSrc.wire_protocol);
        typedDst.transport_builtin = (TransportBuiltinQosPolicy) typedDst.transport_builtin.copy_from(typedSrc.transport_builtin);
        typedDst.default_unicast = (TransportUnicastQosPolicy) typedDst.default_unicast.copy_from(typedSrc.default_unicast);
        typedDst.discovery = (DiscoveryQosPolicy) typedDst.discovery.copy_from(typedSrc.discovery);
        typedDst.resource_limits = (DomainParticipantResourceLimitsQosPolicy) typedDst.resource_limits.copy_from(typedSrc.resource_limits);
        typedDst.event = (EventQosPolicy) typedDst.event.copy_from(typedSrc.event);
        typedDst.receiver_pool = (ReceiverPoolQosPolicy) typedDst.receiver_pool.copy_from(typedSrc.receiver_pool);
        typedDst.database = (DatabaseQosPolicy) typedDst.database.copy_from(typedSrc.database);
        typedDst.discovery_config = (DiscoveryConfigQosPolicy) typedDst.discovery_config.copy_from(typedSrc.discovery_config);
        typedDst.participant_name = (EntityNameQosPolicy) typedDst.participant_name.copy_from(typedSrc.participant_name);
        typedDst.multicast_mapping = (TransportMulticastMappingQosPolicy) typedDst.multicast_mapping.copy_from(typedSrc.multicast_mapping);
        typedDst.service = (ServiceQosPolicy) typedDst.service.copy_from(typedSrc.service);
        typedDst.user_object = (UserObjectQosPolicy) typedDst.user_object.copy_from(typedSrc.user_object);
        typedDst.protocol = (DomainParticipantProtocolQosPolicy) typedDst.protocol.copy_from(typedSrc.protocol);
        typedDst.partition = (PartitionQosPolicy) typedDst.partition.copy_from(typedSrc.partition);
        typedDst.type_support = (TypeSupportQosPolicy) typedDst.type_support.copy_from(typedSrc.type_support);

        // Returning this satisfies the Copyable signature and allows chained calls; the copy
        // constructor ignores the result.
        return this;
    }

    @Override
    public String toString() {
        // Passes a non-null heading, so the heading line is always written, at indentation level
        // 0.
        return toString("", 0);
    }

    /**
     * Printable form of this DomainParticipantQos, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        // The text is built in memory and returned; nothing is printed here.
        StringBuffer strBuffer = new StringBuffer();

        // A null desc drops only the heading line. The members are still written one level deeper
        // than indent, so a caller that nests this object under its own heading keeps the nesting
        // visible.
        if (desc != null) {
            // CdrHelper.printIndent writes the indentation for the given level into the buffer
            // before the heading text.
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each member gets its field name plus a trailing space as its heading and indent + 1 as
        // its level. For example, toString("qos", 0) puts "qos:" at level 0 and every policy
        // heading at level 1, and each policy's own toString decides how its contents appear below
        // that.
        strBuffer.append(user_data.toString("user_data ", indent + 1));
        strBuffer.append(entity_factory.toString("entity_factory ", indent + 1));
        strBuffer.append(property.toString("property ", indent + 1));
        strBuffer.append(wire_protocol.toString("wire_protocol ", indent + 1));
        strBuffer.append(transport_builtin.toString("transport_builtin ", indent + 1));
        strBuffer.append(default_unicast.toString("default_unicast ", indent + 1));
        strBuffer.append(discovery.toString("discovery ", indent + 1));
        strBuffer.append(resource_limits.toString("resource_limits ", indent + 1));
        strBuffer.append(event.toString("event ", indent + 1));
        strBuffer.append(receiver_pool.toString("receiver_pool ", indent + 1));
        strBuffer.append(database.toString("database ", indent + 1));
        strBuffer.append(discovery_config.toString("discovery_config ", indent + 1));
        strBuffer.append(participant_name.toString("participant_name ", indent + 1));
        strBuffer.append(multicast_mapping.toString("multicast_mapping ", indent + 1));
        strBuffer.append(service.toString("service ", indent + 1));
        strBuffer.append(user_object.toString("user_object ", indent + 1));
        strBuffer.append(protocol.toString("protocol ", indent + 1));
        strBuffer.append(partition.toString("partition ", indent + 1));
        strBuffer.append(type_support.toString("type_support ", indent + 1));

        return strBuffer.toString();
    }

}
