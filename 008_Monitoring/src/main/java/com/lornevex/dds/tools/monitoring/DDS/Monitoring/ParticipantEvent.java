/*
 * Holds one participant record as a set of nullable public fields and gives it value semantics.
 * The fields are a GUID, a domain number, version and platform data, many QoS policy objects,
 * protocol info, locator and transport lists, trust info and several Integer endpoint values.
 * clear, equals, hashCode, copy_from and toString all walk the same fields in declaration order,
 * and each treats a null field as absent rather than as an error. copy_from reuses nested objects
 * the destination already holds and builds missing ones through each nested type's static
 * create(). A field added to the class has to be added to all five methods, or copies, comparisons
 * and printouts will silently skip it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Every field is public and starts as null, so callers fill the record by direct assignment. No
 * method here checks that any field is set; every method accepts a partly filled record.
 * Implementing Copyable ties copy_from's signature to that interface, which is why it takes and
 * returns Object.
 */
public class ParticipantEvent  implements Copyable, Serializable{

	/**
	 * Fixed stream identifier for Java serialization. Changing it makes previously serialized
	 * instances fail to deserialize, with an InvalidClassException, even if the fields did not
	 * change.
	 */
	private static final long serialVersionUID = -722647623L;

	/**
	 * Nested object rather than a value, so copy_from gives the destination its own GUID_t, built
	 * with GUID_t.create() when the slot is empty, instead of sharing the source's reference.
	 * toString prints it through GUID_t's own toString with the label "dds_guid ".
	 */
	public GUID_t dds_guid = null;
	/**
	 * Boxed Integer so that null can mean "not set". equals compares it with Integer.equals, by
	 * value, so two separately boxed values such as 1000 and 1000 still match. copy_from shares
	 * the reference, which is harmless because Integer is immutable.
	 */
	public Integer domain_id = null;
	/**
	 * Handled like dds_guid: nested, given its own instance on copy, and printed by its own
	 * toString with the label "product_version ".
	 */
	public ProductVersion_t product_version = null;
	/**
	 * Plain String. copy_from copies the reference, which is harmless because String is immutable.
	 * equals compares it case-sensitively, so "Linux" and "linux" make two records unequal.
	 */
	public String platform = null;
	/**
	 * From here through qos_type_support, each field is a nested policy object, and every method
	 * treats them alike. equals and hashCode delegate to the policy type, copy_from creates or
	 * reuses a destination instance and calls its copy_from, and toString indents it one level
	 * under this record.
	 */
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicy qos_user_data = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityFactoryQosPolicy qos_entity_factory = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicy qos_property = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.WireProtocolQosPolicy qos_wire_protocol = null;
	/**
	 * This field, like the other fields below ending in _1 or _2, has the same type as the field
	 * before it but is a separate slot. Each such slot is compared, hashed, copied and printed on
	 * its own, so setting one never affects its sibling.
	 */
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.WireProtocolQosPolicy qos_wire_protocol_1 = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportBuiltinQosPolicy qos_transport_builtin = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicy qos_default_unicast = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryQosPolicy qos_discovery = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy qos_resource_limits = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy qos_resource_limits_1 = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy qos_resource_limits_2 = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.EventQosPolicy qos_event = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.EventQosPolicy qos_event_1 = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReceiverPoolQosPolicy qos_receiver_pool = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReceiverPoolQosPolicy qos_receiver_pool_1 = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DatabaseQosPolicy qos_database = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DatabaseQosPolicy qos_database_1 = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryConfigQosPolicy qos_discovery_config = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryConfigQosPolicy qos_discovery_config_1 = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryConfigQosPolicy qos_discovery_config_2 = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicy qos_participant_name = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastMappingQosPolicy qos_multicast_mapping = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicy qos_service = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserObjectQosPolicy qos_user_object = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantProtocolQosPolicy qos_protocol = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.PartitionQosPolicy qos_partition = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicy qos_type_support = null;
	/**
	 * Nested protocol record, handled like the QoS fields. copy_from builds it with
	 * ProtocolInfo.create() when the destination has none.
	 */
	public ProtocolInfo rtps_protocol_info = null;
	/**
	 * Boxed Integer copied by reference and printed as its decimal value by StringBuffer.append. A
	 * null prints as "dds_builtin_endpoints: null" rather than as a number.
	 */
	public Integer dds_builtin_endpoints = null;
	/**
	 * The three locator fields share the LocatorInfoList type but are separate slots. copy_from
	 * gives each its own destination list, so copying one never fills or overwrites another.
	 */
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList metatraffic_unicast_locators = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList metatraffic_multicast_locators = null;
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList default_unicast_locators = null;
	/**
	 * Nested list of transport entries, copied by delegating to TransportInfoList.copy_from on the
	 * destination's own instance.
	 */
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportInfoList transport_info = null;
	/**
	 * Nested trust record, handled like the other nested fields: null means absent, and a copy
	 * gets its own instance from ParticipantTrustInfo.create() when needed.
	 */
	public com.lornevex.dds.tools.monitoring.DDS.Monitoring.ParticipantTrustInfo trust_info = null;
	/**
	 * This field and the one after it are boxed Integers with the same rules as
	 * dds_builtin_endpoints. They are copied by reference at the very end of copy_from, after all
	 * nested fields.
	 */
	public Integer vendor_builtin_endpoints = null;
	public Integer available_builtin_endpoints_ext = null;

	/**
	 * Leaves every field at its declared null. A record built this way prints "name: null" for
	 * every field and equals any other freshly built instance.
	 */
	public ParticipantEvent() {

	}
	/**
	 * Copy constructor. It throws NullPointerException when other is null, because copy_from reads
	 * other's fields.
	 */
	public ParticipantEvent(ParticipantEvent other) {
		// Runs the no-arg constructor first so every slot is null. That makes copy_from create a
		// fresh nested instance for every non-null source field, so the new record shares no
		// nested objects with other.
		this();
		copy_from(other);
	}

	/**
	 * Static factory returning Object rather than ParticipantEvent, so a caller has to cast the
	 * result. copy_from below does the same when it calls the create() methods of nested types.
	 */
	public static Object create() {
		ParticipantEvent self;
		self = new  ParticipantEvent();
		// Resets every field to null, so the returned instance matches one from the no-arg
		// constructor.
		self.clear();
		return self;
	}

	/**
	 * Drops every reference, nested objects included. After clear, a later copy_from finds empty
	 * slots, so it creates new nested instances instead of reusing the dropped ones.
	 */
	public void clear() {

		dds_guid = null;

		domain_id = null;

		product_version = null;

		platform = null;

		qos_user_data = null;

		qos_entity_factory = null;

		qos_property = null;

		qos_wire_protocol = null;

		qos_wire_protocol_1 = null;

		qos_transport_builtin = null;

		qos_default_unicast = null;

		qos_discovery = null;

		qos_resource_limits = null;

		qos_resource_limits_1 = null;

		qos_resource_limits_2 = null;

		qos_event = null;

		qos_event_1 = null;

		qos_receiver_pool = null;

		qos_receiver_pool_1 = null;

		qos_database = null;

		qos_database_1 = null;

		qos_discovery_config = null;

		qos_discovery_config_1 = null;

		qos_discovery_config_2 = null;

		qos_participant_name = null;

		qos_multicast_mapping = null;

		qos_service = null;

		qos_user_object = null;

		qos_protocol = null;

		qos_partition = null;

		qos_type_support = null;

		rtps_protocol_info = null;

		dds_builtin_endpoints = null;

		metatraffic_unicast_locators = null;

		metatraffic_multicast_locators = null;

		default_unicast_locators = null;

		transport_info = null;

		trust_info = null;

		vendor_builtin_endpoints = null;

		available_builtin_endpoints_ext = null;
	}

	/**
	 * Field-by-field value equality over the same fields, in the same order, as hashCode,
	 * copy_from and toString. Two records are equal only if each pair of fields is both null or
	 * equal by the field type's own equals.
	 */
	@Override
	public boolean equals(Object o) {

		// A null argument is never equal, so equals(null) returns false instead of throwing.
		if (o == null) {
			return false;
		}

		// Exact class match, so a subclass instance never equals a ParticipantEvent, even with
		// identical fields. This keeps equals symmetric across a type hierarchy.
		if (getClass() != o.getClass()) {
			return false;
		}

		// This cast cannot fail, because the getClass check above has already shown that o is a
		// ParticipantEvent.
		ParticipantEvent otherObj = (ParticipantEvent)o;

		// Every field uses the same two-step test. This first test rejects the case where exactly
		// one side is null. Both-null falls through as a match for this field, and the comparison
		// moves on to the next field.
		if(dds_guid == null && otherObj.dds_guid != null ||
				dds_guid != null && otherObj.dds_guid == null) {
			return false;
		}
		// Reached only when the two sides are both null or both set. The null guard skips the case
		// where both are null, so equals is called only on a non-null receiver.
		if (dds_guid != null && !dds_guid.equals(otherObj.dds_guid)) {
			return false;
		}
		// Integer.equals compares values, so boxed fields match even when they are different
		// Integer objects.
		if(domain_id == null && otherObj.domain_id != null ||
				domain_id != null && otherObj.domain_id == null) {
			return false;
		}
		if (domain_id != null && !domain_id.equals(otherObj.domain_id)) {
			return false;
		}
		if(product_version == null && otherObj.product_version != null ||
				product_version != null && otherObj.product_version == null) {
			return false;
		}
		if (product_version != null && !product_version.equals(otherObj.product_version)) {
			return false;
		}
		// String.equals is case-sensitive and exact; no trimming or normalization is applied to
		// platform.
		if(platform == null && otherObj.platform != null ||
				platform != null && otherObj.platform == null) {
			return false;
		}
		if (platform != null && !platform.equals(otherObj.platform)) {
			return false;
		}
		// From here on, each nested field defers to its type's own equals, so how deep the
		// comparison goes depends on that type.
		if(qos_user_data == null && otherObj.qos_user_data != null ||
				qos_user_data != null && otherObj.qos_user_data == null) {
			return false;
		}
		if (qos_user_data != null && !qos_user_data.equals(otherObj.qos_user_data)) {
			return false;
		}

		if(qos_entity_factory == null && otherObj.qos_entity_factory != null ||
				qos_entity_factory != null && otherObj.qos_entity_factory == null) {
			return false;
		}
		if (qos_entity_factory != null && !qos_entity_factory.equals(otherObj.qos_entity_factory)) {
			return false;
		}

		if(qos_property == null && otherObj.qos_property != null ||
				qos_property != null && otherObj.qos_property == null) {
			return false;
		}
		if (qos_property != null && !qos_property.equals(otherObj.qos_property)) {
			return false;
		}

		// qos_wire_protocol and qos_wire_protocol_1 are compared with each other's counterpart
		// only, never across. A record whose two wire-protocol slots are swapped is therefore
		// unequal.
		if(qos_wire_protocol == null && otherObj.qos_wire_protocol != null ||
				qos_wire_protocol != null && otherObj.qos_wire_protocol == null) {
			return false;
		}
		if (qos_wire_protocol != null && !qos_wire_protocol.equals(otherObj.qos_wire_protocol)) {
			return false;
		}

		if(qos_wire_protocol_1 == null && otherObj.qos_wire_protocol_1 != null ||
				qos_wire_protocol_1 != null && otherObj.qos_wire_protocol_1 == null) {
			return false;
		}
		if (qos_wire_protocol_1 != null && !qos_wire_protocol_1.equals(otherObj.qos_wire_protocol_1)) {
			return false;
		}

		if(qos_transport_builtin == null && otherObj.qos_transport_builtin != null ||
				qos_transport_builtin != null && otherObj.qos_transport_builtin == null) {
			return false;
		}
		if (qos_transport_builtin != null && !qos_transport_builtin.equals(otherObj.qos_transport_builtin)) {
			return false;
		}

		if(qos_default_unicast == null && otherObj.qos_default_unicast != null ||
				qos_default_unicast != null && otherObj.qos_default_unicast == null) {
			return false;
		}
		if (qos_default_unicast != null && !qos_default_unicast.equals(otherObj.qos_default_unicast)) {
			return false;
		}

		if(qos_discovery == null && otherObj.qos_discovery != null ||
				qos_discovery != null && otherObj.qos_discovery == null) {
			return false;
		}
		if (qos_discovery != null && !qos_discovery.equals(otherObj.qos_discovery)) {
			return false;
		}

		if(qos_resource_limits == null && otherObj.qos_resource_limits != null ||
				qos_resource_limits != null && otherObj.qos_resource_limits == null) {
			return false;
		}
		if (qos_resource_limits != null && !qos_resource_limits.equals(otherObj.qos_resource_limits)) {
			return false;
		}

		if(qos_resource_limits_1 == null && otherObj.qos_resource_limits_1 != null ||
				qos_resource_limits_1 != null && otherObj.qos_resource_limits_1 == null) {
			return false;
		}
		if (qos_resource_limits_1 != null && !qos_resource_limits_1.equals(otherObj.qos_resource_limits_1)) {
			return false;
		}

		if(qos_resource_limits_2 == null && otherObj.qos_resource_limits_2 != null ||
				qos_resource_limits_2 != null && otherObj.qos_resource_limits_2 == null) {
			return false;
		}
		if (qos_resource_limits_2 != null && !qos_resource_limits_2.equals(otherObj.qos_resource_limits_2)) {
			return false;
		}

		if(qos_event == null && otherObj.qos_event != null ||
				qos_event != null && otherObj.qos_event == null) {
			return false;
		}
		if (qos_event != null && !qos_event.equals(otherObj.qos_event)) {
			return false;
		}

		if(qos_event_1 == null && otherObj.qos_event_1 != null ||
				qos_event_1 != null && otherObj.qos_event_1 == null) {
			return false;
		}
		if (qos_event_1 != null && !qos_event_1.equals(otherObj.qos_event_1)) {
			return false;
		}

		if(qos_receiver_pool == null && otherObj.qos_receiver_pool != null ||
				qos_receiver_pool != null && otherObj.qos_receiver_pool == null) {
			return false;
		}
		if (qos_receiver_pool != null && !qos_receiver_pool.equals(otherObj.qos_receiver_pool)) {
			return false;
		}

		if(qos_receiver_pool_1 == null && otherObj.qos_receiver_pool_1 != null ||
				qos_receiver_pool_1 != null && otherObj.qos_receiver_pool_1 == null) {
			return false;
		}
		if (qos_receiver_pool_1 != null && !qos_receiver_pool_1.equals(otherObj.qos_receiver_pool_1)) {
			return false;
		}

		if(qos_database == null && otherObj.qos_database != null ||
				qos_database != null && otherObj.qos_database == null) {
			return false;
		}
		if (qos_database != null && !qos_database.equals(otherObj.qos_database)) {
			return false;
		}

		if(qos_database_1 == null && otherObj.qos_database_1 != null ||
				qos_database_1 != null && otherObj.qos_database_1 == null) {
			return false;
		}
		if (qos_database_1 != null && !qos_database_1.equals(otherObj.qos_database_1)) {
			return false;
		}

		if(qos_discovery_config == null && otherObj.qos_discovery_config != null ||
				qos_discovery_config != null && otherObj.qos_discovery_config == null) {
			return false;
		}
		if (qos_discovery_config != null && !qos_discovery_config.equals(otherObj.qos_discovery_config)) {
			return false;
		}

		if(qos_discovery_config_1 == null && otherObj.qos_discovery_config_1 != null ||
				qos_discovery_config_1 != null && otherObj.qos_discovery_config_1 == null) {
			return false;
		}
		if (qos_discovery_config_1 != null && !qos_discovery_config_1.equals(otherObj.qos_discovery_config_1)) {
			return false;
		}

		if(qos_discovery_config_2 == null && otherObj.qos_discovery_config_2 != null ||
				qos_discovery_config_2 != null && otherObj.qos_discovery_config_2 == null) {
			return false;
		}
		if (qos_discovery_config_2 != null && !qos_discovery_config_2.equals(otherObj.qos_discovery_config_2)) {
			return false;
		}

		if(qos_participant_name == null && otherObj.qos_participant_name != null ||
				qos_participant_name != null && otherObj.qos_participant_name == null) {
			return false;
		}
		if (qos_participant_name != null && !qos_participant_name.equals(otherObj.qos_participant_name)) {
			return false;
		}

		if(qos_multicast_mapping == null && otherObj.qos_multicast_mapping != null ||
				qos_multicast_mapping != null && otherObj.qos_multicast_mapping == null) {
			return false;
		}
		if (qos_multicast_mapping != null && !qos_multicast_mapping.equals(otherObj.qos_multicast_mapping)) {
			return false;
		}

		if(qos_service == null && otherObj.qos_service != null ||
				qos_service != null && otherObj.qos_service == null) {
			return false;
		}
		if (qos_service != null && !qos_service.equals(otherObj.qos_service)) {
			return false;
		}

		if(qos_user_object == null && otherObj.qos_user_object != null ||
				qos_user_object != null && otherObj.qos_user_object == null) {
			return false;
		}
		if (qos_user_object != null && !qos_user_object.equals(otherObj.qos_user_object)) {
			return false;
		}

		if(qos_protocol == null && otherObj.qos_protocol != null ||
				qos_protocol != null && otherObj.qos_protocol == null) {
			return false;
		}
		if (qos_protocol != null && !qos_protocol.equals(otherObj.qos_protocol)) {
			return false;
		}

		if(qos_partition == null && otherObj.qos_partition != null ||
				qos_partition != null && otherObj.qos_partition == null) {
			return false;
		}
		if (qos_partition != null && !qos_partition.equals(otherObj.qos_partition)) {
			return false;
		}

		if(qos_type_support == null && otherObj.qos_type_support != null ||
				qos_type_support != null && otherObj.qos_type_support == null) {
			return false;
		}
		if (qos_type_support != null && !qos_type_support.equals(otherObj.qos_type_support)) {
			return false;
		}

		if(rtps_protocol_info == null && otherObj.rtps_protocol_info != null ||
				rtps_protocol_info != null && otherObj.rtps_protocol_info == null) {
			return false;
		}
		if (rtps_protocol_info != null && !rtps_protocol_info.equals(otherObj.rtps_protocol_info)) {
			return false;
		}

		// dds_builtin_endpoints is compared by Integer value, like domain_id.
		if(dds_builtin_endpoints == null && otherObj.dds_builtin_endpoints != null ||
				dds_builtin_endpoints != null && otherObj.dds_builtin_endpoints == null) {
			return false;
		}
		if (dds_builtin_endpoints != null && !dds_builtin_endpoints.equals(otherObj.dds_builtin_endpoints)) {
			return false;
		}

		if(metatraffic_unicast_locators == null && otherObj.metatraffic_unicast_locators != null ||
				metatraffic_unicast_locators != null && otherObj.metatraffic_unicast_locators == null) {
			return false;
		}
		if (metatraffic_unicast_locators != null && !metatraffic_unicast_locators.equals(otherObj.metatraffic_unicast_locators)) {
			return false;
		}

		if(metatraffic_multicast_locators == null && otherObj.metatraffic_multicast_locators != null ||
				metatraffic_multicast_locators != null && otherObj.metatraffic_multicast_locators == null) {
			return false;
		}
		if (metatraffic_multicast_locators != null && !metatraffic_multicast_locators.equals(otherObj.metatraffic_multicast_locators)) {
			return false;
		}

		if(default_unicast_locators == null && otherObj.default_unicast_locators != null ||
				default_unicast_locators != null && otherObj.default_unicast_locators == null) {
			return false;
		}
		if (default_unicast_locators != null && !default_unicast_locators.equals(otherObj.default_unicast_locators)) {
			return false;
		}

		if(transport_info == null && otherObj.transport_info != null ||
				transport_info != null && otherObj.transport_info == null) {
			return false;
		}
		if (transport_info != null && !transport_info.equals(otherObj.transport_info)) {
			return false;
		}

		if(trust_info == null && otherObj.trust_info != null ||
				trust_info != null && otherObj.trust_info == null) {
			return false;
		}
		if (trust_info != null && !trust_info.equals(otherObj.trust_info)) {
			return false;
		}

		if(vendor_builtin_endpoints == null && otherObj.vendor_builtin_endpoints != null ||
				vendor_builtin_endpoints != null && otherObj.vendor_builtin_endpoints == null) {
			return false;
		}
		if (vendor_builtin_endpoints != null && !vendor_builtin_endpoints.equals(otherObj.vendor_builtin_endpoints)) {
			return false;
		}

		// This is the last field checked. Because the method returns at the first mismatch, fields
		// later in the order are not examined once an earlier one differs.
		if(available_builtin_endpoints_ext == null && otherObj.available_builtin_endpoints_ext != null ||
				available_builtin_endpoints_ext != null && otherObj.available_builtin_endpoints_ext == null) {
			return false;
		}
		if (available_builtin_endpoints_ext != null && !available_builtin_endpoints_ext.equals(otherObj.available_builtin_endpoints_ext)) {
			return false;
		}

		// Reached only when every field pair passed both checks.
		return true;
	}

	/**
	 * Combines the fields with the usual multiply-by-31 scheme, in the same order equals checks
	 * them. Equal records always produce the same hash because they have the same fields set to
	 * equal values, provided each nested type's hashCode is consistent with its equals. Example:
	 * with only domain_id = 7 set, the result is 31 * 1 + 7 = 38. Adding platform = "a" (hash 97)
	 * gives 38 * 31 + 97 = 1275.
	 */
	public int hashCode() {
		// Starting at 1 rather than 0 keeps the first non-null field's hash from being multiplied
		// into zero. A record with every field null hashes to 1.
		int __result = 1;

		// A null field is skipped entirely rather than folded in as 0. As a result, a record with
		// only domain_id = 7 and one with only vendor_builtin_endpoints = 7 both hash to 38. They
		// are unequal but collide, which the hashCode contract allows.
		if (dds_guid != null) {
			// The int arithmetic wraps on overflow, so large nested hashes can make the result
			// negative. That is harmless for hash-based collections.
			__result = 31 * __result + dds_guid.hashCode();
		}

		if (domain_id != null) {
			__result = 31 * __result + domain_id.hashCode();
		}

		if (product_version != null) {
			__result = 31 * __result + product_version.hashCode();
		}

		if (platform != null) {
			__result = 31 * __result + platform.hashCode();
		}

		if (qos_user_data != null) {
			__result = 31 * __result + qos_user_data.hashCode();
		}

		if (qos_entity_factory != null) {
			__result = 31 * __result + qos_entity_factory.hashCode();
		}

		if (qos_property != null) {
			__result = 31 * __result + qos_property.hashCode();
		}

		if (qos_wire_protocol != null) {
			__result = 31 * __result + qos_wire_protocol.hashCode();
		}

		if (qos_wire_protocol_1 != null) {
			__result = 31 * __result + qos_wire_protocol_1.hashCode();
		}

		if (qos_transport_builtin != null) {
			__result = 31 * __result + qos_transport_builtin.hashCode();
		}

		if (qos_default_unicast != null) {
			__result = 31 * __result + qos_default_unicast.hashCode();
		}

		if (qos_discovery != null) {
			__result = 31 * __result + qos_discovery.hashCode();
		}

		if (qos_resource_limits != null) {
			__result = 31 * __result + qos_resource_limits.hashCode();
		}

		if (qos_resource_limits_1 != null) {
			__result = 31 * __result + qos_resource_limits_1.hashCode();
		}

		if (qos_resource_limits_2 != null) {
			__result = 31 * __result + qos_resource_limits_2.hashCode();
		}

		if (qos_event != null) {
			__result = 31 * __result + qos_event.hashCode();
		}

		if (qos_event_1 != null) {
			__result = 31 * __result + qos_event_1.hashCode();
		}

		if (qos_receiver_pool != null) {
			__result = 31 * __result + qos_receiver_pool.hashCode();
		}

		if (qos_receiver_pool_1 != null) {
			__result = 31 * __result + qos_receiver_pool_1.hashCode();
		}

		if (qos_database != null) {
			__result = 31 * __result + qos_database.hashCode();
		}

		if (qos_database_1 != null) {
			__result = 31 * __result + qos_database_1.hashCode();
		}

		if (qos_discovery_config != null) {
			__result = 31 * __result + qos_discovery_config.hashCode();
		}

		if (qos_discovery_config_1 != null) {
			__result = 31 * __result + qos_discovery_config_1.hashCode();
		}

		if (qos_discovery_config_2 != null) {
			__result = 31 * __result + qos_discovery_config_2.hashCode();
		}

		if (qos_participant_name != null) {
			__result = 31 * __result + qos_participant_name.hashCode();
		}

		if (qos_multicast_mapping != null) {
			__result = 31 * __result + qos_multicast_mapping.hashCode();
		}

		if (qos_service != null) {
			__result = 31 * __result + qos_service.hashCode();
		}

		if (qos_user_object != null) {
			__result = 31 * __result + qos_user_object.hashCode();
		}

		if (qos_protocol != null) {
			__result = 31 * __result + qos_protocol.hashCode();
		}

		if (qos_partition != null) {
			__result = 31 * __result + qos_partition.hashCode();
		}

		if (qos_type_support != null) {
			__result = 31 * __result + qos_type_support.hashCode();
		}

		// Nested and Integer fields alike take part here, so a change in any field that equals
		// checks also changes the hash in nearly every case.
		if (rtps_protocol_info != null) {
			__result = 31 * __result + rtps_protocol_info.hashCode();
		}

		if (dds_builtin_endpoints != null) {
			__result = 31 * __result + dds_builtin_endpoints.hashCode();
		}

		if (metatraffic_unicast_locators != null) {
			__result = 31 * __result + metatraffic_unicast_locators.hashCode();
		}

		if (metatraffic_multicast_locators != null) {
			__result = 31 * __result + metatraffic_multicast_locators.hashCode();
		}

		if (default_unicast_locators != null) {
			__result = 31 * __result + default_unicast_locators.hashCode();
		}

		if (transport_info != null) {
			__result = 31 * __result + transport_info.hashCode();
		}

		if (trust_info != null) {
			__result = 31 * __result + trust_info.hashCode();
		}

		if (vendor_builtin_endpoints != null) {
			__result = 31 * __result + vendor_builtin_endpoints.hashCode();
		}

		if (available_builtin_endpoints_ext != null) {
			__result = 31 * __result + available_builtin_endpoints_ext.hashCode();
		}

		// The result depends on field values, so a record that is changed while it is a key in a
		// HashMap or a member of a HashSet can no longer be found there.
		return __result;
	}

	/**
	 * Makes this record match src field by field and returns this. Integers and the String are
	 * shared by reference. Each nested field is passed to the destination's own nested object's
	 * copy_from, so what a nested copy contains depends on that type's copy_from. The order of
	 * fields matches the other methods. Nested objects the destination already holds are reused,
	 * so any other code holding those references sees them change.
	 */
	@Override
	public Object copy_from(Object src) {
		// Throws ClassCastException if src is not a ParticipantEvent. A null src passes the cast
		// but causes a NullPointerException on the first field read.
		ParticipantEvent typedSrc = (ParticipantEvent) src;
		// Alias for this, used so each statement reads as destination-from-source. Copying a
		// record onto itself works, because every nested call then receives its own object.
		ParticipantEvent typedDst = this;

		// Every nested field uses the same three-way step. If the destination slot is empty and
		// the source has a value, it first gets a fresh instance from the type's create(), so the
		// copy_from call below always has a non-null receiver.
		if (typedDst.dds_guid == null && typedSrc.dds_guid != null) {
			typedDst.dds_guid = (GUID_t)GUID_t.create();
		}
		if (typedSrc.dds_guid != null) {
			// Reuses the destination's nested object instead of allocating one. The value returned
			// by copy_from is stored back, so the slot ends up holding whatever object the nested
			// type returns.
			typedDst.dds_guid = (GUID_t)typedDst.dds_guid.copy_from(typedSrc.dds_guid);   
		} else {
			// A null source field clears the destination slot, so the copy mirrors absence as well
			// as values. A nested object the destination held before is dropped, not emptied.
			typedDst.dds_guid = null;
		}
		// Boxed values are assigned directly, null included, since there is nothing nested to
		// create or reuse.
		typedDst.domain_id = typedSrc.domain_id;
		if (typedDst.product_version == null && typedSrc.product_version != null) {
			typedDst.product_version = (ProductVersion_t)ProductVersion_t.create();
		}
		if (typedSrc.product_version != null) {
			typedDst.product_version = (ProductVersion_t)typedDst.product_version.copy_from(typedSrc.product_version);   
		} else {
			typedDst.product_version = null;
		}
		// Direct assignment of the String reference. A null platform in src makes this one null as
		// well.
		typedDst.platform = typedSrc.platform;
		// From here through qos_type_support, each QoS policy follows the create-then-copy pattern
		// with its own type's create() and copy_from.
		if (typedDst.qos_user_data == null && typedSrc.qos_user_data != null) {
			typedDst.qos_user_data = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicy.create();
		}
		if (typedSrc.qos_user_data != null) {
			typedDst.qos_user_data = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicy)typedDst.qos_user_data.copy_from(typedSrc.qos_user_data);   
		} else {
			typedDst.qos_user_data = null;
		}
		if (typedDst.qos_entity_factory == null && typedSrc.qos_entity_factory != null) {
			typedDst.qos_entity_factory = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityFactoryQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityFactoryQosPolicy.create();
		}
		if (typedSrc.qos_entity_factory != null) {
			typedDst.qos_entity_factory = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityFactoryQosPolicy)typedDst.qos_entity_factory.copy_from(typedSrc.qos_entity_factory);   
		} else {
			typedDst.qos_entity_factory = null;
		}
		if (typedDst.qos_property == null && typedSrc.qos_property != null) {
			typedDst.qos_property = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicy.create();
		}
		if (typedSrc.qos_property != null) {
			typedDst.qos_property = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicy)typedDst.qos_property.copy_from(typedSrc.qos_property);   
		} else {
			typedDst.qos_property = null;
		}
		if (typedDst.qos_wire_protocol == null && typedSrc.qos_wire_protocol != null) {
			typedDst.qos_wire_protocol = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.WireProtocolQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.WireProtocolQosPolicy.create();
		}
		if (typedSrc.qos_wire_protocol != null) {
			typedDst.qos_wire_protocol = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.WireProtocolQosPolicy)typedDst.qos_wire_protocol.copy_from(typedSrc.qos_wire_protocol);   
		} else {
			typedDst.qos_wire_protocol = null;
		}
		// The _1 slot is filled from the source's _1 slot only, never from qos_wire_protocol, and
		// the same holds for every other suffixed pair below.
		if (typedDst.qos_wire_protocol_1 == null && typedSrc.qos_wire_protocol_1 != null) {
			typedDst.qos_wire_protocol_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.WireProtocolQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.WireProtocolQosPolicy.create();
		}
		if (typedSrc.qos_wire_protocol_1 != null) {
			typedDst.qos_wire_protocol_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.WireProtocolQosPolicy)typedDst.qos_wire_protocol_1.copy_from(typedSrc.qos_wire_protocol_1);   
		} else {
			typedDst.qos_wire_protocol_1 = null;
		}
		if (typedDst.qos_transport_builtin == null && typedSrc.qos_transport_builtin != null) {
			typedDst.qos_transport_builtin = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportBuiltinQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportBuiltinQosPolicy.create();
		}
		if (typedSrc.qos_transport_builtin != null) {
			typedDst.qos_transport_builtin = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportBuiltinQosPolicy)typedDst.qos_transport_builtin.copy_from(typedSrc.qos_transport_builtin);   
		} else {
			typedDst.qos_transport_builtin = null;
		}
		if (typedDst.qos_default_unicast == null && typedSrc.qos_default_unicast != null) {
			typedDst.qos_default_unicast = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicy.create();
		}
		if (typedSrc.qos_default_unicast != null) {
			typedDst.qos_default_unicast = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicy)typedDst.qos_default_unicast.copy_from(typedSrc.qos_default_unicast);   
		} else {
			typedDst.qos_default_unicast = null;
		}
		if (typedDst.qos_discovery == null && typedSrc.qos_discovery != null) {
			typedDst.qos_discovery = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryQosPolicy.create();
		}
		if (typedSrc.qos_discovery != null) {
			typedDst.qos_discovery = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryQosPolicy)typedDst.qos_discovery.copy_from(typedSrc.qos_discovery);   
		} else {
			typedDst.qos_discovery = null;
		}
		if (typedDst.qos_resource_limits == null && typedSrc.qos_resource_limits != null) {
			typedDst.qos_resource_limits = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy.create();
		}
		if (typedSrc.qos_resource_limits != null) {
			typedDst.qos_resource_limits = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)typedDst.qos_resource_limits.copy_from(typedSrc.qos_resource_limits);   
		} else {
			typedDst.qos_resource_limits = null;
		}
		if (typedDst.qos_resource_limits_1 == null && typedSrc.qos_resource_limits_1 != null) {
			typedDst.qos_resource_limits_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy.create();
		}
		if (typedSrc.qos_resource_limits_1 != null) {
			typedDst.qos_resource_limits_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)typedDst.qos_resource_limits_1.copy_from(typedSrc.qos_resource_limits_1);   
		} else {
			typedDst.qos_resource_limits_1 = null;
		}
		if (typedDst.qos_resource_limits_2 == null && typedSrc.qos_resource_limits_2 != null) {
			typedDst.qos_resource_limits_2 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy.create();
		}
		if (typedSrc.qos_resource_limits_2 != null) {
			typedDst.qos_resource_limits_2 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)typedDst.qos_resource_limits_2.copy_from(typedSrc.qos_resource_limits_2);   
		} else {
			typedDst.qos_resource_limits_2 = null;
		}
		if (typedDst.qos_event == null && typedSrc.qos_event != null) {
			typedDst.qos_event = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.EventQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.EventQosPolicy.create();
		}
		if (typedSrc.qos_event != null) {
			typedDst.qos_event = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.EventQosPolicy)typedDst.qos_event.copy_from(typedSrc.qos_event);   
		} else {
			typedDst.qos_event = null;
		}
		if (typedDst.qos_event_1 == null && typedSrc.qos_event_1 != null) {
			typedDst.qos_event_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.EventQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.EventQosPolicy.create();
		}
		if (typedSrc.qos_event_1 != null) {
			typedDst.qos_event_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.EventQosPolicy)typedDst.qos_event_1.copy_from(typedSrc.qos_event_1);   
		} else {
			typedDst.qos_event_1 = null;
		}
		if (typedDst.qos_receiver_pool == null && typedSrc.qos_receiver_pool != null) {
			typedDst.qos_receiver_pool = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReceiverPoolQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReceiverPoolQosPolicy.create();
		}
		if (typedSrc.qos_receiver_pool != null) {
			typedDst.qos_receiver_pool = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReceiverPoolQosPolicy)typedDst.qos_receiver_pool.copy_from(typedSrc.qos_receiver_pool);   
		} else {
			typedDst.qos_receiver_pool = null;
		}
		if (typedDst.qos_receiver_pool_1 == null && typedSrc.qos_receiver_pool_1 != null) {
			typedDst.qos_receiver_pool_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReceiverPoolQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReceiverPoolQosPolicy.create();
		}
		if (typedSrc.qos_receiver_pool_1 != null) {
			typedDst.qos_receiver_pool_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReceiverPoolQosPolicy)typedDst.qos_receiver_pool_1.copy_from(typedSrc.qos_receiver_pool_1);   
		} else {
			typedDst.qos_receiver_pool_1 = null;
		}
		if (typedDst.qos_database == null && typedSrc.qos_database != null) {
			typedDst.qos_database = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DatabaseQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DatabaseQosPolicy.create();
		}
		if (typedSrc.qos_database != null) {
			typedDst.qos_database = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DatabaseQosPolicy)typedDst.qos_database.copy_from(typedSrc.qos_database);   
		} else {
			typedDst.qos_database = null;
		}
		if (typedDst.qos_database_1 == null && typedSrc.qos_database_1 != null) {
			typedDst.qos_database_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DatabaseQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DatabaseQosPolicy.create();
		}
		if (typedSrc.qos_database_1 != null) {
			typedDst.qos_database_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DatabaseQosPolicy)typedDst.qos_database_1.copy_from(typedSrc.qos_database_1);   
		} else {
			typedDst.qos_database_1 = null;
		}
		if (typedDst.qos_discovery_config == null && typedSrc.qos_discovery_config != null) {
			typedDst.qos_discovery_config = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryConfigQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryConfigQosPolicy.create();
		}
		if (typedSrc.qos_discovery_config != null) {
			typedDst.qos_discovery_config = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryConfigQosPolicy)typedDst.qos_discovery_config.copy_from(typedSrc.qos_discovery_config);   
		} else {
			typedDst.qos_discovery_config = null;
		}
		if (typedDst.qos_discovery_config_1 == null && typedSrc.qos_discovery_config_1 != null) {
			typedDst.qos_discovery_config_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryConfigQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryConfigQosPolicy.create();
		}
		if (typedSrc.qos_discovery_config_1 != null) {
			typedDst.qos_discovery_config_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryConfigQosPolicy)typedDst.qos_discovery_config_1.copy_from(typedSrc.qos_discovery_config_1);   
		} else {
			typedDst.qos_discovery_config_1 = null;
		}
		if (typedDst.qos_discovery_config_2 == null && typedSrc.qos_discovery_config_2 != null) {
			typedDst.qos_discovery_config_2 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryConfigQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryConfigQosPolicy.create();
		}
		if (typedSrc.qos_discovery_config_2 != null) {
			typedDst.qos_discovery_config_2 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DiscoveryConfigQosPolicy)typedDst.qos_discovery_config_2.copy_from(typedSrc.qos_discovery_config_2);   
		} else {
			typedDst.qos_discovery_config_2 = null;
		}
		if (typedDst.qos_participant_name == null && typedSrc.qos_participant_name != null) {
			typedDst.qos_participant_name = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicy.create();
		}
		if (typedSrc.qos_participant_name != null) {
			typedDst.qos_participant_name = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicy)typedDst.qos_participant_name.copy_from(typedSrc.qos_participant_name);   
		} else {
			typedDst.qos_participant_name = null;
		}
		if (typedDst.qos_multicast_mapping == null && typedSrc.qos_multicast_mapping != null) {
			typedDst.qos_multicast_mapping = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastMappingQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastMappingQosPolicy.create();
		}
		if (typedSrc.qos_multicast_mapping != null) {
			typedDst.qos_multicast_mapping = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastMappingQosPolicy)typedDst.qos_multicast_mapping.copy_from(typedSrc.qos_multicast_mapping);   
		} else {
			typedDst.qos_multicast_mapping = null;
		}
		if (typedDst.qos_service == null && typedSrc.qos_service != null) {
			typedDst.qos_service = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicy.create();
		}
		if (typedSrc.qos_service != null) {
			typedDst.qos_service = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicy)typedDst.qos_service.copy_from(typedSrc.qos_service);   
		} else {
			typedDst.qos_service = null;
		}
		if (typedDst.qos_user_object == null && typedSrc.qos_user_object != null) {
			typedDst.qos_user_object = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserObjectQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserObjectQosPolicy.create();
		}
		if (typedSrc.qos_user_object != null) {
			typedDst.qos_user_object = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserObjectQosPolicy)typedDst.qos_user_object.copy_from(typedSrc.qos_user_object);   
		} else {
			typedDst.qos_user_object = null;
		}
		if (typedDst.qos_protocol == null && typedSrc.qos_protocol != null) {
			typedDst.qos_protocol = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantProtocolQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantProtocolQosPolicy.create();
		}
		if (typedSrc.qos_protocol != null) {
			typedDst.qos_protocol = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantProtocolQosPolicy)typedDst.qos_protocol.copy_from(typedSrc.qos_protocol);   
		} else {
			typedDst.qos_protocol = null;
		}
		if (typedDst.qos_partition == null && typedSrc.qos_partition != null) {
			typedDst.qos_partition = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.PartitionQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.PartitionQosPolicy.create();
		}
		if (typedSrc.qos_partition != null) {
			typedDst.qos_partition = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.PartitionQosPolicy)typedDst.qos_partition.copy_from(typedSrc.qos_partition);   
		} else {
			typedDst.qos_partition = null;
		}
		if (typedDst.qos_type_support == null && typedSrc.qos_type_support != null) {
			typedDst.qos_type_support = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicy.create();
		}
		if (typedSrc.qos_type_support != null) {
			typedDst.qos_type_support = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicy)typedDst.qos_type_support.copy_from(typedSrc.qos_type_support);   
		} else {
			typedDst.qos_type_support = null;
		}
		// The protocol info follows the same pattern, using ProtocolInfo.create() for an empty
		// destination.
		if (typedDst.rtps_protocol_info == null && typedSrc.rtps_protocol_info != null) {
			typedDst.rtps_protocol_info = (ProtocolInfo)ProtocolInfo.create();
		}
		if (typedSrc.rtps_protocol_info != null) {
			typedDst.rtps_protocol_info = (ProtocolInfo)typedDst.rtps_protocol_info.copy_from(typedSrc.rtps_protocol_info);   
		} else {
			typedDst.rtps_protocol_info = null;
		}
		// An Integer sitting between nested fields, copied by plain assignment with no create
		// step.
		typedDst.dds_builtin_endpoints = typedSrc.dds_builtin_endpoints;
		// Each of the three locator lists gets its own LocatorInfoList when the destination slot
		// is empty, so the three lists never share one instance.
		if (typedDst.metatraffic_unicast_locators == null && typedSrc.metatraffic_unicast_locators != null) {
			typedDst.metatraffic_unicast_locators = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList)com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList.create();
		}
		if (typedSrc.metatraffic_unicast_locators != null) {
			typedDst.metatraffic_unicast_locators = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList)typedDst.metatraffic_unicast_locators.copy_from(typedSrc.metatraffic_unicast_locators);   
		} else {
			typedDst.metatraffic_unicast_locators = null;
		}
		if (typedDst.metatraffic_multicast_locators == null && typedSrc.metatraffic_multicast_locators != null) {
			typedDst.metatraffic_multicast_locators = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList)com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList.create();
		}
		if (typedSrc.metatraffic_multicast_locators != null) {
			typedDst.metatraffic_multicast_locators = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList)typedDst.metatraffic_multicast_locators.copy_from(typedSrc.metatraffic_multicast_locators);   
		} else {
			typedDst.metatraffic_multicast_locators = null;
		}
		if (typedDst.default_unicast_locators == null && typedSrc.default_unicast_locators != null) {
			typedDst.default_unicast_locators = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList)com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList.create();
		}
		if (typedSrc.default_unicast_locators != null) {
			typedDst.default_unicast_locators = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList)typedDst.default_unicast_locators.copy_from(typedSrc.default_unicast_locators);   
		} else {
			typedDst.default_unicast_locators = null;
		}
		if (typedDst.transport_info == null && typedSrc.transport_info != null) {
			typedDst.transport_info = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportInfoList)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportInfoList.create();
		}
		if (typedSrc.transport_info != null) {
			typedDst.transport_info = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportInfoList)typedDst.transport_info.copy_from(typedSrc.transport_info);   
		} else {
			typedDst.transport_info = null;
		}
		// trust_info is the last nested field copied. Only the two boxed Integers remain after it.
		if (typedDst.trust_info == null && typedSrc.trust_info != null) {
			typedDst.trust_info = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ParticipantTrustInfo)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ParticipantTrustInfo.create();
		}
		if (typedSrc.trust_info != null) {
			typedDst.trust_info = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ParticipantTrustInfo)typedDst.trust_info.copy_from(typedSrc.trust_info);   
		} else {
			typedDst.trust_info = null;
		}
		// These two trailing Integers are assigned directly, like domain_id.
		typedDst.vendor_builtin_endpoints = typedSrc.vendor_builtin_endpoints;
		typedDst.available_builtin_endpoints_ext = typedSrc.available_builtin_endpoints_ext;

		// Returning this matches the Copyable pattern used above, where each nested copy_from
		// result is cast and stored. Callers can therefore write `dst = (ParticipantEvent)
		// dst.copy_from(src)`.
		return this;
	}

	/**
	 * Passes an empty, non-null description, so output starts with a header line of just ":" at
	 * indent level 0. All fields follow one level deeper.
	 */
	public String toString() {
		return toString("", 0);
	}

	/**
	 * Builds a multi-line dump with one labelled entry per field in declaration order. desc
	 * becomes a header at the given indent, and fields sit at indent + 1. Nested fields print
	 * through their own toString(desc, indent), which lets a parent record embed this one at any
	 * depth.
	 */
	public String toString(String desc, int indent) {
		StringBuffer strBuffer = new StringBuffer();

		// A null desc suppresses the header line, so the fields start directly at indent + 1 with
		// no heading.
		if (desc != null) {
			CdrHelper.printIndent(strBuffer, indent);
			strBuffer.append(desc).append(":\n");
		}

		// Each nested field receives its name plus a trailing space as its desc, and indent + 1.
		// It writes its own header and indentation, which is why no printIndent call precedes it
		// here.
		if(dds_guid != null) {
			strBuffer.append(dds_guid.toString("dds_guid ", indent+1));
		} else {
			// A null nested field still gets a line, "dds_guid: null", so the dump always lists
			// every field and two dumps can be compared line by line.
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("dds_guid: null\n");
		}

		// Scalar fields are printed inline as "name: value" after CdrHelper.printIndent pads to
		// indent + 1. Example: toString("evt", 0) with domain_id = 3 emits "evt:" and then
		// "domain_id: 3" one level deeper.
		if(domain_id != null) {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("domain_id: ").append(domain_id).append("\n");
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("domain_id: null\n");
		}

		if(product_version != null) {
			strBuffer.append(product_version.toString("product_version ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("product_version: null\n");
		}

		// The platform String is appended verbatim, so any line breaks inside it would split its
		// entry across lines in the dump.
		if(platform != null) {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("platform: ").append(platform).append("\n");
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("platform: null\n");
		}

		if(qos_user_data != null) {
			strBuffer.append(qos_user_data.toString("qos_user_data ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_user_data: null\n");
		}

		if(qos_entity_factory != null) {
			strBuffer.append(qos_entity_factory.toString("qos_entity_factory ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_entity_factory: null\n");
		}

		if(qos_property != null) {
			strBuffer.append(qos_property.toString("qos_property ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_property: null\n");
		}

		if(qos_wire_protocol != null) {
			strBuffer.append(qos_wire_protocol.toString("qos_wire_protocol ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_wire_protocol: null\n");
		}

		// Suffixed fields print with their full names as labels, such as "qos_wire_protocol_1 ",
		// so the two wire-protocol slots are distinguishable in the output.
		if(qos_wire_protocol_1 != null) {
			strBuffer.append(qos_wire_protocol_1.toString("qos_wire_protocol_1 ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_wire_protocol_1: null\n");
		}

		if(qos_transport_builtin != null) {
			strBuffer.append(qos_transport_builtin.toString("qos_transport_builtin ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_transport_builtin: null\n");
		}

		if(qos_default_unicast != null) {
			strBuffer.append(qos_default_unicast.toString("qos_default_unicast ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_default_unicast: null\n");
		}

		if(qos_discovery != null) {
			strBuffer.append(qos_discovery.toString("qos_discovery ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_discovery: null\n");
		}

		if(qos_resource_limits != null) {
			strBuffer.append(qos_resource_limits.toString("qos_resource_limits ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_resource_limits: null\n");
		}

		if(qos_resource_limits_1 != null) {
			strBuffer.append(qos_resource_limits_1.toString("qos_resource_limits_1 ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_resource_limits_1: null\n");
		}

		if(qos_resource_limits_2 != null) {
			strBuffer.append(qos_resource_limits_2.toString("qos_resource_limits_2 ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_resource_limits_2: null\n");
		}

		if(qos_event != null) {
			strBuffer.append(qos_event.toString("qos_event ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_event: null\n");
		}

		if(qos_event_1 != null) {
			strBuffer.append(qos_event_1.toString("qos_event_1 ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_event_1: null\n");
		}

		if(qos_receiver_pool != null) {
			strBuffer.append(qos_receiver_pool.toString("qos_receiver_pool ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_receiver_pool: null\n");
		}

		if(qos_receiver_pool_1 != null) {
			strBuffer.append(qos_receiver_pool_1.toString("qos_receiver_pool_1 ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_receiver_pool_1: null\n");
		}

		if(qos_database != null) {
			strBuffer.append(qos_database.toString("qos_database ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_database: null\n");
		}

		if(qos_database_1 != null) {
			strBuffer.append(qos_database_1.toString("qos_database_1 ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_database_1: null\n");
		}

		if(qos_discovery_config != null) {
			strBuffer.append(qos_discovery_config.toString("qos_discovery_config ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1);
			strBuffer.append("qos_discovery_config: null\n");
		}

		if(qos_discovery_config_1 != null) {
			strBuffer.append(qos_discovery_config_1.toString("qos_discovery_config_1 ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_discovery_config_1: null\n");
		}

		if(qos_discovery_config_2 != null) {
			strBuffer.append(qos_discovery_config_2.toString("qos_discovery_config_2 ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1);
			strBuffer.append("qos_discovery_config_2: null\n");
		}

		if(qos_participant_name != null) {
			strBuffer.append(qos_participant_name.toString("qos_participant_name ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_participant_name: null\n");
		}

		if(qos_multicast_mapping != null) {
			strBuffer.append(qos_multicast_mapping.toString("qos_multicast_mapping ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1);
			strBuffer.append("qos_multicast_mapping: null\n");
		}

		if(qos_service != null) {
			strBuffer.append(qos_service.toString("qos_service ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1);
			strBuffer.append("qos_service: null\n");
		}

		if(qos_user_object != null) {
			strBuffer.append(qos_user_object.toString("qos_user_object ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_user_object: null\n");
		}

		if(qos_protocol != null) {
			strBuffer.append(qos_protocol.toString("qos_protocol ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1);
			strBuffer.append("qos_protocol: null\n");
		}

		if(qos_partition != null) {
			strBuffer.append(qos_partition.toString("qos_partition ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_partition: null\n");
		}

		if(qos_type_support != null) {
			strBuffer.append(qos_type_support.toString("qos_type_support ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("qos_type_support: null\n");
		}

		// Nested protocol info is printed one level deeper, like the QoS fields above.
		if(rtps_protocol_info != null) {
			strBuffer.append(rtps_protocol_info.toString("rtps_protocol_info ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("rtps_protocol_info: null\n");
		}

		// An Integer between nested fields. It is printed inline by this method rather than
		// delegated, like domain_id.
		if(dds_builtin_endpoints != null) {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("dds_builtin_endpoints: ").append(dds_builtin_endpoints).append("\n");
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("dds_builtin_endpoints: null\n");
		}

		// Each locator list prints under its own field name, so the three LocatorInfoList slots
		// can be told apart in the dump.
		if(metatraffic_unicast_locators != null) {
			strBuffer.append(metatraffic_unicast_locators.toString("metatraffic_unicast_locators ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("metatraffic_unicast_locators: null\n");
		}

		if(metatraffic_multicast_locators != null) {
			strBuffer.append(metatraffic_multicast_locators.toString("metatraffic_multicast_locators ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("metatraffic_multicast_locators: null\n");
		}

		if(default_unicast_locators != null) {
			strBuffer.append(default_unicast_locators.toString("default_unicast_locators ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("default_unicast_locators: null\n");
		}

		if(transport_info != null) {
			strBuffer.append(transport_info.toString("transport_info ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("transport_info: null\n");
		}

		if(trust_info != null) {
			strBuffer.append(trust_info.toString("trust_info ", indent+1));
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("trust_info: null\n");
		}

		// The two trailing Integers print inline like domain_id, with "null" when unset.
		if(vendor_builtin_endpoints != null) {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("vendor_builtin_endpoints: ").append(vendor_builtin_endpoints).append("\n");
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("vendor_builtin_endpoints: null\n");
		}

		if(available_builtin_endpoints_ext != null) {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("available_builtin_endpoints_ext: ").append(available_builtin_endpoints_ext).append("\n");
		} else {
			CdrHelper.printIndent(strBuffer, indent+1); 
			strBuffer.append("available_builtin_endpoints_ext: null\n");
		}
		// Built into a local buffer and returned as one String, so nested calls return text to be
		// appended rather than writing into a shared buffer.
		return strBuffer.toString();
	}

}
