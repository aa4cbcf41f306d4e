/*
 * Holds one topic's monitoring record as a mutable bundle of twenty public, nullable fields: a
 * GUID, the topic and registered type names, an inconsistent-topic status and sixteen QoS policy
 * objects. Instances get value semantics: create and the constructors build them, copy_from fills
 * one from another by having each nested object copy itself, equals and hashCode compare field by
 * field, and toString renders an indented text tree through CdrHelper. Only copy_from allocates
 * nested objects, so a new instance stays all-null until a caller assigns fields or copies into
 * it. clear, equals, hashCode, copy_from and toString each walk all twenty fields in declaration
 * order, so a new field has to be added to all five.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Suppresses raw-type and unchecked-cast warnings for the whole class, including the casts of the
 * Object results from create and copy_from back to their field types.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class TopicEvent implements Copyable, Serializable{

    // Fixes the serialization identity of the class. Changing it makes previously serialized
    // TopicEvent streams fail to deserialize with InvalidClassException. Every non-null field's
    // class must itself be serializable, or writing the object fails at runtime.
    private static final long serialVersionUID = 246480703L;

    // Every field is public and starts as null. Null means "absent", and every method below
    // handles it explicitly: equals treats two nulls as equal, hashCode skips nulls, copy_from
    // propagates them, and toString prints "name: null".
    public  GUID_t dds_guid = null;
    public  String topic_name = null;
    public  String registered_type_name = null;
    public  InconsistentTopicStatus status_inconsistent_topic = null;
    public  TopicDataQosPolicy qos_topic_data = null;
    public  DurabilityQosPolicy qos_durability = null;
    public  DurabilityServiceQosPolicy qos_durability_service = null;
    public  DeadlineQosPolicy qos_deadline = null;
    public  LatencyBudgetQosPolicy qos_latency_budget = null;
    public  LivelinessQosPolicy qos_liveliness = null;
    public  ReliabilityQosPolicy qos_reliability = null;
    public  DestinationOrderQosPolicy qos_destination_order = null;
    public  HistoryQosPolicy qos_history = null;
    public  ResourceLimitsQosPolicy qos_resource_limits = null;
    // This field has the same type as qos_resource_limits but is a separate slot. Each method
    // handles the two independently, and equals never lets one stand in for the other.
    public  ResourceLimitsQosPolicy qos_resource_limits_1 = null;
    public  TransportPriorityQosPolicy qos_transport_priority = null;
    public  LifespanQosPolicy qos_lifespan = null;
    public  OwnershipQosPolicy qos_ownership = null;
    public  DataRepresentationQosPolicy qos_representation = null;
    public  TopicProtocolQosPolicy qos_protocol = null;

    // Leaves every field null. It does the same work as create but returns the concrete type and
    // skips the redundant clear call.
    public TopicEvent() {
    }

    // Delegates to copy_from, so the new instance gets its own nested objects while sharing the
    // two immutable name strings. A null argument fails with NullPointerException inside
    // copy_from, on its first field access.
    public TopicEvent(TopicEvent other) {
        this();
        copy_from(other);
    }

    // Factory returning Object so callers that work through Copyable or generic type support can
    // build instances without knowing the class. The result must be cast back to TopicEvent, as
    // copy_from does for its nested fields.
    public static Object create() {
        TopicEvent self = null;
        self = new TopicEvent();
        // Redundant after the no-argument constructor, since every field already starts null, but
        // it keeps create's result identical to a cleared instance if field initializers ever
        // change.
        self.clear();
        return self;
    }

    // Drops references to all nested objects rather than resetting them in place. A later
    // copy_from into this instance must therefore allocate fresh nested objects through their
    // create methods instead of reusing old ones.
    public void clear() {
        dds_guid = null;
        topic_name = null;
        registered_type_name = null;
        status_inconsistent_topic = null;
        qos_topic_data = null;
        qos_durability = null;
        qos_durability_service = null;
        qos_deadline = null;
        qos_latency_budget = null;
        qos_liveliness = null;
        qos_reliability = null;
        qos_destination_order = null;
        qos_history = null;
        qos_resource_limits = null;
        qos_resource_limits_1 = null;
        qos_transport_priority = null;
        qos_lifespan = null;
        qos_ownership = null;
        qos_representation = null;
        qos_protocol = null;
    }

    // Returns true only when both objects are exactly TopicEvent and each of the twenty fields is
    // pairwise equal. A pair of nulls counts as equal, and a null paired with a non-null does not.
    // Nested comparisons delegate to each field type's own equals. The method stops at the first
    // mismatch in declaration order.
    public boolean equals(Object o) {

        TopicEvent otherObj = null;
        if(o == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of any subclass is never equal to a
        // plain TopicEvent, even with identical fields. This keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }
        otherObj = (TopicEvent)o;
        // Rejects the case where exactly one side is null before the value check below. That check
        // runs only when this side is non-null, so a null here against a non-null there would
        // otherwise slip through as a match.
        if(dds_guid == null && otherObj.dds_guid != null ||
        dds_guid != null && otherObj.dds_guid == null){
            return false;
        }
        // By this point both sides are either null or non-null, so calling equals on the non-null
        // one cannot throw, and a pair of nulls falls through as equal. Every later field repeats
        // this two-step pattern.
        if(dds_guid != null){
            if(!dds_guid.equals(otherObj.dds_guid)) {
                return false;
            }
        }
        if(topic_name == null && otherObj.topic_name != null ||
        topic_name != null && otherObj.topic_name == null){
            return false;
        }
        if(topic_name != null){
            if(!topic_name.equals(otherObj.topic_name)) {
                return false;
            }
        }
        if(registered_type_name == null && otherObj.registered_type_name != null ||
        registered_type_name != null && otherObj.registered_type_name == null){
            return false;
        }
        if(registered_type_name != null){
            if(!registered_type_name.equals(otherObj.registered_type_name)) {
                return false;
            }
        }
        if(status_inconsistent_topic == null && otherObj.status_inconsistent_topic != null ||
        status_inconsistent_topic != null && otherObj.status_inconsistent_topic == null){
            return false;
        }
        if(status_inconsistent_topic != null){
            if(!status_inconsistent_topic.equals(otherObj.status_inconsistent_topic)) {
                return false;
            }
        }
        if(qos_topic_data == null && otherObj.qos_topic_data != null ||
        qos_topic_data != null && otherObj.qos_topic_data == null){
            return false;
        }
        if(qos_topic_data != null){
            if(!qos_topic_data.equals(otherObj.qos_topic_data)) {
                return false;
            }
        }
        if(qos_durability == null && otherObj.qos_durability != null ||
        qos_durability != null && otherObj.qos_durability == null){
            return false;
        }
        if(qos_durability != null){
            if(!qos_durability.equals(otherObj.qos_durability)) {
                return false;
            }
        }
        if(qos_durability_service == null && otherObj.qos_durability_service != null ||
        qos_durability_service != null && otherObj.qos_durability_service == null){
            return false;
        }
        if(qos_durability_service != null){
            if(!qos_durability_service.equals(otherObj.qos_durability_service)) {
                return false;
            }
        }
        if(qos_deadline == null && otherObj.qos_deadline != null ||
        qos_deadline != null && otherObj.qos_deadline == null){
            return false;
        }
        if(qos_deadline != null){
            if(!qos_deadline.equals(otherObj.qos_deadline)) {
                return false;
            }
        }
        if(qos_latency_budget == null && otherObj.qos_latency_budget != null ||
        qos_latency_budget != null && otherObj.qos_latency_budget == null){
            return false;
        }
        if(qos_latency_budget != null){
            if(!qos_latency_budget.equals(otherObj.qos_latency_budget)) {
                return false;
            }
        }
        if(qos_liveliness == null && otherObj.qos_liveliness != null ||
        qos_liveliness != null && otherObj.qos_liveliness == null){
            return false;
        }
        if(qos_liveliness != null){
            if(!qos_liveliness.equals(otherObj.qos_liveliness)) {
                return false;
            }
        }
        if(qos_reliability == null && otherObj.qos_reliability != null ||
        qos_reliability != null && otherObj.qos_reliability == null){
            return false;
        }
        if(qos_reliability != null){
            if(!qos_reliability.equals(otherObj.qos_reliability)) {
                return false;
            }
        }
        if(qos_destination_order == null && otherObj.qos_destination_order != null ||
        qos_destination_order != null && otherObj.qos_destination_order == null){
            return false;
        }
        if(qos_destination_order != null){
            if(!qos_destination_order.equals(otherObj.qos_destination_order)) {
                return false;
            }
        }
        if(qos_history == null && otherObj.qos_history != null ||
        qos_history != null && otherObj.qos_history == null){
            return false;
        }
        if(qos_history != null){
            if(!qos_history.equals(otherObj.qos_history)) {
                return false;
            }
        }
        if(qos_resource_limits == null && otherObj.qos_resource_limits != null ||
        qos_resource_limits != null && otherObj.qos_resource_limits == null){
            return false;
        }
        if(qos_resource_limits != null){
            if(!qos_resource_limits.equals(otherObj.qos_resource_limits)) {
                return false;
            }
        }
        if(qos_resource_limits_1 == null && otherObj.qos_resource_limits_1 != null ||
        qos_resource_limits_1 != null && otherObj.qos_resource_limits_1 == null){
            return false;
        }
        if(qos_resource_limits_1 != null){
            if(!qos_resource_limits_1.equals(otherObj.qos_resource_limits_1)) {
                return false;
            }
        }
        if(qos_transport_priority == null && otherObj.qos_transport_priority != null ||
        qos_transport_priority != null && otherObj.qos_transport_priority == null){
            return false;
        }
        if(qos_transport_priority != null){
            if(!qos_transport_priority.equals(otherObj.qos_transport_priority)) {
                return false;
            }
        }
        if(qos_lifespan == null && otherObj.qos_lifespan != null ||
        qos_lifespan != null && otherObj.qos_lifespan == null){
            return false;
        }
        if(qos_lifespan != null){
            if(!qos_lifespan.equals(otherObj.qos_lifespan)) {
                return false;
            }
        }
        if(qos_ownership == null && otherObj.qos_ownership != null ||
        qos_ownership != null && otherObj.qos_ownership == null){
            return false;
        }
        if(qos_ownership != null){
            if(!qos_ownership.equals(otherObj.qos_ownership)) {
                return false;
            }
        }
        if(qos_representation == null && otherObj.qos_representation != null ||
        qos_representation != null && otherObj.qos_representation == null){
            return false;
        }
        if(qos_representation != null){
            if(!qos_representation.equals(otherObj.qos_representation)) {
                return false;
            }
        }
        if(qos_protocol == null && otherObj.qos_protocol != null ||
        qos_protocol != null && otherObj.qos_protocol == null){
            return false;
        }
        if(qos_protocol != null){
            if(!qos_protocol.equals(otherObj.qos_protocol)) {
                return false;
            }
        }
        // Reached only after all twenty fields have passed both the null-pattern check and the
        // value check.
        return true;
    }

    // Combines the hash codes of the non-null fields with the usual multiply-by-31 scheme,
    // starting from 1, in the same field order equals uses. Equal objects have identical null
    // patterns and equal field values, so they always hash alike.
    public int hashCode() {
        int __result = 1;
        // Null fields are skipped rather than contributing 0. An all-null instance hashes to 1,
        // and one with only topic_name "x" set hashes to 31 * 1 + 120 = 151, the same as if every
        // other field were absent.
        if(dds_guid != null){
            __result =  31 * __result + dds_guid.hashCode();
        }
        if(topic_name != null){
            __result =  31 * __result + topic_name.hashCode();
        }
        if(registered_type_name != null){
            __result =  31 * __result + registered_type_name.hashCode();
        }
        if(status_inconsistent_topic != null){
            __result =  31 * __result + status_inconsistent_topic.hashCode();
        }
        if(qos_topic_data != null){
            __result =  31 * __result + qos_topic_data.hashCode();
        }
        if(qos_durability != null){
            __result =  31 * __result + qos_durability.hashCode();
        }
        if(qos_durability_service != null){
            __result =  31 * __result + qos_durability_service.hashCode();
        }
        if(qos_deadline != null){
            __result =  31 * __result + qos_deadline.hashCode();
        }
        if(qos_latency_budget != null){
            __result =  31 * __result + qos_latency_budget.hashCode();
        }
        if(qos_liveliness != null){
            __result =  31 * __result + qos_liveliness.hashCode();
        }
        if(qos_reliability != null){
            __result =  31 * __result + qos_reliability.hashCode();
        }
        if(qos_destination_order != null){
            __result =  31 * __result + qos_destination_order.hashCode();
        }
        if(qos_history != null){
            __result =  31 * __result + qos_history.hashCode();
        }
        if(qos_resource_limits != null){
            __result =  31 * __result + qos_resource_limits.hashCode();
        }
        // Because nulls are skipped, an instance with only qos_resource_limits set to R and one
        // with only qos_resource_limits_1 set to R both hash to 31 + R.hashCode(), even though
        // equals tells them apart. The hashCode contract allows such collisions.
        if(qos_resource_limits_1 != null){
            __result =  31 * __result + qos_resource_limits_1.hashCode();
        }
        if(qos_transport_priority != null){
            __result =  31 * __result + qos_transport_priority.hashCode();
        }
        if(qos_lifespan != null){
            __result =  31 * __result + qos_lifespan.hashCode();
        }
        if(qos_ownership != null){
            __result =  31 * __result + qos_ownership.hashCode();
        }
        if(qos_representation != null){
            __result =  31 * __result + qos_representation.hashCode();
        }
        if(qos_protocol != null){
            __result =  31 * __result + qos_protocol.hashCode();
        }
        // The arithmetic wraps silently on int overflow, which is harmless for hashing.
        return __result;
    }

    // Makes this instance mirror src field by field and returns this. The caller can chain the
    // call or cast the result, as the copy constructor and nested fields do. Nested objects
    // already present in this instance are reused and overwritten through their own copy_from. New
    // ones are created only where this side is null and src is not. Fields that are null in src
    // become null here. The two String fields are assigned by reference, which is enough because
    // Java strings are immutable.
    public Object copy_from(Object src) {

        // A src that is not a TopicEvent throws ClassCastException here. A null src passes the
        // cast but throws NullPointerException on the first field read below, before anything in
        // this instance changes.
        TopicEvent typedSrc = (TopicEvent) src;
        TopicEvent typedDst = this;


        // Allocates a target only when one is missing and there is something to copy. This keeps
        // the copy_from call below from dereferencing null, and an existing nested object is
        // updated in place instead of being replaced.
        if(typedDst.dds_guid == null && typedSrc.dds_guid != null){
            typedDst.dds_guid = (GUID_t) GUID_t.create();

        }
        // The nested copy_from result is stored back, so the field ends up holding whatever that
        // method returns. In practice that is the same object copied into, when it follows the
        // return-this convention used here.
        if(typedSrc.dds_guid != null){

            typedDst.dds_guid = (GUID_t) typedDst.dds_guid.copy_from(typedSrc.dds_guid);

        } else {
            // Clears the field when src has none, so a copy always reflects absence too and never
            // leaves stale data from an earlier copy. Every nested field below follows the same
            // allocate, copy or null sequence.
            typedDst.dds_guid = null;
        }
        // Plain reference assignment, which also copies null. Strings need neither allocation nor
        // a nested copy.
        typedDst.topic_name = typedSrc.topic_name;

        typedDst.registered_type_name = typedSrc.registered_type_name;

        if(typedDst.status_inconsistent_topic == null && typedSrc.status_inconsistent_topic != null){
            typedDst.status_inconsistent_topic = (InconsistentTopicStatus) InconsistentTopicStatus.create();

        }
        if(typedSrc.status_inconsistent_topic != null){

            typedDst.status_inconsistent_topic = (InconsistentTopicStatus) typedDst.status_inconsistent_topic.copy_from(typedSrc.status_inconsistent_topic);

        } else {
            typedDst.status_inconsistent_topic = null;
        }
        if(typedDst.qos_topic_data == null && typedSrc.qos_topic_data != null){
            typedDst.qos_topic_data = (TopicDataQosPolicy) TopicDataQosPolicy.create();

        }
        if(typedSrc.qos_topic_data != null){

            typedDst.qos_topic_data = (TopicDataQosPolicy) typedDst.qos_topic_data.copy_from(typedSrc.qos_topic_data);

        } else {
            typedDst.qos_topic_data = null;
        }
        if(typedDst.qos_durability == null && typedSrc.qos_durability != null){
            typedDst.qos_durability = (DurabilityQosPolicy) DurabilityQosPolicy.create();

        }
        if(typedSrc.qos_durability != null){

            typedDst.qos_durability = (DurabilityQosPolicy) typedDst.qos_durability.copy_from(typedSrc.qos_durability);

        } else {
            typedDst.qos_durability = null;
        }
        if(typedDst.qos_durability_service == null && typedSrc.qos_durability_service != null){
            typedDst.qos_durability_service = (DurabilityServiceQosPolicy) DurabilityServiceQosPolicy.create();

        }
        if(typedSrc.qos_durability_service != null){

            typedDst.qos_durability_service = (DurabilityServiceQosPolicy) typedDst.qos_durability_service.copy_from(typedSrc.qos_durability_service);

        } else {
            typedDst.qos_durability_service = null;
        }
        if(typedDst.qos_deadline == null && typedSrc.qos_deadline != null){
            typedDst.qos_deadline = (DeadlineQosPolicy) DeadlineQosPolicy.create();

        }
        if(typedSrc.qos_deadline != null){

            typedDst.qos_deadline = (DeadlineQosPolicy) typedDst.qos_deadline.copy_from(typedSrc.qos_deadline);

        } else {
            typedDst.qos_deadline = null;
        }
        if(typedDst.qos_latency_budget == null && typedSrc.qos_latency_budget != null){
            typedDst.qos_latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();

        }
        if(typedSrc.qos_latency_budget != null){

            typedDst.qos_latency_budget = (LatencyBudgetQosPolicy) typedDst.qos_latency_budget.copy_from(typedSrc.qos_latency_budget);

        } else {
            typedDst.qos_latency_budget = null;
        }
        if(typedDst.qos_liveliness == null && typedSrc.qos_liveliness != null){
            typedDst.qos_liveliness = (LivelinessQosPolicy) LivelinessQosPolicy.create();

        }
        if(typedSrc.qos_liveliness != null){

            typedDst.qos_liveliness = (LivelinessQosPolicy) typedDst.qos_liveliness.copy_from(typedSrc.qos_liveliness);

        } else {
            typedDst.qos_liveliness = null;
        }
        if(typedDst.qos_reliability == null && typedSrc.qos_reliability != null){
            typedDst.qos_reliability = (ReliabilityQosPolicy) ReliabilityQosPolicy.create();

        }
        if(typedSrc.qos_reliability != null){

            typedDst.qos_reliability = (ReliabilityQosPolicy) typedDst.qos_reliability.copy_from(typedSrc.qos_reliability);

        } else {
            typedDst.qos_reliability = null;
        }
        if(typedDst.qos_destination_order == null && typedSrc.qos_destination_order != null){
            typedDst.qos_destination_order = (DestinationOrderQosPolicy) DestinationOrderQosPolicy.create();

        }
        if(typedSrc.qos_destination_order != null){

            typedDst.qos_destination_order = (DestinationOrderQosPolicy) typedDst.qos_destination_order.copy_from(typedSrc.qos_destination_order);

        } else {
            typedDst.qos_destination_order = null;
        }
        if(typedDst.qos_history == null && typedSrc.qos_history != null){
            typedDst.qos_history = (HistoryQosPolicy) HistoryQosPolicy.create();

        }
        if(typedSrc.qos_history != null){

            typedDst.qos_history = (HistoryQosPolicy) typedDst.qos_history.copy_from(typedSrc.qos_history);

        } else {
            typedDst.qos_history = null;
        }
        if(typedDst.qos_resource_limits == null && typedSrc.qos_resource_limits != null){
            typedDst.qos_resource_limits = (ResourceLimitsQosPolicy) ResourceLimitsQosPolicy.create();

        }
        if(typedSrc.qos_resource_limits != null){

            typedDst.qos_resource_limits = (ResourceLimitsQosPolicy) typedDst.qos_resource_limits.copy_from(typedSrc.qos_resource_limits);

        } else {
            typedDst.qos_resource_limits = null;
        }
        // Uses the same ResourceLimitsQosPolicy factory as qos_resource_limits, but the two slots
        // get separate objects. Changing one after a copy never affects the other.
        if(typedDst.qos_resource_limits_1 == null && typedSrc.qos_resource_limits_1 != null){
            typedDst.qos_resource_limits_1 = (ResourceLimitsQosPolicy) ResourceLimitsQosPolicy.create();

        }
        if(typedSrc.qos_resource_limits_1 != null){

            typedDst.qos_resource_limits_1 = (ResourceLimitsQosPolicy) typedDst.qos_resource_limits_1.copy_from(typedSrc.qos_resource_limits_1);

        } else {
            typedDst.qos_resource_limits_1 = null;
        }
        if(typedDst.qos_transport_priority == null && typedSrc.qos_transport_priority != null){
            typedDst.qos_transport_priority = (TransportPriorityQosPolicy) TransportPriorityQosPolicy.create();

        }
        if(typedSrc.qos_transport_priority != null){

            typedDst.qos_transport_priority = (TransportPriorityQosPolicy) typedDst.qos_transport_priority.copy_from(typedSrc.qos_transport_priority);

        } else {
            typedDst.qos_transport_priority = null;
        }
        if(typedDst.qos_lifespan == null && typedSrc.qos_lifespan != null){
            typedDst.qos_lifespan = (LifespanQosPolicy) LifespanQosPolicy.create();

        }
        if(typedSrc.qos_lifespan != null){

            typedDst.qos_lifespan = (LifespanQosPolicy) typedDst.qos_lifespan.copy_from(typedSrc.qos_lifespan);

        } else {
            typedDst.qos_lifespan = null;
        }
        if(typedDst.qos_ownership == null && typedSrc.qos_ownership != null){
            typedDst.qos_ownership = (OwnershipQosPolicy) OwnershipQosPolicy.create();

        }
        if(typedSrc.qos_ownership != null){

            typedDst.qos_ownership = (OwnershipQosPolicy) typedDst.qos_ownership.copy_from(typedSrc.qos_ownership);

        } else {
            typedDst.qos_ownership = null;
        }
        if(typedDst.qos_representation == null && typedSrc.qos_representation != null){
            typedDst.qos_representation = (DataRepresentationQosPolicy) DataRepresentationQosPolicy.create();

        }
        if(typedSrc.qos_representation != null){

            typedDst.qos_representation = (DataRepresentationQosPolicy) typedDst.qos_representation.copy_from(typedSrc.qos_representation);

        } else {
            typedDst.qos_representation = null;
        }
        if(typedDst.qos_protocol == null && typedSrc.qos_protocol != null){
            typedDst.qos_protocol = (TopicProtocolQosPolicy) TopicProtocolQosPolicy.create();

        }
        if(typedSrc.qos_protocol != null){

            typedDst.qos_protocol = (TopicProtocolQosPolicy) typedDst.qos_protocol.copy_from(typedSrc.qos_protocol);

        } else {
            typedDst.qos_protocol = null;
        }

        // Returning this lets the copy constructor and external callers treat copy_from uniformly
        // with the nested types, whose results are cast back after each call.
        return this;
    }

    // Passes an empty, non-null description, so the output starts with a line holding only ":"
    // before the fields, each indented one level. Callers that want no header line must call the
    // two-argument form with null.
    public String toString(){
        return toString("", 0);
    }

    // Builds an indented, one-line-per-leaf dump. A non-null desc adds a header line "desc:" at
    // the given indent, and every field is rendered one level deeper. Nested objects print
    // themselves through their own toString(label, indent). This method's parent passes indent +
    // 1, so each nesting level shifts one step further right.
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        // A null desc suppresses the header entirely. That lets a caller splice these field lines
        // under a heading it has already printed.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Nested objects receive their label with a trailing space and do their own indenting, so
        // no printIndent call is made here. The null branch indents by hand because it writes the
        // line itself.
        if(dds_guid != null) {
            strBuffer.append(dds_guid.toString("dds_guid ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("dds_guid: null\n");
        }
        // Strings are appended raw, with no quoting or escaping. An embedded newline in a topic
        // name would break the one-line-per-field layout, and an empty name prints as "topic_name:
        // " with nothing after it.
        if(topic_name != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("topic_name: ").append(topic_name).append("\n");
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("topic_name: null\n");
        }
        if(registered_type_name != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("registered_type_name: ").append(registered_type_name).append("\n");
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("registered_type_name: null\n");
        }
        // From here on, every remaining field is a nested object and follows the same
        // delegate-or-print-null pattern as dds_guid, in declaration order.
        if(status_inconsistent_topic != null) {
            strBuffer.append(status_inconsistent_topic.toString("status_inconsistent_topic ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_inconsistent_topic: null\n");
        }
        if(qos_topic_data != null) {
            strBuffer.append(qos_topic_data.toString("qos_topic_data ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_topic_data: null\n");
        }
        if(qos_durability != null) {
            strBuffer.append(qos_durability.toString("qos_durability ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_durability: null\n");
        }
        if(qos_durability_service != null) {
            strBuffer.append(qos_durability_service.toString("qos_durability_service ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_durability_service: null\n");
        }
        if(qos_deadline != null) {
            strBuffer.append(qos_deadline.toString("qos_deadline ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_deadline: null\n");
        }
        if(qos_latency_budget != null) {
            strBuffer.append(qos_latency_budget.toString("qos_latency_budget ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_latency_budget: null\n");
        }
        if(qos_liveliness != null) {
            strBuffer.append(qos_liveliness.toString("qos_liveliness ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_liveliness: null\n");
        }
        if(qos_reliability != null) {
            strBuffer.append(qos_reliability.toString("qos_reliability ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_reliability: null\n");
        }
        if(qos_destination_order != null) {
            strBuffer.append(qos_destination_order.toString("qos_destination_order ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_destination_order: null\n");
        }
        if(qos_history != null) {
            strBuffer.append(qos_history.toString("qos_history ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_history: null\n");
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
        if(qos_transport_priority != null) {
            strBuffer.append(qos_transport_priority.toString("qos_transport_priority ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_transport_priority: null\n");
        }
        if(qos_lifespan != null) {
            strBuffer.append(qos_lifespan.toString("qos_lifespan ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_lifespan: null\n");
        }
        if(qos_ownership != null) {
            strBuffer.append(qos_ownership.toString("qos_ownership ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_ownership: null\n");
        }
        if(qos_representation != null) {
            strBuffer.append(qos_representation.toString("qos_representation ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_representation: null\n");
        }
        if(qos_protocol != null) {
            strBuffer.append(qos_protocol.toString("qos_protocol ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_protocol: null\n");
        }

        // The result always ends with a newline, because every branch above ends its line with
        // one. A parent can append this text directly under its own header.
        return strBuffer.toString();
    }

}
