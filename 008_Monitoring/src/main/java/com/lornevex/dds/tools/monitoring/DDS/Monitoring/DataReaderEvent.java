/*
 * A mutable record of optional public fields: a GUID, status objects, topic and type-name strings,
 * QoS policy objects, locator lists, a content-filter property and trust info. Any field may be
 * null at any time, and no call order is required. create(), the no-argument constructor and
 * clear() all produce the all-null state, and copy_from then fills an instance from another one
 * field by field, reusing or creating nested objects through their own create() and copy_from.
 * equals and hashCode walk the same fields in declaration order and treat null as a value of its
 * own. toString(desc, indent) renders a nested, indented dump through CdrHelper.printIndent and
 * the nested types' own toString.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Implements Copyable through copy_from and Serializable through default Java serialization of its
 * public fields. No readObject or writeObject hooks are declared, so every non-null field object
 * is written as part of the object graph. If a non-null field's runtime type is not Serializable,
 * writeObject throws NotSerializableException. Equality, hashing and copying are value-based over
 * the fields. An instance used as a hash key must therefore not have its fields changed while it
 * is in the map.
 */
public class DataReaderEvent implements Copyable, Serializable {

    /**
     * Fixed stream version for Java serialization. On read, the runtime compares it with the value
     * stored in the stream, and a mismatch raises InvalidClassException, so changing it makes
     * previously written streams unreadable.
     */
    private static final long serialVersionUID = 295875490L;

    /** 
     * Globally unique id for the reader
     */
    public GUID_t dds_guid= null; // N.B. defaults to null

    /**
     * Status objects like this one are compared, hashed, copied and printed only through their own
     * equals, hashCode, copy_from and toString(String, int). A null here is kept as null by clear,
     * copy_from and toString, and equals treats it as different from any populated value.
     */
    public SampleRejectedStatus status_sample_rejected= null; // N.B. defaults to null

    public LivelinessChangedStatus status_liveliness_changed= null; // N.B. defaults to null

    public RequestedDeadlineMissedStatus status_requested_deadline_missed= null; // N.B. defaults to null

    public RequestedIncompatibleQosStatus status_requested_incompatible_qos= null; // N.B. defaults to null

    public SampleLostStatus status_sample_lost= null; // N.B. defaults to null

    public SubscriptionMatchedStatus status_subscription_matched= null; // N.B. defaults to null

    /**
     * Has the same type as status_subscription_matched but is a separate slot. Every method below
     * handles the two independently, so setting one never fills the other or gets compared against
     * it.
     */
    public SubscriptionMatchedStatus status_subscription_matched_1= null; // N.B. defaults to null

    /** 
     * Topic name
     */
    public String topic_name= null;

    /** 
     * Type name associated with the endpoint
     */
    public String registered_type_name= null;

    /**
     * First of the QoS policy fields. Like the status fields, each is optional. copy_from
     * allocates a new policy object through the type's static create() only when this slot is
     * empty and the source slot is set.
     */
    public DurabilityQosPolicy qos_durability= null; // N.B. defaults to null

    public DeadlineQosPolicy qos_deadline= null; // N.B. defaults to null

    public LatencyBudgetQosPolicy qos_latency_budget= null; // N.B. defaults to null

    public LivelinessQosPolicy qos_liveliness= null; // N.B. defaults to null

    public ReliabilityQosPolicy qos_reliability= null; // N.B. defaults to null

    public DestinationOrderQosPolicy qos_destination_order= null; // N.B. defaults to null

    public HistoryQosPolicy qos_history= null; // N.B. defaults to null

    public ResourceLimitsQosPolicy qos_resource_limits= null; // N.B. defaults to null

    /**
     * A second slot of ResourceLimitsQosPolicy type, separate from qos_resource_limits. equals
     * matches each slot only against its own counterpart, and hashCode folds the two in at
     * different positions of its chain.
     */
    public ResourceLimitsQosPolicy qos_resource_limits_1= null; // N.B. defaults to null

    public UserDataQosPolicy qos_user_data= null; // N.B. defaults to null

    public OwnershipQosPolicy qos_ownership= null; // N.B. defaults to null

    public TimeBasedFilterQosPolicy qos_time_based_filter= null; // N.B. defaults to null

    public ReaderDataLifecycleQosPolicy qos_reader_data_lifecycle= null; // N.B. defaults to null

    public DataRepresentationQosPolicy qos_representation= null; // N.B. defaults to null

    public TypeConsistencyEnforcementQosPolicy qos_type_consistency= null; // N.B. defaults to null

    public PropertyQosPolicy qos_property= null; // N.B. defaults to null

    public DataTagQosPolicy qos_data_tags= null; // N.B. defaults to null

    public DataReaderResourceLimitsQosPolicy qos_reader_resource_limits= null; // N.B. defaults to null

    /**
     * A second DataReaderResourceLimitsQosPolicy slot, handled independently of
     * qos_reader_resource_limits in every method.
     */
    public DataReaderResourceLimitsQosPolicy qos_reader_resource_limits_1= null; // N.B. defaults to null

    public DataReaderProtocolQosPolicy qos_protocol= null; // N.B. defaults to null

    /**
     * A second DataReaderProtocolQosPolicy slot, handled independently of qos_protocol in every
     * method.
     */
    public DataReaderProtocolQosPolicy qos_protocol_1= null; // N.B. defaults to null

    public TransportSelectionQosPolicy qos_transport_selection= null; // N.B. defaults to null

    public TransportUnicastQosPolicy qos_unicast= null; // N.B. defaults to null

    public TransportMulticastQosPolicy qos_multicast= null; // N.B. defaults to null

    public TransportEncapsulationQosPolicy qos_encapsulation= null; // N.B. defaults to null

    public ServiceQosPolicy qos_service= null; // N.B. defaults to null

    public AvailabilityQosPolicy qos_availability= null; // N.B. defaults to null

    public EntityNameQosPolicy qos_subscription_name= null; // N.B. defaults to null

    public TransportPriorityQosPolicy qos_transport_priority= null; // N.B. defaults to null

    public TypeSupportQosPolicy qos_type_support= null; // N.B. defaults to null

    /**
     * unicast_locators and multicast_locators share the LocatorInfoList type but are independent
     * slots. Each is copied by calling copy_from on the destination's own list object.
     */
    public LocatorInfoList unicast_locators= null; // N.B. defaults to null

    public LocatorInfoList multicast_locators= null; // N.B. defaults to null

    /**
     * Optional nested object, compared, hashed, copied and printed through its own methods like
     * the other nested fields.
     */
    public ContentFilterProperty_t content_filter_property= null; // N.B. defaults to null

    public EndpointTrustInfo trust_info= null; // N.B. defaults to null

    /**
     * Leaves all fields null through their initializers. create() wraps this constructor and then
     * calls clear(), which reaches the same all-null state.
     */
    public DataReaderEvent() {

    }
    /**
     * Copy constructor. Because it starts from the all-null state of this(), copy_from finds every
     * destination slot empty and allocates nested objects through each type's create() for
     * whichever source slots are set. Passing null throws NullPointerException inside copy_from,
     * which reads the source's fields without a null check.
     */
    public DataReaderEvent (DataReaderEvent other) {

        this();
        copy_from(other);
    }

    /**
     * Static factory whose return type is Object, so callers must cast the result. copy_from in
     * this class does the same with the nested types' create() results.
     */
    public static Object create() {

        DataReaderEvent self;
        self = new  DataReaderEvent();
        // clear() nulls every field. On a fresh instance that matches the field initializers, so
        // the returned object equals new DataReaderEvent() and has hashCode 1.
        self.clear();

        return self;

    }

    /**
     * Drops every reference by assigning null rather than resetting nested objects in place, so a
     * nested object obtained earlier from this event keeps its contents. Afterwards equals against
     * a freshly constructed event returns true. hashCode returns 1, because it starts from 1 and
     * skips null fields.
     */
    public void clear() {

        dds_guid= null;
        status_sample_rejected= null;
        status_liveliness_changed= null;
        status_requested_deadline_missed= null;
        status_requested_incompatible_qos= null;
        status_sample_lost= null;
        status_subscription_matched= null;
        status_subscription_matched_1= null;
        topic_name= null;
        registered_type_name= null;
        qos_durability= null;
        qos_deadline= null;
        qos_latency_budget= null;
        qos_liveliness= null;
        qos_reliability= null;
        qos_destination_order= null;
        qos_history= null;
        qos_resource_limits= null;
        qos_resource_limits_1= null;
        qos_user_data= null;
        qos_ownership= null;
        qos_time_based_filter= null;
        qos_reader_data_lifecycle= null;
        qos_representation= null;
        qos_type_consistency= null;
        qos_property= null;
        qos_data_tags= null;
        qos_reader_resource_limits= null;
        qos_reader_resource_limits_1= null;
        qos_protocol= null;
        qos_protocol_1= null;
        qos_transport_selection= null;
        qos_unicast= null;
        qos_multicast= null;
        qos_encapsulation= null;
        qos_service= null;
        qos_availability= null;
        qos_subscription_name= null;
        qos_transport_priority= null;
        qos_type_support= null;
        unicast_locators= null;
        multicast_locators= null;
        content_filter_property= null;
        trust_info= null;
    }

    /**
     * Value equality over the fields in declaration order. Two events are equal only if, for each
     * field, both sides are null, or both are non-null and equals on this event's field returns
     * true. The first mismatch returns false at once, so the cost grows with the number of leading
     * fields that match.
     */
    public boolean equals(Object o) {

        DataReaderEvent otherObj;

        if (o == null) {
            return false;
        }

        // Compares exact runtime classes rather than using instanceof. A subclass instance is
        // therefore not equal to a base instance from this side, even when all fields match.
        if (getClass() != o.getClass()) {
            return false;
        }

        // The cast cannot fail here, because the runtime classes matched above.
        otherObj = (DataReaderEvent)o;
        // Null-mismatch test that rejects the pair when exactly one side is null. Because of it,
        // the equals call below only runs with a non-null receiver, and null stays distinct from
        // any populated value.
        if ((dds_guid == null && otherObj.dds_guid != null) ||
        (dds_guid != null && otherObj.dds_guid == null))  {
            return false;
        }
        // Reached with both sides non-null or both null. The null/null case falls through as a
        // match without calling equals.
        if (dds_guid != null && !dds_guid.equals(otherObj.dds_guid)) {
            return false;
        }
        if ((status_sample_rejected == null && otherObj.status_sample_rejected != null) ||
        (status_sample_rejected != null && otherObj.status_sample_rejected == null))  {
            return false;
        }
        if (status_sample_rejected != null && !status_sample_rejected.equals(otherObj.status_sample_rejected)) {
            return false;
        }
        if ((status_liveliness_changed == null && otherObj.status_liveliness_changed != null) ||
        (status_liveliness_changed != null && otherObj.status_liveliness_changed == null))  {
            return false;
        }
        if (status_liveliness_changed != null && !status_liveliness_changed.equals(otherObj.status_liveliness_changed)) {
            return false;
        }
        if ((status_requested_deadline_missed == null && otherObj.status_requested_deadline_missed != null) ||
        (status_requested_deadline_missed != null && otherObj.status_requested_deadline_missed == null))  {
            return false;
        }
        if (status_requested_deadline_missed != null && !status_requested_deadline_missed.equals(otherObj.status_requested_deadline_missed)) {
            return false;
        }
        if ((status_requested_incompatible_qos == null && otherObj.status_requested_incompatible_qos != null) ||
        (status_requested_incompatible_qos != null && otherObj.status_requested_incompatible_qos == null))  {
            return false;
        }
        if (status_requested_incompatible_qos != null && !status_requested_incompatible_qos.equals(otherObj.status_requested_incompatible_qos)) {
            return false;
        }
        if ((status_sample_lost == null && otherObj.status_sample_lost != null) ||
        (status_sample_lost != null && otherObj.status_sample_lost == null))  {
            return false;
        }
        if (status_sample_lost != null && !status_sample_lost.equals(otherObj.status_sample_lost)) {
            return false;
        }
        // Each SubscriptionMatchedStatus slot is compared only with the same slot of the other
        // event. Two events whose two slots hold swapped values are therefore unequal unless those
        // values are themselves equal.
        if ((status_subscription_matched == null && otherObj.status_subscription_matched != null) ||
        (status_subscription_matched != null && otherObj.status_subscription_matched == null))  {
            return false;
        }
        if (status_subscription_matched != null && !status_subscription_matched.equals(otherObj.status_subscription_matched)) {
            return false;
        }
        if ((status_subscription_matched_1 == null && otherObj.status_subscription_matched_1 != null) ||
        (status_subscription_matched_1 != null && otherObj.status_subscription_matched_1 == null))  {
            return false;
        }
        if (status_subscription_matched_1 != null && !status_subscription_matched_1.equals(otherObj.status_subscription_matched_1)) {
            return false;
        }
        // Strings compare by content through String.equals. Two events with identical topic names
        // built as separate String instances are equal, while case or whitespace differences count
        // as mismatches.
        if ((topic_name == null && otherObj.topic_name != null) ||
        (topic_name != null && otherObj.topic_name == null))  {
            return false;
        }
        if (topic_name != null && !topic_name.equals(otherObj.topic_name)) {
            return false;
        }
        if ((registered_type_name == null && otherObj.registered_type_name != null) ||
        (registered_type_name != null && otherObj.registered_type_name == null))  {
            return false;
        }
        if (registered_type_name != null && !registered_type_name.equals(otherObj.registered_type_name)) {
            return false;
        }
        if ((qos_durability == null && otherObj.qos_durability != null) ||
        (qos_durability != null && otherObj.qos_durability == null))  {
            return false;
        }
        if (qos_durability != null && !qos_durability.equals(otherObj.qos_durability)) {
            return false;
        }
        if ((qos_deadline == null && otherObj.qos_deadline != null) ||
        (qos_deadline != null && otherObj.qos_deadline == null))  {
            return false;
        }
        if (qos_deadline != null && !qos_deadline.equals(otherObj.qos_deadline)) {
            return false;
        }
        if ((qos_latency_budget == null && otherObj.qos_latency_budget != null) ||
        (qos_latency_budget != null && otherObj.qos_latency_budget == null))  {
            return false;
        }
        if (qos_latency_budget != null && !qos_latency_budget.equals(otherObj.qos_latency_budget)) {
            return false;
        }
        if ((qos_liveliness == null && otherObj.qos_liveliness != null) ||
        (qos_liveliness != null && otherObj.qos_liveliness == null))  {
            return false;
        }
        if (qos_liveliness != null && !qos_liveliness.equals(otherObj.qos_liveliness)) {
            return false;
        }
        if ((qos_reliability == null && otherObj.qos_reliability != null) ||
        (qos_reliability != null && otherObj.qos_reliability == null))  {
            return false;
        }
        if (qos_reliability != null && !qos_reliability.equals(otherObj.qos_reliability)) {
            return false;
        }
        if ((qos_destination_order == null && otherObj.qos_destination_order != null) ||
        (qos_destination_order != null && otherObj.qos_destination_order == null))  {
            return false;
        }
        if (qos_destination_order != null && !qos_destination_order.equals(otherObj.qos_destination_order)) {
            return false;
        }
        if ((qos_history == null && otherObj.qos_history != null) ||
        (qos_history != null && otherObj.qos_history == null))  {
            return false;
        }
        if (qos_history != null && !qos_history.equals(otherObj.qos_history)) {
            return false;
        }
        if ((qos_resource_limits == null && otherObj.qos_resource_limits != null) ||
        (qos_resource_limits != null && otherObj.qos_resource_limits == null))  {
            return false;
        }
        if (qos_resource_limits != null && !qos_resource_limits.equals(otherObj.qos_resource_limits)) {
            return false;
        }
        // The second ResourceLimitsQosPolicy slot is checked against its counterpart only, never
        // against qos_resource_limits, in the same way as the paired status slots.
        if ((qos_resource_limits_1 == null && otherObj.qos_resource_limits_1 != null) ||
        (qos_resource_limits_1 != null && otherObj.qos_resource_limits_1 == null))  {
            return false;
        }
        if (qos_resource_limits_1 != null && !qos_resource_limits_1.equals(otherObj.qos_resource_limits_1)) {
            return false;
        }
        if ((qos_user_data == null && otherObj.qos_user_data != null) ||
        (qos_user_data != null && otherObj.qos_user_data == null))  {
            return false;
        }
        if (qos_user_data != null && !qos_user_data.equals(otherObj.qos_user_data)) {
            return false;
        }
        if ((qos_ownership == null && otherObj.qos_ownership != null) ||
        (qos_ownership != null && otherObj.qos_ownership == null))  {
            return false;
        }
        if (qos_ownership != null && !qos_ownership.equals(otherObj.qos_ownership)) {
            return false;
        }
        if ((qos_time_based_filter == null && otherObj.qos_time_based_filter != null) ||
        (qos_time_based_filter != null && otherObj.qos_time_based_filter == null))  {
            return false;
        }
        if (qos_time_based_filter != null && !qos_time_based_filter.equals(otherObj.qos_time_based_filter)) {
            return false;
        }
        if ((qos_reader_data_lifecycle == null && otherObj.qos_reader_data_lifecycle != null) ||
        (qos_reader_data_lifecycle != null && otherObj.qos_reader_data_lifecycle == null))  {
            return false;
        }
        if (qos_reader_data_lifecycle != null && !qos_reader_data_lifecycle.equals(otherObj.qos_reader_data_lifecycle)) {
            return false;
        }
        if ((qos_representation == null && otherObj.qos_representation != null) ||
        (qos_representation != null && otherObj.qos_representation == null))  {
            return false;
        }
        if (qos_representation != null && !qos_representation.equals(otherObj.qos_representation)) {
            return false;
        }
        if ((qos_type_consistency == null && otherObj.qos_type_consistency != null) ||
        (qos_type_consistency != null && otherObj.qos_type_consistency == null))  {
            return false;
        }
        if (qos_type_consistency != null && !qos_type_consistency.equals(otherObj.qos_type_consistency)) {
            return false;
        }
        if ((qos_property == null && otherObj.qos_property != null) ||
        (qos_property != null && otherObj.qos_property == null))  {
            return false;
        }
        if (qos_property != null && !qos_property.equals(otherObj.qos_property)) {
            return false;
        }
        if ((qos_data_tags == null && otherObj.qos_data_tags != null) ||
        (qos_data_tags != null && otherObj.qos_data_tags == null))  {
            return false;
        }
        if (qos_data_tags != null && !qos_data_tags.equals(otherObj.qos_data_tags)) {
            return false;
        }
        // The two reader resource-limit slots are compared pairwise like the other paired fields,
        // so each must match its counterpart on its own.
        if ((qos_reader_resource_limits == null && otherObj.qos_reader_resource_limits != null) ||
        (qos_reader_resource_limits != null && otherObj.qos_reader_resource_limits == null))  {
            return false;
        }
        if (qos_reader_resource_limits != null && !qos_reader_resource_limits.equals(otherObj.qos_reader_resource_limits)) {
            return false;
        }
        if ((qos_reader_resource_limits_1 == null && otherObj.qos_reader_resource_limits_1 != null) ||
        (qos_reader_resource_limits_1 != null && otherObj.qos_reader_resource_limits_1 == null))  {
            return false;
        }
        if (qos_reader_resource_limits_1 != null && !qos_reader_resource_limits_1.equals(otherObj.qos_reader_resource_limits_1)) {
            return false;
        }
        // The protocol slots follow the same pairwise rule: qos_protocol against qos_protocol,
        // then qos_protocol_1 against qos_protocol_1.
        if ((qos_protocol == null && otherObj.qos_protocol != null) ||
        (qos_protocol != null && otherObj.qos_protocol == null))  {
            return false;
        }
        if (qos_protocol != null && !qos_protocol.equals(otherObj.qos_protocol)) {
            return false;
        }
        if ((qos_protocol_1 == null && otherObj.qos_protocol_1 != null) ||
        (qos_protocol_1 != null && otherObj.qos_protocol_1 == null))  {
            return false;
        }
        if (qos_protocol_1 != null && !qos_protocol_1.equals(otherObj.qos_protocol_1)) {
            return false;
        }
        if ((qos_transport_selection == null && otherObj.qos_transport_selection != null) ||
        (qos_transport_selection != null && otherObj.qos_transport_selection == null))  {
            return false;
        }
        if (qos_transport_selection != null && !qos_transport_selection.equals(otherObj.qos_transport_selection)) {
            return false;
        }
        if ((qos_unicast == null && otherObj.qos_unicast != null) ||
        (qos_unicast != null && otherObj.qos_unicast == null))  {
            return false;
        }
        if (qos_unicast != null && !qos_unicast.equals(otherObj.qos_unicast)) {
            return false;
        }
        if ((qos_multicast == null && otherObj.qos_multicast != null) ||
        (qos_multicast != null && otherObj.qos_multicast == null))  {
            return false;
        }
        if (qos_multicast != null && !qos_multicast.equals(otherObj.qos_multicast)) {
            return false;
        }
        if ((qos_encapsulation == null && otherObj.qos_encapsulation != null) ||
        (qos_encapsulation != null && otherObj.qos_encapsulation == null))  {
            return false;
        }
        if (qos_encapsulation != null && !qos_encapsulation.equals(otherObj.qos_encapsulation)) {
            return false;
        }
        if ((qos_service == null && otherObj.qos_service != null) ||
        (qos_service != null && otherObj.qos_service == null))  {
            return false;
        }
        if (qos_service != null && !qos_service.equals(otherObj.qos_service)) {
            return false;
        }
        if ((qos_availability == null && otherObj.qos_availability != null) ||
        (qos_availability != null && otherObj.qos_availability == null))  {
            return false;
        }
        if (qos_availability != null && !qos_availability.equals(otherObj.qos_availability)) {
            return false;
        }
        if ((qos_subscription_name == null && otherObj.qos_subscription_name != null) ||
        (qos_subscription_name != null && otherObj.qos_subscription_name == null))  {
            return false;
        }
        if (qos_subscription_name != null && !qos_subscription_name.equals(otherObj.qos_subscription_name)) {
            return false;
        }
        if ((qos_transport_priority == null && otherObj.qos_transport_priority != null) ||
        (qos_transport_priority != null && otherObj.qos_transport_priority == null))  {
            return false;
        }
        if (qos_transport_priority != null && !qos_transport_priority.equals(otherObj.qos_transport_priority)) {
            return false;
        }
        if ((qos_type_support == null && otherObj.qos_type_support != null) ||
        (qos_type_support != null && otherObj.qos_type_support == null))  {
            return false;
        }
        if (qos_type_support != null && !qos_type_support.equals(otherObj.qos_type_support)) {
            return false;
        }
        // Locator lists are compared with the list type's own equals, which decides whether
        // element order matters.
        if ((unicast_locators == null && otherObj.unicast_locators != null) ||
        (unicast_locators != null && otherObj.unicast_locators == null))  {
            return false;
        }
        if (unicast_locators != null && !unicast_locators.equals(otherObj.unicast_locators)) {
            return false;
        }
        if ((multicast_locators == null && otherObj.multicast_locators != null) ||
        (multicast_locators != null && otherObj.multicast_locators == null))  {
            return false;
        }
        if (multicast_locators != null && !multicast_locators.equals(otherObj.multicast_locators)) {
            return false;
        }
        if ((content_filter_property == null && otherObj.content_filter_property != null) ||
        (content_filter_property != null && otherObj.content_filter_property == null))  {
            return false;
        }
        if (content_filter_property != null && !content_filter_property.equals(otherObj.content_filter_property)) {
            return false;
        }
        // Last field in the chain. A new field needs a matching pair of checks here, plus the same
        // field in hashCode, copy_from, clear and toString. Without that, equal events could hash
        // differently or a copy could differ from its source.
        if ((trust_info == null && otherObj.trust_info != null) ||
        (trust_info != null && otherObj.trust_info == null))  {
            return false;
        }
        if (trust_info != null && !trust_info.equals(otherObj.trust_info)) {
            return false;
        }

        // Reached only when every field passed both checks, which includes two events whose fields
        // are all null.
        return true;
    }

    /**
     * A 31-multiplier fold over the fields in the same order as equals, skipping null fields
     * entirely instead of mixing in a zero. Because both methods look at the same fields, equal
     * events give equal hashes as long as each nested type's hashCode agrees with its equals. The
     * int arithmetic wraps silently on overflow.
     */
    public int hashCode() {

        // The seed of 1 is also the final result when all fields are null.
        int __result = 1;

        // Example: with only dds_guid set and hash h, the result is 31*1 + h = 31 + h. Null fields
        // are skipped rather than counted, so an event with only topic_name set to a string whose
        // hash is also h yields the same 31 + h. Such collisions are allowed, because equals still
        // tells the two events apart.
        if (dds_guid != null) {
            __result = 31*__result + dds_guid.hashCode();
        }
        if (status_sample_rejected != null) {
            __result = 31*__result + status_sample_rejected.hashCode();
        }
        if (status_liveliness_changed != null) {
            __result = 31*__result + status_liveliness_changed.hashCode();
        }
        if (status_requested_deadline_missed != null) {
            __result = 31*__result + status_requested_deadline_missed.hashCode();
        }
        if (status_requested_incompatible_qos != null) {
            __result = 31*__result + status_requested_incompatible_qos.hashCode();
        }
        if (status_sample_lost != null) {
            __result = 31*__result + status_sample_lost.hashCode();
        }
        if (status_subscription_matched != null) {
            __result = 31*__result + status_subscription_matched.hashCode();
        }
        if (status_subscription_matched_1 != null) {
            __result = 31*__result + status_subscription_matched_1.hashCode();
        }
        // String hashCode is computed from the characters, so equal topic names hash alike
        // whichever String instance holds them.
        if (topic_name != null) {
            __result = 31*__result + topic_name.hashCode();
        }
        if (registered_type_name != null) {
            __result = 31*__result + registered_type_name.hashCode();
        }
        if (qos_durability != null) {
            __result = 31*__result + qos_durability.hashCode();
        }
        if (qos_deadline != null) {
            __result = 31*__result + qos_deadline.hashCode();
        }
        if (qos_latency_budget != null) {
            __result = 31*__result + qos_latency_budget.hashCode();
        }
        if (qos_liveliness != null) {
            __result = 31*__result + qos_liveliness.hashCode();
        }
        if (qos_reliability != null) {
            __result = 31*__result + qos_reliability.hashCode();
        }
        if (qos_destination_order != null) {
            __result = 31*__result + qos_destination_order.hashCode();
        }
        if (qos_history != null) {
            __result = 31*__result + qos_history.hashCode();
        }
        if (qos_resource_limits != null) {
            __result = 31*__result + qos_resource_limits.hashCode();
        }
        // The two ResourceLimitsQosPolicy slots enter at different steps. With running value r,
        // slot values a then b give 31*(31*r + a) + b, so which slot holds which value affects the
        // result.
        if (qos_resource_limits_1 != null) {
            __result = 31*__result + qos_resource_limits_1.hashCode();
        }
        if (qos_user_data != null) {
            __result = 31*__result + qos_user_data.hashCode();
        }
        if (qos_ownership != null) {
            __result = 31*__result + qos_ownership.hashCode();
        }
        if (qos_time_based_filter != null) {
            __result = 31*__result + qos_time_based_filter.hashCode();
        }
        if (qos_reader_data_lifecycle != null) {
            __result = 31*__result + qos_reader_data_lifecycle.hashCode();
        }
        if (qos_representation != null) {
            __result = 31*__result + qos_representation.hashCode();
        }
        if (qos_type_consistency != null) {
            __result = 31*__result + qos_type_consistency.hashCode();
        }
        if (qos_property != null) {
            __result = 31*__result + qos_property.hashCode();
        }
        if (qos_data_tags != null) {
            __result = 31*__result + qos_data_tags.hashCode();
        }
        if (qos_reader_resource_limits != null) {
            __result = 31*__result + qos_reader_resource_limits.hashCode();
        }
        if (qos_reader_resource_limits_1 != null) {
            __result = 31*__result + qos_reader_resource_limits_1.hashCode();
        }
        // The protocol pair is folded in the same staggered way as the resource-limit pairs, first
        // qos_protocol and then qos_protocol_1.
        if (qos_protocol != null) {
            __result = 31*__result + qos_protocol.hashCode();
        }
        if (qos_protocol_1 != null) {
            __result = 31*__result + qos_protocol_1.hashCode();
        }
        if (qos_transport_selection != null) {
            __result = 31*__result + qos_transport_selection.hashCode();
        }
        if (qos_unicast != null) {
            __result = 31*__result + qos_unicast.hashCode();
        }
        if (qos_multicast != null) {
            __result = 31*__result + qos_multicast.hashCode();
        }
        if (qos_encapsulation != null) {
            __result = 31*__result + qos_encapsulation.hashCode();
        }
        if (qos_service != null) {
            __result = 31*__result + qos_service.hashCode();
        }
        if (qos_availability != null) {
            __result = 31*__result + qos_availability.hashCode();
        }
        if (qos_subscription_name != null) {
            __result = 31*__result + qos_subscription_name.hashCode();
        }
        if (qos_transport_priority != null) {
            __result = 31*__result + qos_transport_priority.hashCode();
        }
        if (qos_type_support != null) {
            __result = 31*__result + qos_type_support.hashCode();
        }
        if (unicast_locators != null) {
            __result = 31*__result + unicast_locators.hashCode();
        }
        if (multicast_locators != null) {
            __result = 31*__result + multicast_locators.hashCode();
        }
        if (content_filter_property != null) {
            __result = 31*__result + content_filter_property.hashCode();
        }
        if (trust_info != null) {
            // Last step of the fold. A field added to equals must also be added here, or equal
            // events could still get different hashes only by accident of ordering, and unequal
            // ones would lose a distinguishing input.
            __result = 31*__result + trust_info.hashCode();
        }
        return __result;
    }

    /**
     * Deep-copies src into this instance and returns this. Any type other than DataReaderEvent
     * throws ClassCastException at the cast, and null throws NullPointerException at the first
     * field read. Nested objects already in the destination are kept and overwritten through their
     * own copy_from. Empty slots get a new object from the type's create(), and slots that are
     * null in the source become null here.
     */
    public Object copy_from(Object src) {

        // If src is this same object, each nested copy_from runs with the same object as receiver
        // and argument, and the outcome then depends on those methods.
        DataReaderEvent typedSrc = (DataReaderEvent) src;
        DataReaderEvent typedDst = this;

        // Allocates only when the destination slot is empty and the source has a value, so the
        // copy_from call below has a receiver whenever the source is set. An existing destination
        // object is kept and reused.
        if ((typedDst.dds_guid == null) && (typedSrc.dds_guid != null)) {
            typedDst.dds_guid = (GUID_t) GUID_t.create();
        }
        if (typedSrc.dds_guid != null) {
            // The nested copy_from's return value is stored back, so the object that call returns
            // becomes the field value.
            typedDst.dds_guid = (GUID_t)typedDst.dds_guid.copy_from(typedSrc.dds_guid);
        } else {
            // A null source field nulls the destination, discarding any object held before rather
            // than clearing it. Copying from a sparsely filled event therefore leaves an equally
            // sparse result.
            typedDst.dds_guid = null;
        }

        if ((typedDst.status_sample_rejected == null) && (typedSrc.status_sample_rejected != null)) {
            typedDst.status_sample_rejected = (SampleRejectedStatus) SampleRejectedStatus.create();
        }
        if (typedSrc.status_sample_rejected != null) {
            typedDst.status_sample_rejected = (SampleRejectedStatus)typedDst.status_sample_rejected.copy_from(typedSrc.status_sample_rejected);
        } else {
            typedDst.status_sample_rejected = null;
        }

        if ((typedDst.status_liveliness_changed == null) && (typedSrc.status_liveliness_changed != null)) {
            typedDst.status_liveliness_changed = (LivelinessChangedStatus) LivelinessChangedStatus.create();
        }
        if (typedSrc.status_liveliness_changed != null) {
            typedDst.status_liveliness_changed = (LivelinessChangedStatus)typedDst.status_liveliness_changed.copy_from(typedSrc.status_liveliness_changed);
        } else {
            typedDst.status_liveliness_changed = null;
        }

        if ((typedDst.status_requested_deadline_missed == null) && (typedSrc.status_requested_deadline_missed != null)) {
            typedDst.status_requested_deadline_missed = (RequestedDeadlineMissedStatus) RequestedDeadlineMissedStatus.create();
        }
        if (typedSrc.status_requested_deadline_missed != null) {
            typedDst.status_requested_deadline_missed = (RequestedDeadlineMissedStatus)typedDst.status_requested_deadline_missed.copy_from(typedSrc.status_requested_deadline_missed);
        } else {
            typedDst.status_requested_deadline_missed = null;
        }

        if ((typedDst.status_requested_incompatible_qos == null) && (typedSrc.status_requested_incompatible_qos != null)) {
            typedDst.status_requested_incompatible_qos = (RequestedIncompatibleQosStatus) RequestedIncompatibleQosStatus.create();
        }
        if (typedSrc.status_requested_incompatible_qos != null) {
            typedDst.status_requested_incompatible_qos = (RequestedIncompatibleQosStatus)typedDst.status_requested_incompatible_qos.copy_from(typedSrc.status_requested_incompatible_qos);
        } else {
            typedDst.status_requested_incompatible_qos = null;
        }

        if ((typedDst.status_sample_lost == null) && (typedSrc.status_sample_lost != null)) {
            typedDst.status_sample_lost = (SampleLostStatus) SampleLostStatus.create();
        }
        if (typedSrc.status_sample_lost != null) {
            typedDst.status_sample_lost = (SampleLostStatus)typedDst.status_sample_lost.copy_from(typedSrc.status_sample_lost);
        } else {
            typedDst.status_sample_lost = null;
        }

        if ((typedDst.status_subscription_matched == null) && (typedSrc.status_subscription_matched != null)) {
            typedDst.status_subscription_matched = (SubscriptionMatchedStatus) SubscriptionMatchedStatus.create();
        }
        if (typedSrc.status_subscription_matched != null) {
            typedDst.status_subscription_matched = (SubscriptionMatchedStatus)typedDst.status_subscription_matched.copy_from(typedSrc.status_subscription_matched);
        } else {
            typedDst.status_subscription_matched = null;
        }

        // The second SubscriptionMatchedStatus slot is copied independently of the first, reusing
        // its own destination object when one is present.
        if ((typedDst.status_subscription_matched_1 == null) && (typedSrc.status_subscription_matched_1 != null)) {
            typedDst.status_subscription_matched_1 = (SubscriptionMatchedStatus) SubscriptionMatchedStatus.create();
        }
        if (typedSrc.status_subscription_matched_1 != null) {
            typedDst.status_subscription_matched_1 = (SubscriptionMatchedStatus)typedDst.status_subscription_matched_1.copy_from(typedSrc.status_subscription_matched_1);
        } else {
            typedDst.status_subscription_matched_1 = null;
        }

        // Java strings cannot change, so sharing the reference gives the same result as copying
        // the characters. A null source string is carried over as null without a check.
        typedDst.topic_name = typedSrc.topic_name;
        typedDst.registered_type_name = typedSrc.registered_type_name;
        if ((typedDst.qos_durability == null) && (typedSrc.qos_durability != null)) {
            typedDst.qos_durability = (DurabilityQosPolicy) DurabilityQosPolicy.create();
        }
        if (typedSrc.qos_durability != null) {
            typedDst.qos_durability = (DurabilityQosPolicy)typedDst.qos_durability.copy_from(typedSrc.qos_durability);
        } else {
            typedDst.qos_durability = null;
        }

        if ((typedDst.qos_deadline == null) && (typedSrc.qos_deadline != null)) {
            typedDst.qos_deadline = (DeadlineQosPolicy) DeadlineQosPolicy.create();
        }
        if (typedSrc.qos_deadline != null) {
            typedDst.qos_deadline = (DeadlineQosPolicy)typedDst.qos_deadline.copy_from(typedSrc.qos_deadline);
        } else {
            typedDst.qos_deadline = null;
        }

        if ((typedDst.qos_latency_budget == null) && (typedSrc.qos_latency_budget != null)) {
            typedDst.qos_latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();
        }
        if (typedSrc.qos_latency_budget != null) {
            typedDst.qos_latency_budget = (LatencyBudgetQosPolicy)typedDst.qos_latency_budget.copy_from(typedSrc.qos_latency_budget);
        } else {
            typedDst.qos_latency_budget = null;
        }

        if ((typedDst.qos_liveliness == null) && (typedSrc.qos_liveliness != null)) {
            typedDst.qos_liveliness = (LivelinessQosPolicy) LivelinessQosPolicy.create();
        }
        if (typedSrc.qos_liveliness != null) {
            typedDst.qos_liveliness = (LivelinessQosPolicy)typedDst.qos_liveliness.copy_from(typedSrc.qos_liveliness);
        } else {
            typedDst.qos_liveliness = null;
        }

        if ((typedDst.qos_reliability == null) && (typedSrc.qos_reliability != null)) {
            typedDst.qos_reliability = (ReliabilityQosPolicy) ReliabilityQosPolicy.create();
        }
        if (typedSrc.qos_reliability != null) {
            typedDst.qos_reliability = (ReliabilityQosPolicy)typedDst.qos_reliability.copy_from(typedSrc.qos_reliability);
        } else {
            typedDst.qos_reliability = null;
        }

        if ((typedDst.qos_destination_order == null) && (typedSrc.qos_destination_order != null)) {
            typedDst.qos_destination_order = (DestinationOrderQosPolicy) DestinationOrderQosPolicy.create();
        }
        if (typedSrc.qos_destination_order != null) {
            typedDst.qos_destination_order = (DestinationOrderQosPolicy)typedDst.qos_destination_order.copy_from(typedSrc.qos_destination_order);
        } else {
            typedDst.qos_destination_order = null;
        }

        if ((typedDst.qos_history == null) && (typedSrc.qos_history != null)) {
            typedDst.qos_history = (HistoryQosPolicy) HistoryQosPolicy.create();
        }
        if (typedSrc.qos_history != null) {
            typedDst.qos_history = (HistoryQosPolicy)typedDst.qos_history.copy_from(typedSrc.qos_history);
        } else {
            typedDst.qos_history = null;
        }

        if ((typedDst.qos_resource_limits == null) && (typedSrc.qos_resource_limits != null)) {
            typedDst.qos_resource_limits = (ResourceLimitsQosPolicy) ResourceLimitsQosPolicy.create();
        }
        if (typedSrc.qos_resource_limits != null) {
            typedDst.qos_resource_limits = (ResourceLimitsQosPolicy)typedDst.qos_resource_limits.copy_from(typedSrc.qos_resource_limits);
        } else {
            typedDst.qos_resource_limits = null;
        }

        // The paired _1 slots are copied independently of their first slots, each through the same
        // create-then-copy_from shape.
        if ((typedDst.qos_resource_limits_1 == null) && (typedSrc.qos_resource_limits_1 != null)) {
            typedDst.qos_resource_limits_1 = (ResourceLimitsQosPolicy) ResourceLimitsQosPolicy.create();
        }
        if (typedSrc.qos_resource_limits_1 != null) {
            typedDst.qos_resource_limits_1 = (ResourceLimitsQosPolicy)typedDst.qos_resource_limits_1.copy_from(typedSrc.qos_resource_limits_1);
        } else {
            typedDst.qos_resource_limits_1 = null;
        }

        if ((typedDst.qos_user_data == null) && (typedSrc.qos_user_data != null)) {
            typedDst.qos_user_data = (UserDataQosPolicy) UserDataQosPolicy.create();
        }
        if (typedSrc.qos_user_data != null) {
            typedDst.qos_user_data = (UserDataQosPolicy)typedDst.qos_user_data.copy_from(typedSrc.qos_user_data);
        } else {
            typedDst.qos_user_data = null;
        }

        if ((typedDst.qos_ownership == null) && (typedSrc.qos_ownership != null)) {
            typedDst.qos_ownership = (OwnershipQosPolicy) OwnershipQosPolicy.create();
        }
        if (typedSrc.qos_ownership != null) {
            typedDst.qos_ownership = (OwnershipQosPolicy)typedDst.qos_ownership.copy_from(typedSrc.qos_ownership);
        } else {
            typedDst.qos_ownership = null;
        }

        if ((typedDst.qos_time_based_filter == null) && (typedSrc.qos_time_based_filter != null)) {
            typedDst.qos_time_based_filter = (TimeBasedFilterQosPolicy) TimeBasedFilterQosPolicy.create();
        }
        if (typedSrc.qos_time_based_filter != null) {
            typedDst.qos_time_based_filter = (TimeBasedFilterQosPolicy)typedDst.qos_time_based_filter.copy_from(typedSrc.qos_time_based_filter);
        } else {
            typedDst.qos_time_based_filter = null;
        }

        if ((typedDst.qos_reader_data_lifecycle == null) && (typedSrc.qos_reader_data_lifecycle != null)) {
            typedDst.qos_reader_data_lifecycle = (ReaderDataLifecycleQosPolicy) ReaderDataLifecycleQosPolicy.create();
        }
        if (typedSrc.qos_reader_data_lifecycle != null) {
            typedDst.qos_reader_data_lifecycle = (ReaderDataLifecycleQosPolicy)typedDst.qos_reader_data_lifecycle.copy_from(typedSrc.qos_reader_data_lifecycle);
        } else {
            typedDst.qos_reader_data_lifecycle = null;
        }

        if ((typedDst.qos_representation == null) && (typedSrc.qos_representation != null)) {
            typedDst.qos_representation = (DataRepresentationQosPolicy) DataRepresentationQosPolicy.create();
        }
        if (typedSrc.qos_representation != null) {
            typedDst.qos_representation = (DataRepresentationQosPolicy)typedDst.qos_representation.copy_from(typedSrc.qos_representation);
        } else {
            typedDst.qos_representation = null;
        }

        if ((typedDst.qos_type_consistency == null) && (typedSrc.qos_type_consistency != null)) {
            typedDst.qos_type_consistency = (TypeConsistencyEnforcementQosPolicy) TypeConsistencyEnforcementQosPolicy.create();
        }
        if (typedSrc.qos_type_consistency != null) {
            typedDst.qos_type_consistency = (TypeConsistencyEnforcementQosPolicy)typedDst.qos_type_consistency.copy_from(typedSrc.qos_type_consistency);
        } else {
            typedDst.qos_type_consistency = null;
        }

        if ((typedDst.qos_property == null) && (typedSrc.qos_property != null)) {
            typedDst.qos_property = (PropertyQosPolicy) PropertyQosPolicy.create();
        }
        if (typedSrc.qos_property != null) {
            typedDst.qos_property = (PropertyQosPolicy)typedDst.qos_property.copy_from(typedSrc.qos_property);
        } else {
            typedDst.qos_property = null;
        }

        if ((typedDst.qos_data_tags == null) && (typedSrc.qos_data_tags != null)) {
            typedDst.qos_data_tags = (DataTagQosPolicy) DataTagQosPolicy.create();
        }
        if (typedSrc.qos_data_tags != null) {
            typedDst.qos_data_tags = (DataTagQosPolicy)typedDst.qos_data_tags.copy_from(typedSrc.qos_data_tags);
        } else {
            typedDst.qos_data_tags = null;
        }

        if ((typedDst.qos_reader_resource_limits == null) && (typedSrc.qos_reader_resource_limits != null)) {
            typedDst.qos_reader_resource_limits = (DataReaderResourceLimitsQosPolicy) DataReaderResourceLimitsQosPolicy.create();
        }
        if (typedSrc.qos_reader_resource_limits != null) {
            typedDst.qos_reader_resource_limits = (DataReaderResourceLimitsQosPolicy)typedDst.qos_reader_resource_limits.copy_from(typedSrc.qos_reader_resource_limits);
        } else {
            typedDst.qos_reader_resource_limits = null;
        }

        if ((typedDst.qos_reader_resource_limits_1 == null) && (typedSrc.qos_reader_resource_limits_1 != null)) {
            typedDst.qos_reader_resource_limits_1 = (DataReaderResourceLimitsQosPolicy) DataReaderResourceLimitsQosPolicy.create();
        }
        if (typedSrc.qos_reader_resource_limits_1 != null) {
            typedDst.qos_reader_resource_limits_1 = (DataReaderResourceLimitsQosPolicy)typedDst.qos_reader_resource_limits_1.copy_from(typedSrc.qos_reader_resource_limits_1);
        } else {
            typedDst.qos_reader_resource_limits_1 = null;
        }

        if ((typedDst.qos_protocol == null) && (typedSrc.qos_protocol != null)) {
            typedDst.qos_protocol = (DataReaderProtocolQosPolicy) DataReaderProtocolQosPolicy.create();
        }
        if (typedSrc.qos_protocol != null) {
            typedDst.qos_protocol = (DataReaderProtocolQosPolicy)typedDst.qos_protocol.copy_from(typedSrc.qos_protocol);
        } else {
            typedDst.qos_protocol = null;
        }

        if ((typedDst.qos_protocol_1 == null) && (typedSrc.qos_protocol_1 != null)) {
            typedDst.qos_protocol_1 = (DataReaderProtocolQosPolicy) DataReaderProtocolQosPolicy.create();
        }
        if (typedSrc.qos_protocol_1 != null) {
            typedDst.qos_protocol_1 = (DataReaderProtocolQosPolicy)typedDst.qos_protocol_1.copy_from(typedSrc.qos_protocol_1);
        } else {
            typedDst.qos_protocol_1 = null;
        }

        if ((typedDst.qos_transport_selection == null) && (typedSrc.qos_transport_selection != null)) {
            typedDst.qos_transport_selection = (TransportSelectionQosPolicy) TransportSelectionQosPolicy.create();
        }
        if (typedSrc.qos_transport_selection != null) {
            typedDst.qos_transport_selection = (TransportSelectionQosPolicy)typedDst.qos_transport_selection.copy_from(typedSrc.qos_transport_selection);
        } else {
            typedDst.qos_transport_selection = null;
        }

        if ((typedDst.qos_unicast == null) && (typedSrc.qos_unicast != null)) {
            typedDst.qos_unicast = (TransportUnicastQosPolicy) TransportUnicastQosPolicy.create();
        }
        if (typedSrc.qos_unicast != null) {
            typedDst.qos_unicast = (TransportUnicastQosPolicy)typedDst.qos_unicast.copy_from(typedSrc.qos_unicast);
        } else {
            typedDst.qos_unicast = null;
        }

        if ((typedDst.qos_multicast == null) && (typedSrc.qos_multicast != null)) {
            typedDst.qos_multicast = (TransportMulticastQosPolicy) TransportMulticastQosPolicy.create();
        }
        if (typedSrc.qos_multicast != null) {
            typedDst.qos_multicast = (TransportMulticastQosPolicy)typedDst.qos_multicast.copy_from(typedSrc.qos_multicast);
        } else {
            typedDst.qos_multicast = null;
        }

        if ((typedDst.qos_encapsulation == null) && (typedSrc.qos_encapsulation != null)) {
            typedDst.qos_encapsulation = (TransportEncapsulationQosPolicy) TransportEncapsulationQosPolicy.create();
        }
        if (typedSrc.qos_encapsulation != null) {
            typedDst.qos_encapsulation = (TransportEncapsulationQosPolicy)typedDst.qos_encapsulation.copy_from(typedSrc.qos_encapsulation);
        } else {
            typedDst.qos_encapsulation = null;
        }

        if ((typedDst.qos_service == null) && (typedSrc.qos_service != null)) {
            typedDst.qos_service = (ServiceQosPolicy) ServiceQosPolicy.create();
        }
        if (typedSrc.qos_service != null) {
            typedDst.qos_service = (ServiceQosPolicy)typedDst.qos_service.copy_from(typedSrc.qos_service);
        } else {
            typedDst.qos_service = null;
        }

        if ((typedDst.qos_availability == null) && (typedSrc.qos_availability != null)) {
            typedDst.qos_availability = (AvailabilityQosPolicy) AvailabilityQosPolicy.create();
        }
        if (typedSrc.qos_availability != null) {
            typedDst.qos_availability = (AvailabilityQosPolicy)typedDst.qos_availability.copy_from(typedSrc.qos_availability);
        } else {
            typedDst.qos_availability = null;
        }

        if ((typedDst.qos_subscription_name == null) && (typedSrc.qos_subscription_name != null)) {
            typedDst.qos_subscription_name = (EntityNameQosPolicy) EntityNameQosPolicy.create();
        }
        if (typedSrc.qos_subscription_name != null) {
            typedDst.qos_subscription_name = (EntityNameQosPolicy)typedDst.qos_subscription_name.copy_from(typedSrc.qos_subscription_name);
        } else {
            typedDst.qos_subscription_name = null;
        }

        if ((typedDst.qos_transport_priority == null) && (typedSrc.qos_transport_priority != null)) {
            typedDst.qos_transport_priority = (TransportPriorityQosPolicy) TransportPriorityQosPolicy.create();
        }
        if (typedSrc.qos_transport_priority != null) {
            typedDst.qos_transport_priority = (TransportPriorityQosPolicy)typedDst.qos_transport_priority.copy_from(typedSrc.qos_transport_priority);
        } else {
            typedDst.qos_transport_priority = null;
        }

        if ((typedDst.qos_type_support == null) && (typedSrc.qos_type_support != null)) {
            typedDst.qos_type_support = (TypeSupportQosPolicy) TypeSupportQosPolicy.create();
        }
        if (typedSrc.qos_type_support != null) {
            typedDst.qos_type_support = (TypeSupportQosPolicy)typedDst.qos_type_support.copy_from(typedSrc.qos_type_support);
        } else {
            typedDst.qos_type_support = null;
        }

        if ((typedDst.unicast_locators == null) && (typedSrc.unicast_locators != null)) {
            typedDst.unicast_locators = (LocatorInfoList) LocatorInfoList.create();
        }
        if (typedSrc.unicast_locators != null) {
            typedDst.unicast_locators = (LocatorInfoList)typedDst.unicast_locators.copy_from(typedSrc.unicast_locators);
        } else {
            typedDst.unicast_locators = null;
        }

        if ((typedDst.multicast_locators == null) && (typedSrc.multicast_locators != null)) {
            typedDst.multicast_locators = (LocatorInfoList) LocatorInfoList.create();
        }
        if (typedSrc.multicast_locators != null) {
            typedDst.multicast_locators = (LocatorInfoList)typedDst.multicast_locators.copy_from(typedSrc.multicast_locators);
        } else {
            typedDst.multicast_locators = null;
        }

        // Same pattern for the content-filter property: a new object only when this slot is empty,
        // then copy_from into it.
        if ((typedDst.content_filter_property == null) && (typedSrc.content_filter_property != null)) {
            typedDst.content_filter_property = (ContentFilterProperty_t) ContentFilterProperty_t.create();
        }
        if (typedSrc.content_filter_property != null) {
            typedDst.content_filter_property = (ContentFilterProperty_t)typedDst.content_filter_property.copy_from(typedSrc.content_filter_property);
        } else {
            typedDst.content_filter_property = null;
        }

        // Last nested copy. A field added to the class needs its own block here, or copies would
        // keep the destination's old value for that field.
        if ((typedDst.trust_info == null) && (typedSrc.trust_info != null)) {
            typedDst.trust_info = (EndpointTrustInfo) EndpointTrustInfo.create();
        }
        if (typedSrc.trust_info != null) {
            typedDst.trust_info = (EndpointTrustInfo)typedDst.trust_info.copy_from(typedSrc.trust_info);
        } else {
            typedDst.trust_info = null;
        }

        // Returning this lets callers use the pattern field = (Type) field.copy_from(src) that
        // this method applies to every nested field.
        return this;
    }

    /**
     * Prints the whole event starting at indent 0.
     */
    public String toString() {

        return toString("", 0) ;
    }

    /**
     * Builds a multi-line dump. It writes an optional header line with desc at the given indent,
     * then one entry per field at indent + 1. Nested objects print themselves through
     * toString(String, int), given the field name plus a trailing space as the label and indent +
     * 1 as the level, so their inner lines nest deeper. Strings and null fields print inline as
     * name: value.
     */
    public String toString(String desc, int indent) {

        // StringBuffer is synchronized, but this buffer is local to the call, so only the calling
        // thread touches it.
        StringBuffer strBuffer = new StringBuffer();

        // A null desc omits the header line, while the fields are still written at indent + 1. A
        // caller can then print the fields under a heading it wrote itself.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Example at indent 0: a non-null dds_guid is rendered by its own toString with the label
        // "dds_guid " at level 1. A null one produces the line dds_guid: null after one level of
        // indentation from CdrHelper.printIndent.
        if (dds_guid!= null) {
            strBuffer.append(dds_guid.toString("dds_guid ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("dds_guid: null\n");
        }

        // Status objects decide their own inner layout. This method supplies only the label and
        // the indentation level.
        if (status_sample_rejected!= null) {
            strBuffer.append(status_sample_rejected.toString("status_sample_rejected ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_sample_rejected: null\n");
        }

        if (status_liveliness_changed!= null) {
            strBuffer.append(status_liveliness_changed.toString("status_liveliness_changed ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_liveliness_changed: null\n");
        }

        if (status_requested_deadline_missed!= null) {
            strBuffer.append(status_requested_deadline_missed.toString("status_requested_deadline_missed ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_requested_deadline_missed: null\n");
        }

        if (status_requested_incompatible_qos!= null) {
            strBuffer.append(status_requested_incompatible_qos.toString("status_requested_incompatible_qos ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_requested_incompatible_qos: null\n");
        }

        if (status_sample_lost!= null) {
            strBuffer.append(status_sample_lost.toString("status_sample_lost ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_sample_lost: null\n");
        }

        if (status_subscription_matched!= null) {
            strBuffer.append(status_subscription_matched.toString("status_subscription_matched ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_subscription_matched: null\n");
        }

        if (status_subscription_matched_1!= null) {
            strBuffer.append(status_subscription_matched_1.toString("status_subscription_matched_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_subscription_matched_1: null\n");
        }

        // Strings are written directly after the label on one line, whereas nested objects supply
        // their own lines. A newline inside the topic name would therefore spill onto the next
        // line of the dump.
        if (topic_name!= null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("topic_name: ").append(topic_name).append("\n");
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("topic_name: null\n");
        }

        if (registered_type_name!= null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("registered_type_name: ").append(registered_type_name).append("\n");
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("registered_type_name: null\n");
        }

        // QoS policy entries follow the same shape: delegate to the policy's toString when set,
        // otherwise write an indented name: null line.
        if (qos_durability!= null) {
            strBuffer.append(qos_durability.toString("qos_durability ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_durability: null\n");
        }

        if (qos_deadline!= null) {
            strBuffer.append(qos_deadline.toString("qos_deadline ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_deadline: null\n");
        }

        if (qos_latency_budget!= null) {
            strBuffer.append(qos_latency_budget.toString("qos_latency_budget ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_latency_budget: null\n");
        }

        if (qos_liveliness!= null) {
            strBuffer.append(qos_liveliness.toString("qos_liveliness ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_liveliness: null\n");
        }

        if (qos_reliability!= null) {
            strBuffer.append(qos_reliability.toString("qos_reliability ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_reliability: null\n");
        }

        if (qos_destination_order!= null) {
            strBuffer.append(qos_destination_order.toString("qos_destination_order ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_destination_order: null\n");
        }

        if (qos_history!= null) {
            strBuffer.append(qos_history.toString("qos_history ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_history: null\n");
        }

        if (qos_resource_limits!= null) {
            strBuffer.append(qos_resource_limits.toString("qos_resource_limits ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_resource_limits: null\n");
        }

        // Paired _1 fields print under their own labels, so both slots stay distinguishable in the
        // dump even when they hold equal values.
        if (qos_resource_limits_1!= null) {
            strBuffer.append(qos_resource_limits_1.toString("qos_resource_limits_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_resource_limits_1: null\n");
        }

        if (qos_user_data!= null) {
            strBuffer.append(qos_user_data.toString("qos_user_data ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_user_data: null\n");
        }

        if (qos_ownership!= null) {
            strBuffer.append(qos_ownership.toString("qos_ownership ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_ownership: null\n");
        }

        if (qos_time_based_filter!= null) {
            strBuffer.append(qos_time_based_filter.toString("qos_time_based_filter ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_time_based_filter: null\n");
        }

        if (qos_reader_data_lifecycle!= null) {
            strBuffer.append(qos_reader_data_lifecycle.toString("qos_reader_data_lifecycle ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_reader_data_lifecycle: null\n");
        }

        if (qos_representation!= null) {
            strBuffer.append(qos_representation.toString("qos_representation ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_representation: null\n");
        }

        if (qos_type_consistency!= null) {
            strBuffer.append(qos_type_consistency.toString("qos_type_consistency ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_type_consistency: null\n");
        }

        if (qos_property!= null) {
            strBuffer.append(qos_property.toString("qos_property ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_property: null\n");
        }

        if (qos_data_tags!= null) {
            strBuffer.append(qos_data_tags.toString("qos_data_tags ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_data_tags: null\n");
        }

        if (qos_reader_resource_limits!= null) {
            strBuffer.append(qos_reader_resource_limits.toString("qos_reader_resource_limits ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_reader_resource_limits: null\n");
        }

        if (qos_reader_resource_limits_1!= null) {
            strBuffer.append(qos_reader_resource_limits_1.toString("qos_reader_resource_limits_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_reader_resource_limits_1: null\n");
        }

        if (qos_protocol!= null) {
            strBuffer.append(qos_protocol.toString("qos_protocol ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_protocol: null\n");
        }

        if (qos_protocol_1!= null) {
            strBuffer.append(qos_protocol_1.toString("qos_protocol_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_protocol_1: null\n");
        }

        if (qos_transport_selection!= null) {
            strBuffer.append(qos_transport_selection.toString("qos_transport_selection ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_transport_selection: null\n");
        }

        if (qos_unicast!= null) {
            strBuffer.append(qos_unicast.toString("qos_unicast ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_unicast: null\n");
        }

        if (qos_multicast!= null) {
            strBuffer.append(qos_multicast.toString("qos_multicast ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_multicast: null\n");
        }

        if (qos_encapsulation!= null) {
            strBuffer.append(qos_encapsulation.toString("qos_encapsulation ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_encapsulation: null\n");
        }

        if (qos_service!= null) {
            strBuffer.append(qos_service.toString("qos_service ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_service: null\n");
        }

        if (qos_availability!= null) {
            strBuffer.append(qos_availability.toString("qos_availability ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_availability: null\n");
        }

        if (qos_subscription_name!= null) {
            strBuffer.append(qos_subscription_name.toString("qos_subscription_name ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_subscription_name: null\n");
        }

        if (qos_transport_priority!= null) {
            strBuffer.append(qos_transport_priority.toString("qos_transport_priority ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_transport_priority: null\n");
        }

        if (qos_type_support!= null) {
            strBuffer.append(qos_type_support.toString("qos_type_support ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_type_support: null\n");
        }

        // Locator lists lay out their own elements. This method only provides the label and the
        // indentation level.
        if (unicast_locators!= null) {
            strBuffer.append(unicast_locators.toString("unicast_locators ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("unicast_locators: null\n");
        }

        if (multicast_locators!= null) {
            strBuffer.append(multicast_locators.toString("multicast_locators ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("multicast_locators: null\n");
        }

        if (content_filter_property!= null) {
            strBuffer.append(content_filter_property.toString("content_filter_property ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("content_filter_property: null\n");
        }

        // Last entry. A new field needs its own block here, or it will be missing from the dump
        // while still affecting equals and hashCode.
        if (trust_info!= null) {
            strBuffer.append(trust_info.toString("trust_info ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("trust_info: null\n");
        }

        // Returns the dump as one string and writes nothing to any output stream, so the caller
        // decides where it goes.
        return(strBuffer.toString());
    }

}
