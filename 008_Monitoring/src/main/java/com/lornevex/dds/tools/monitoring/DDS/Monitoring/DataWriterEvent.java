/*
 * Carries a set of nullable values about a data writer (a GUID, six status objects, topic and
 * registered type names, thirty-five QoS policy objects, a serialized-size limit, a locator list
 * and trust info) and gives that record value semantics. create and clear leave every field null.
 * equals, hashCode, copy_from and toString each walk the same fields in the same order, and each
 * treats null as a value of its own. copy_from fills nested objects field by field, reusing a
 * destination instance where one exists, and the copy constructor relies on it. toString renders
 * an indented tree by delegating to each nested object's own toString(desc, indent).
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Instances are plain mutable records with no synchronization. Every field is public, so callers
 * may set any combination of values, and the only rules kept are those enforced inside the methods
 * below. Because the class is Serializable, default Java serialization writes every non-null
 * field. Each nested value present at write time must therefore itself be serializable, or
 * writeObject fails with NotSerializableException.
 */
public class DataWriterEvent   implements Copyable, Serializable{

    /**
     * Fixed stream identifier for Java serialization. A stream written under one value cannot be
     * read back into a class declaring another, so changing it stops previously stored or
     * transmitted events from being deserialized.
     */
    private static final long serialVersionUID = -1071246194L;

    /**
     * Identifier of the writer. It is compared with GUID_t.equals and hashed with GUID_t.hashCode.
     * It is copied by obtaining an instance from GUID_t.create when the destination has none and
     * then calling that instance's copy_from, and it is printed through its own toString(desc,
     * indent). It is the first field every method visits, so a mismatch here ends equals before
     * any other field is examined.
     */
    public GUID_t dds_guid = null;
    /**
     * This and the next five fields hold status objects. Each is optional, and every method treats
     * them independently, so an event may carry any subset. A null status means absent, and equals
     * treats absent and present as unequal even when the present object holds only default values.
     */
    public LivelinessLostStatus status_liveliness_lost= null;
    public OfferedDeadlineMissedStatus status_offered_deadline_missed= null;
    public OfferedIncompatibleQosStatus status_offered_incompatible_qos= null;
    public PublicationMatchedStatus status_publication_matched= null;
    /**
     * Has the same type as status_publication_matched, but no method links the two. Each is
     * compared, hashed, copied and printed separately, so they may differ, and two events whose
     * values for these two fields are swapped are unequal unless those values are themselves
     * equal.
     */
    public PublicationMatchedStatus status_publication_matched_1= null;
    public ReliableReaderActivityChangedStatus status_reliable_activity_changed= null;
    /**
     * Copied by reference in copy_from rather than through a create-and-copy step. Since String is
     * immutable and reassigning the field replaces the reference, sharing the instance cannot let
     * a later change to one event's name show up in another.
     */
    public String topic_name = null;
    /**
     * Handled exactly like topic_name: shared on copy, compared with String.equals, hashed with
     * String.hashCode and printed inline after its label.
     */
    public String registered_type_name = null;
    /**
     * The thirty-five fields from here through qos_type_support are QoS policy objects, all
     * handled with the same nested-object pattern as dds_guid. Any of them may be null
     * independently, and a null one prints as a single name: null line instead of a nested block.
     */
    public DurabilityQosPolicy qos_durability= null;
    public DurabilityServiceQosPolicy qos_durability_service= null;
    public DeadlineQosPolicy qos_deadline= null;
    public LatencyBudgetQosPolicy qos_latency_budget= null;
    public LivelinessQosPolicy qos_liveliness= null;
    public ReliabilityQosPolicy qos_reliability= null;
    public DestinationOrderQosPolicy qos_destination_order= null;
    public HistoryQosPolicy qos_history= null;
    public ResourceLimitsQosPolicy qos_resource_limits= null;
    /**
     * Same type as qos_resource_limits, yet kept fully separate in every method. The same holds
     * for the _1 companions of qos_writer_resource_limits and qos_protocol below.
     */
    public ResourceLimitsQosPolicy qos_resource_limits_1= null;
    public TransportPriorityQosPolicy qos_transport_priority= null;
    public LifespanQosPolicy qos_lifespan= null;
    public UserDataQosPolicy qos_user_data= null;
    public OwnershipQosPolicy qos_ownership= null;
    public OwnershipStrengthQosPolicy qos_ownership_strength= null;
    public WriterDataLifecycleQosPolicy qos_writer_data_lifecycle= null;
    public DataRepresentationQosPolicy qos_representation= null;
    public PropertyQosPolicy qos_property= null;
    public DataTagQosPolicy qos_data_tags= null;
    public DataWriterResourceLimitsQosPolicy qos_writer_resource_limits= null;
    public DataWriterResourceLimitsQosPolicy qos_writer_resource_limits_1= null;
    public DataWriterProtocolQosPolicy qos_protocol= null;
    public DataWriterProtocolQosPolicy qos_protocol_1= null;
    public EntityNameQosPolicy qos_publication_name= null;
    public TransportSelectionQosPolicy qos_transport_selection= null;
    public TransportUnicastQosPolicy qos_unicast= null;
    public TransportEncapsulationQosPolicy qos_encapsulation= null;
    public PublishModeQosPolicy qos_publish_mode= null;
    public ServiceQosPolicy qos_service= null;
    public BatchQosPolicy qos_batch= null;
    public MultiChannelQosPolicy qos_multi_channel= null;
    public AvailabilityQosPolicy qos_availability= null;
    public TopicQueryDispatchQosPolicy qos_topic_query_dispatch= null;
    public DataWriterTransferModeQosPolicy qos_transfer_mode= null;
    public TypeSupportQosPolicy qos_type_support= null;
    /**
     * Boxed so that null can mean absent, distinct from zero: an event with null here is unequal
     * to one holding 0. Values are compared with Integer.equals, which compares the int values, so
     * two separately boxed 64s are equal. copy_from shares the box, since Integer is immutable.
     */
    public Integer max_sample_serialized_size = null;
    /**
     * A nested list object handled with the same create-then-copy_from pattern as the QoS fields,
     * not copied element by element here. How its contents are duplicated is decided by
     * LocatorInfoList.copy_from.
     */
    public LocatorInfoList unicast_locators= null;
    /**
     * Last field in every walk. hashCode folds non-null fields in declaration order, so inserting
     * or reordering a field changes the hash produced for identical data. A new field must be
     * added to clear, equals, hashCode, copy_from and toString together, or those methods will
     * disagree on what an event contains.
     */
    public EndpointTrustInfo trust_info= null;

    /**
     * Leaves every field at its null initializer, so the event describes nothing until fields are
     * assigned or copied in.
     */
    public DataWriterEvent() {
        super();
    }

    /**
     * Builds an event from that by running copy_from on a fresh instance, so every non-null nested
     * field in the source gets a newly created destination object. Passing null throws
     * NullPointerException when copy_from reads the source's first field, before anything is
     * written.
     */
    public DataWriterEvent(DataWriterEvent that) {
        super();
        ((DataWriterEvent) this).copy_from(that);
    }

    /**
     * Factory with an Object return type, matching the create methods this class calls on its
     * nested types, whose results copy_from casts. Callers must cast the result back to
     * DataWriterEvent. The returned event has every field null.
     */
    public static Object create() {
        DataWriterEvent self;
        self = new DataWriterEvent();
        // Runs clear on the fresh instance so the factory result is all-null regardless of the
        // field initializers.
        self.clear();
        return self;
    }

    /**
     * Resets the event to its empty state by dropping every reference, including nested objects,
     * rather than clearing them in place. Any other holder of those nested objects keeps them as
     * they were. A later copy_from into this event creates new nested instances instead of reusing
     * the dropped ones.
     */
    public void clear() {

        // Fields are nulled in declaration order, the same order the other methods walk. Order has
        // no effect here, but keeping it aligned makes it easy to check that no field was skipped.
        dds_guid = null;
        status_liveliness_lost = null;
        status_offered_deadline_missed = null;
        status_offered_incompatible_qos = null;
        status_publication_matched = null;
        status_publication_matched_1 = null;
        status_reliable_activity_changed = null;
        topic_name = null;
        registered_type_name = null;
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
        qos_user_data = null;
        qos_ownership = null;
        qos_ownership_strength = null;
        qos_writer_data_lifecycle = null;
        qos_representation = null;
        qos_property = null;
        qos_data_tags = null;
        qos_writer_resource_limits = null;
        qos_writer_resource_limits_1 = null;
        qos_protocol = null;
        qos_protocol_1 = null;
        qos_publication_name = null;
        qos_transport_selection = null;
        qos_unicast = null;
        qos_encapsulation = null;
        qos_publish_mode = null;
        qos_service = null;
        qos_batch = null;
        qos_multi_channel = null;
        qos_availability = null;
        qos_topic_query_dispatch = null;
        qos_transfer_mode = null;
        qos_type_support = null;
        // Set to null, not 0, so a cleared event reports the size as absent; equals and toString
        // both keep that distinction.
        max_sample_serialized_size = null;
        unicast_locators = null;
        trust_info = null;
    }

    /**
     * Field-by-field structural equality. For each field it applies three checks in turn: this
     * null but the other not, this non-null but the other null, then the field type's own equals.
     * Two null fields pass all three and count as equal. The first field that differs returns
     * false, and only an event matching on every field reaches the final true.
     */
    public boolean equals(Object o) {

        // A null argument is unequal; without this guard the getClass call below would throw
        // NullPointerException.
        if (o == null) {
            return false;
        }

        // Requires the exact same runtime class, so a subclass instance with identical field
        // values is never equal to a plain DataWriterEvent. This keeps equals symmetric between
        // the two.
        if (getClass() != o.getClass()) {
            return false;
        }

        // The getClass check above guarantees this cast succeeds.
        DataWriterEvent otherObj = (DataWriterEvent)o;

        // Example: if this.dds_guid is null and the other event holds any GUID_t, this returns
        // false at once and no later field is examined.
        if((this.dds_guid == null) && (otherObj.dds_guid != null)) {
            return false;
        }
        // Mirror of the previous check; it also ensures the equals call below never receives null
        // as its argument.
        if((this.dds_guid != null) && (otherObj.dds_guid == null)) {
            return false;
        }
        // Both sides are non-null here, so equality is whatever GUID_t.equals decides. When both
        // are null the condition is false and comparison moves on to the next field.
        if((this.dds_guid != null)
                && !this.dds_guid.equals(otherObj.dds_guid)) {
            return false;
        }
        // Statuses are compared in declaration order with the same three-step pattern. An event
        // missing a status the other carries is therefore unequal even if every QoS field matches.
        if((this.status_liveliness_lost == null) && (otherObj.status_liveliness_lost != null)) {
            return false;
        }
        if((this.status_liveliness_lost != null) && (otherObj.status_liveliness_lost == null)) {
            return false;
        }
        if((this.status_liveliness_lost != null)
                && !this.status_liveliness_lost.equals(otherObj.status_liveliness_lost)) {
            return false;
        }
        if((this.status_offered_deadline_missed == null) && (otherObj.status_offered_deadline_missed != null)) {
            return false;
        }
        if((this.status_offered_deadline_missed != null) && (otherObj.status_offered_deadline_missed == null)) {
            return false;
        }
        if((this.status_offered_deadline_missed != null)
                && !this.status_offered_deadline_missed.equals(otherObj.status_offered_deadline_missed)) {
            return false;
        }
        if((this.status_offered_incompatible_qos == null) && (otherObj.status_offered_incompatible_qos != null)) {
            return false;
        }
        if((this.status_offered_incompatible_qos != null) && (otherObj.status_offered_incompatible_qos == null)) {
            return false;
        }
        if((this.status_offered_incompatible_qos != null)
                && !this.status_offered_incompatible_qos.equals(otherObj.status_offered_incompatible_qos)) {
            return false;
        }
        if((this.status_publication_matched == null) && (otherObj.status_publication_matched != null)) {
            return false;
        }
        if((this.status_publication_matched != null) && (otherObj.status_publication_matched == null)) {
            return false;
        }
        if((this.status_publication_matched != null)
                && !this.status_publication_matched.equals(otherObj.status_publication_matched)) {
            return false;
        }
        // Compared independently of status_publication_matched, against the other event's field of
        // the same name only.
        if((this.status_publication_matched_1 == null) && (otherObj.status_publication_matched_1 != null)) {
            return false;
        }
        if((this.status_publication_matched_1 != null) && (otherObj.status_publication_matched_1 == null)) {
            return false;
        }
        if((this.status_publication_matched_1 != null)
                && !this.status_publication_matched_1.equals(otherObj.status_publication_matched_1)) {
            return false;
        }
        if((this.status_reliable_activity_changed == null) && (otherObj.status_reliable_activity_changed != null)) {
            return false;
        }
        if((this.status_reliable_activity_changed != null) && (otherObj.status_reliable_activity_changed == null)) {
            return false;
        }
        if((this.status_reliable_activity_changed != null)
                && !this.status_reliable_activity_changed.equals(otherObj.status_reliable_activity_changed)) {
            return false;
        }
        // String.equals is exact and case-sensitive, so topic names differing only by case, for
        // example Alpha and alpha, make the events unequal.
        if((this.topic_name == null) && (otherObj.topic_name != null)) {
            return false;
        }
        if((this.topic_name != null) && (otherObj.topic_name == null)) {
            return false;
        }
        if((this.topic_name != null)
                && !this.topic_name.equals(otherObj.topic_name)) {
            return false;
        }
        if((this.registered_type_name == null) && (otherObj.registered_type_name != null)) {
            return false;
        }
        if((this.registered_type_name != null) && (otherObj.registered_type_name == null)) {
            return false;
        }
        if((this.registered_type_name != null)
                && !this.registered_type_name.equals(otherObj.registered_type_name)) {
            return false;
        }
        // QoS policies follow, each delegating to its own equals; the policy types' own
        // definitions decide how deep that comparison goes.
        if((this.qos_durability == null) && (otherObj.qos_durability != null)) {
            return false;
        }
        if((this.qos_durability != null) && (otherObj.qos_durability == null)) {
            return false;
        }
        if((this.qos_durability != null)
                && !this.qos_durability.equals(otherObj.qos_durability)) {
            return false;
        }
        if((this.qos_durability_service == null) && (otherObj.qos_durability_service != null)) {
            return false;
        }
        if((this.qos_durability_service != null) && (otherObj.qos_durability_service == null)) {
            return false;
        }
        if((this.qos_durability_service != null)
                && !this.qos_durability_service.equals(otherObj.qos_durability_service)) {
            return false;
        }
        if((this.qos_deadline == null) && (otherObj.qos_deadline != null)) {
            return false;
        }
        if((this.qos_deadline != null) && (otherObj.qos_deadline == null)) {
            return false;
        }
        if((this.qos_deadline != null)
                && !this.qos_deadline.equals(otherObj.qos_deadline)) {
            return false;
        }
        if((this.qos_latency_budget == null) && (otherObj.qos_latency_budget != null)) {
            return false;
        }
        if((this.qos_latency_budget != null) && (otherObj.qos_latency_budget == null)) {
            return false;
        }
        if((this.qos_latency_budget != null)
                && !this.qos_latency_budget.equals(otherObj.qos_latency_budget)) {
            return false;
        }
        if((this.qos_liveliness == null) && (otherObj.qos_liveliness != null)) {
            return false;
        }
        if((this.qos_liveliness != null) && (otherObj.qos_liveliness == null)) {
            return false;
        }
        if((this.qos_liveliness != null)
                && !this.qos_liveliness.equals(otherObj.qos_liveliness)) {
            return false;
        }
        if((this.qos_reliability == null) && (otherObj.qos_reliability != null)) {
            return false;
        }
        if((this.qos_reliability != null) && (otherObj.qos_reliability == null)) {
            return false;
        }
        if((this.qos_reliability != null)
                && !this.qos_reliability.equals(otherObj.qos_reliability)) {
            return false;
        }
        if((this.qos_destination_order == null) && (otherObj.qos_destination_order != null)) {
            return false;
        }
        if((this.qos_destination_order != null) && (otherObj.qos_destination_order == null)) {
            return false;
        }
        if((this.qos_destination_order != null)
                && !this.qos_destination_order.equals(otherObj.qos_destination_order)) {
            return false;
        }
        if((this.qos_history == null) && (otherObj.qos_history != null)) {
            return false;
        }
        if((this.qos_history != null) && (otherObj.qos_history == null)) {
            return false;
        }
        if((this.qos_history != null)
                && !this.qos_history.equals(otherObj.qos_history)) {
            return false;
        }
        if((this.qos_resource_limits == null) && (otherObj.qos_resource_limits != null)) {
            return false;
        }
        if((this.qos_resource_limits != null) && (otherObj.qos_resource_limits == null)) {
            return false;
        }
        if((this.qos_resource_limits != null)
                && !this.qos_resource_limits.equals(otherObj.qos_resource_limits)) {
            return false;
        }
        if((this.qos_resource_limits_1 == null) && (otherObj.qos_resource_limits_1 != null)) {
            return false;
        }
        if((this.qos_resource_limits_1 != null) && (otherObj.qos_resource_limits_1 == null)) {
            return false;
        }
        if((this.qos_resource_limits_1 != null)
                && !this.qos_resource_limits_1.equals(otherObj.qos_resource_limits_1)) {
            return false;
        }
        if((this.qos_transport_priority == null) && (otherObj.qos_transport_priority != null)) {
            return false;
        }
        if((this.qos_transport_priority != null) && (otherObj.qos_transport_priority == null)) {
            return false;
        }
        if((this.qos_transport_priority != null)
                && !this.qos_transport_priority.equals(otherObj.qos_transport_priority)) {
            return false;
        }
        if((this.qos_lifespan == null) && (otherObj.qos_lifespan != null)) {
            return false;
        }
        if((this.qos_lifespan != null) && (otherObj.qos_lifespan == null)) {
            return false;
        }
        if((this.qos_lifespan != null)
                && !this.qos_lifespan.equals(otherObj.qos_lifespan)) {
            return false;
        }
        if((this.qos_user_data == null) && (otherObj.qos_user_data != null)) {
            return false;
        }
        if((this.qos_user_data != null) && (otherObj.qos_user_data == null)) {
            return false;
        }
        if((this.qos_user_data != null)
                && !this.qos_user_data.equals(otherObj.qos_user_data)) {
            return false;
        }
        if((this.qos_ownership == null) && (otherObj.qos_ownership != null)) {
            return false;
        }
        if((this.qos_ownership != null) && (otherObj.qos_ownership == null)) {
            return false;
        }
        if((this.qos_ownership != null)
                && !this.qos_ownership.equals(otherObj.qos_ownership)) {
            return false;
        }
        if((this.qos_ownership_strength == null) && (otherObj.qos_ownership_strength != null)) {
            return false;
        }
        if((this.qos_ownership_strength != null) && (otherObj.qos_ownership_strength == null)) {
            return false;
        }
        if((this.qos_ownership_strength != null)
                && !this.qos_ownership_strength.equals(otherObj.qos_ownership_strength)) {
            return false;
        }
        if((this.qos_writer_data_lifecycle == null) && (otherObj.qos_writer_data_lifecycle != null)) {
            return false;
        }
        if((this.qos_writer_data_lifecycle != null) && (otherObj.qos_writer_data_lifecycle == null)) {
            return false;
        }
        if((this.qos_writer_data_lifecycle != null)
                && !this.qos_writer_data_lifecycle.equals(otherObj.qos_writer_data_lifecycle)) {
            return false;
        }
        if((this.qos_representation == null) && (otherObj.qos_representation != null)) {
            return false;
        }
        if((this.qos_representation != null) && (otherObj.qos_representation == null)) {
            return false;
        }
        if((this.qos_representation != null)
                && !this.qos_representation.equals(otherObj.qos_representation)) {
            return false;
        }
        if((this.qos_property == null) && (otherObj.qos_property != null)) {
            return false;
        }
        if((this.qos_property != null) && (otherObj.qos_property == null)) {
            return false;
        }
        if((this.qos_property != null)
                && !this.qos_property.equals(otherObj.qos_property)) {
            return false;
        }
        if((this.qos_data_tags == null) && (otherObj.qos_data_tags != null)) {
            return false;
        }
        if((this.qos_data_tags != null) && (otherObj.qos_data_tags == null)) {
            return false;
        }
        if((this.qos_data_tags != null)
                && !this.qos_data_tags.equals(otherObj.qos_data_tags)) {
            return false;
        }
        if((this.qos_writer_resource_limits == null) && (otherObj.qos_writer_resource_limits != null)) {
            return false;
        }
        if((this.qos_writer_resource_limits != null) && (otherObj.qos_writer_resource_limits == null)) {
            return false;
        }
        if((this.qos_writer_resource_limits != null)
                && !this.qos_writer_resource_limits.equals(otherObj.qos_writer_resource_limits)) {
            return false;
        }
        if((this.qos_writer_resource_limits_1 == null) && (otherObj.qos_writer_resource_limits_1 != null)) {
            return false;
        }
        if((this.qos_writer_resource_limits_1 != null) && (otherObj.qos_writer_resource_limits_1 == null)) {
            return false;
        }
        if((this.qos_writer_resource_limits_1 != null)
                && !this.qos_writer_resource_limits_1.equals(otherObj.qos_writer_resource_limits_1)) {
            return false;
        }
        // qos_protocol and qos_protocol_1 are compared separately, like the other paired fields,
        // each only against its namesake in the other event.
        if((this.qos_protocol == null) && (otherObj.qos_protocol != null)) {
            return false;
        }
        if((this.qos_protocol != null) && (otherObj.qos_protocol == null)) {
            return false;
        }
        if((this.qos_protocol != null)
                && !this.qos_protocol.equals(otherObj.qos_protocol)) {
            return false;
        }
        if((this.qos_protocol_1 == null) && (otherObj.qos_protocol_1 != null)) {
            return false;
        }
        if((this.qos_protocol_1 != null) && (otherObj.qos_protocol_1 == null)) {
            return false;
        }
        if((this.qos_protocol_1 != null)
                && !this.qos_protocol_1.equals(otherObj.qos_protocol_1)) {
            return false;
        }
        if((this.qos_publication_name == null) && (otherObj.qos_publication_name != null)) {
            return false;
        }
        if((this.qos_publication_name != null) && (otherObj.qos_publication_name == null)) {
            return false;
        }
        if((this.qos_publication_name != null)
                && !this.qos_publication_name.equals(otherObj.qos_publication_name)) {
            return false;
        }
        if((this.qos_transport_selection == null) && (otherObj.qos_transport_selection != null)) {
            return false;
        }
        if((this.qos_transport_selection != null) && (otherObj.qos_transport_selection == null)) {
            return false;
        }
        if((this.qos_transport_selection != null)
                && !this.qos_transport_selection.equals(otherObj.qos_transport_selection)) {
            return false;
        }
        if((this.qos_unicast == null) && (otherObj.qos_unicast != null)) {
            return false;
        }
        if((this.qos_unicast != null) && (otherObj.qos_unicast == null)) {
            return false;
        }
        if((this.qos_unicast != null)
                && !this.qos_unicast.equals(otherObj.qos_unicast)) {
            return false;
        }
        if((this.qos_encapsulation == null) && (otherObj.qos_encapsulation != null)) {
            return false;
        }
        if((this.qos_encapsulation != null) && (otherObj.qos_encapsulation == null)) {
            return false;
        }
        if((this.qos_encapsulation != null)
                && !this.qos_encapsulation.equals(otherObj.qos_encapsulation)) {
            return false;
        }
        if((this.qos_publish_mode == null) && (otherObj.qos_publish_mode != null)) {
            return false;
        }
        if((this.qos_publish_mode != null) && (otherObj.qos_publish_mode == null)) {
            return false;
        }
        if((this.qos_publish_mode != null)
                && !this.qos_publish_mode.equals(otherObj.qos_publish_mode)) {
            return false;
        }
        if((this.qos_service == null) && (otherObj.qos_service != null)) {
            return false;
        }
        if((this.qos_service != null) && (otherObj.qos_service == null)) {
            return false;
        }
        if((this.qos_service != null)
                && !this.qos_service.equals(otherObj.qos_service)) {
            return false;
        }
        if((this.qos_batch == null) && (otherObj.qos_batch != null)) {
            return false;
        }
        if((this.qos_batch != null) && (otherObj.qos_batch == null)) {
            return false;
        }
        if((this.qos_batch != null)
                && !this.qos_batch.equals(otherObj.qos_batch)) {
            return false;
        }
        if((this.qos_multi_channel == null) && (otherObj.qos_multi_channel != null)) {
            return false;
        }
        if((this.qos_multi_channel != null) && (otherObj.qos_multi_channel == null)) {
            return false;
        }
        if((this.qos_multi_channel != null)
                && !this.qos_multi_channel.equals(otherObj.qos_multi_channel)) {
            return false;
        }
        if((this.qos_availability == null) && (otherObj.qos_availability != null)) {
            return false;
        }
        if((this.qos_availability != null) && (otherObj.qos_availability == null)) {
            return false;
        }
        if((this.qos_availability != null)
                && !this.qos_availability.equals(otherObj.qos_availability)) {
            return false;
        }
        if((this.qos_topic_query_dispatch == null) && (otherObj.qos_topic_query_dispatch != null)) {
            return false;
        }
        if((this.qos_topic_query_dispatch != null) && (otherObj.qos_topic_query_dispatch == null)) {
            return false;
        }
        if((this.qos_topic_query_dispatch != null)
                && !this.qos_topic_query_dispatch.equals(otherObj.qos_topic_query_dispatch)) {
            return false;
        }
        if((this.qos_transfer_mode == null) && (otherObj.qos_transfer_mode != null)) {
            return false;
        }
        if((this.qos_transfer_mode != null) && (otherObj.qos_transfer_mode == null)) {
            return false;
        }
        if((this.qos_transfer_mode != null)
                && !this.qos_transfer_mode.equals(otherObj.qos_transfer_mode)) {
            return false;
        }
        if((this.qos_type_support == null) && (otherObj.qos_type_support != null)) {
            return false;
        }
        if((this.qos_type_support != null) && (otherObj.qos_type_support == null)) {
            return false;
        }
        if((this.qos_type_support != null)
                && !this.qos_type_support.equals(otherObj.qos_type_support)) {
            return false;
        }
        // Integer.equals compares values, not box identity, so separately boxed equal sizes
        // compare equal.
        if((this.max_sample_serialized_size == null) && (otherObj.max_sample_serialized_size != null)) {
            return false;
        }
        if((this.max_sample_serialized_size != null) && (otherObj.max_sample_serialized_size == null)) {
            return false;
        }
        if((this.max_sample_serialized_size != null)
                && !this.max_sample_serialized_size.equals(otherObj.max_sample_serialized_size)) {
            return false;
        }
        if((this.unicast_locators == null) && (otherObj.unicast_locators != null)) {
            return false;
        }
        if((this.unicast_locators != null) && (otherObj.unicast_locators == null)) {
            return false;
        }
        if((this.unicast_locators != null)
                && !this.unicast_locators.equals(otherObj.unicast_locators)) {
            return false;
        }
        // Last field compared. A field added to the class without its three checks here would be
        // ignored, so two events differing only in that field would compare equal.
        if((this.trust_info == null) && (otherObj.trust_info != null)) {
            return false;
        }
        if((this.trust_info != null) && (otherObj.trust_info == null)) {
            return false;
        }
        if((this.trust_info != null)
                && !this.trust_info.equals(otherObj.trust_info)) {
            return false;
        }
        // Reached only when every field matched, each pair being either both null or equal by its
        // type's equals.
        return true;
    }

    /**
     * Combines the hashes of all non-null fields in declaration order with the usual
     * multiply-by-31 scheme. Equal events have the same fields null and equal values in the rest.
     * The result therefore agrees with equals as long as each nested type's hashCode agrees with
     * its own equals.
     */
    public int hashCode() {

        // Seed value; an event with every field null, such as one fresh from create, hashes to 1.
        int __result = 1;

        // Null fields are skipped entirely rather than folded in as 0, so they do not advance the
        // multiplier. Example: with only dds_guid non-null, hashing to h, the result is 31 * 1 + h
        // = 31 + h. If topic_name also holds a string hashing to t, the result becomes 31 * (31 +
        // h) + t.
        if(this.dds_guid != null) {
            __result = 31 * __result + this.dds_guid.hashCode();
        }
        if(this.status_liveliness_lost != null) {
            __result = 31 * __result + this.status_liveliness_lost.hashCode();
        }
        if(this.status_offered_deadline_missed != null) {
            __result = 31 * __result + this.status_offered_deadline_missed.hashCode();
        }
        if(this.status_offered_incompatible_qos != null) {
            __result = 31 * __result + this.status_offered_incompatible_qos.hashCode();
        }
        if(this.status_publication_matched != null) {
            __result = 31 * __result + this.status_publication_matched.hashCode();
        }
        if(this.status_publication_matched_1 != null) {
            __result = 31 * __result + this.status_publication_matched_1.hashCode();
        }
        if(this.status_reliable_activity_changed != null) {
            __result = 31 * __result + this.status_reliable_activity_changed.hashCode();
        }
        // String.hashCode depends only on the characters, matching the String.equals used for this
        // field in equals.
        if(this.topic_name != null) {
            __result = 31 * __result + this.topic_name.hashCode();
        }
        if(this.registered_type_name != null) {
            __result = 31 * __result + this.registered_type_name.hashCode();
        }
        // Because skipped fields leave no trace, different events can share a hash. Example: one
        // event with only qos_durability set and another with only qos_deadline set, each nested
        // value hashing to 7, both give 31 + 7 = 38. equals still tells them apart.
        if(this.qos_durability != null) {
            __result = 31 * __result + this.qos_durability.hashCode();
        }
        if(this.qos_durability_service != null) {
            __result = 31 * __result + this.qos_durability_service.hashCode();
        }
        if(this.qos_deadline != null) {
            __result = 31 * __result + this.qos_deadline.hashCode();
        }
        if(this.qos_latency_budget != null) {
            __result = 31 * __result + this.qos_latency_budget.hashCode();
        }
        if(this.qos_liveliness != null) {
            __result = 31 * __result + this.qos_liveliness.hashCode();
        }
        if(this.qos_reliability != null) {
            __result = 31 * __result + this.qos_reliability.hashCode();
        }
        if(this.qos_destination_order != null) {
            __result = 31 * __result + this.qos_destination_order.hashCode();
        }
        if(this.qos_history != null) {
            __result = 31 * __result + this.qos_history.hashCode();
        }
        if(this.qos_resource_limits != null) {
            __result = 31 * __result + this.qos_resource_limits.hashCode();
        }
        if(this.qos_resource_limits_1 != null) {
            __result = 31 * __result + this.qos_resource_limits_1.hashCode();
        }
        if(this.qos_transport_priority != null) {
            __result = 31 * __result + this.qos_transport_priority.hashCode();
        }
        if(this.qos_lifespan != null) {
            __result = 31 * __result + this.qos_lifespan.hashCode();
        }
        if(this.qos_user_data != null) {
            __result = 31 * __result + this.qos_user_data.hashCode();
        }
        if(this.qos_ownership != null) {
            __result = 31 * __result + this.qos_ownership.hashCode();
        }
        if(this.qos_ownership_strength != null) {
            __result = 31 * __result + this.qos_ownership_strength.hashCode();
        }
        if(this.qos_writer_data_lifecycle != null) {
            __result = 31 * __result + this.qos_writer_data_lifecycle.hashCode();
        }
        if(this.qos_representation != null) {
            __result = 31 * __result + this.qos_representation.hashCode();
        }
        if(this.qos_property != null) {
            __result = 31 * __result + this.qos_property.hashCode();
        }
        if(this.qos_data_tags != null) {
            __result = 31 * __result + this.qos_data_tags.hashCode();
        }
        if(this.qos_writer_resource_limits != null) {
            __result = 31 * __result + this.qos_writer_resource_limits.hashCode();
        }
        if(this.qos_writer_resource_limits_1 != null) {
            __result = 31 * __result + this.qos_writer_resource_limits_1.hashCode();
        }
        if(this.qos_protocol != null) {
            __result = 31 * __result + this.qos_protocol.hashCode();
        }
        if(this.qos_protocol_1 != null) {
            __result = 31 * __result + this.qos_protocol_1.hashCode();
        }
        if(this.qos_publication_name != null) {
            __result = 31 * __result + this.qos_publication_name.hashCode();
        }
        if(this.qos_transport_selection != null) {
            __result = 31 * __result + this.qos_transport_selection.hashCode();
        }
        if(this.qos_unicast != null) {
            __result = 31 * __result + this.qos_unicast.hashCode();
        }
        if(this.qos_encapsulation != null) {
            __result = 31 * __result + this.qos_encapsulation.hashCode();
        }
        if(this.qos_publish_mode != null) {
            __result = 31 * __result + this.qos_publish_mode.hashCode();
        }
        if(this.qos_service != null) {
            __result = 31 * __result + this.qos_service.hashCode();
        }
        if(this.qos_batch != null) {
            __result = 31 * __result + this.qos_batch.hashCode();
        }
        if(this.qos_multi_channel != null) {
            __result = 31 * __result + this.qos_multi_channel.hashCode();
        }
        if(this.qos_availability != null) {
            __result = 31 * __result + this.qos_availability.hashCode();
        }
        if(this.qos_topic_query_dispatch != null) {
            __result = 31 * __result + this.qos_topic_query_dispatch.hashCode();
        }
        if(this.qos_transfer_mode != null) {
            __result = 31 * __result + this.qos_transfer_mode.hashCode();
        }
        if(this.qos_type_support != null) {
            __result = 31 * __result + this.qos_type_support.hashCode();
        }
        // Integer.hashCode is the int value itself. An event whose only non-null field is this
        // size, set to 64, therefore hashes to 31 * 1 + 64 = 95.
        if(this.max_sample_serialized_size != null) {
            __result = 31 * __result + this.max_sample_serialized_size.hashCode();
        }
        if(this.unicast_locators != null) {
            __result = 31 * __result + this.unicast_locators.hashCode();
        }
        if(this.trust_info != null) {
            __result = 31 * __result + this.trust_info.hashCode();
        }
        // The arithmetic is plain int multiplication and addition, so large intermediate values
        // wrap around silently and the result may be negative; no exception is raised.
        return __result;
    }

    /**
     * Overwrites every field of this event from src and returns this. For each nested field it
     * first makes sure the destination holds an instance, obtained from the type's create when
     * missing. It then calls that instance's copy_from with the source value and stores what it
     * returns. A null source field nulls the destination field, and the strings and the Integer
     * are assigned directly.
     */
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException here. A null src passes the cast but
        // throws NullPointerException at the first field read below. In both cases no field of
        // this event has been changed yet.
        DataWriterEvent typedSrc = (DataWriterEvent) src;
        // Alias for this, so each block reads as a source-to-destination assignment.
        DataWriterEvent typedDst = this;

        // Create step: a destination holding no GUID_t gets a fresh one only when the source has a
        // value to copy into it, so a field that is null on both sides allocates nothing.
        if ((typedDst.dds_guid == null) && (typedSrc.dds_guid != null)) {
            typedDst.dds_guid = (GUID_t) GUID_t.create();
        }
        // Copy step: the existing or just-created destination instance receives the source value.
        // The cast result of its copy_from is stored back, so the field ends up holding whatever
        // that call returns.
        if (typedSrc.dds_guid != null) {
            typedDst.dds_guid = (GUID_t) typedDst.dds_guid.copy_from(typedSrc.dds_guid);
        } else {
            // A null source field clears the destination field and drops any object it held. The
            // copy therefore matches the source's null pattern exactly, which equals depends on.
            typedDst.dds_guid = null;
        }
        if ((typedDst.status_liveliness_lost == null) && (typedSrc.status_liveliness_lost != null)) {
            typedDst.status_liveliness_lost = (LivelinessLostStatus) LivelinessLostStatus.create();
        }
        if (typedSrc.status_liveliness_lost != null) {
            typedDst.status_liveliness_lost = (LivelinessLostStatus) typedDst.status_liveliness_lost.copy_from(typedSrc.status_liveliness_lost);
        } else {
            typedDst.status_liveliness_lost = null;
        }
        if ((typedDst.status_offered_deadline_missed == null) && (typedSrc.status_offered_deadline_missed != null)) {
            typedDst.status_offered_deadline_missed = (OfferedDeadlineMissedStatus) OfferedDeadlineMissedStatus.create();
        }
        if (typedSrc.status_offered_deadline_missed != null) {
            typedDst.status_offered_deadline_missed = (OfferedDeadlineMissedStatus) typedDst.status_offered_deadline_missed.copy_from(typedSrc.status_offered_deadline_missed);
        } else {
            typedDst.status_offered_deadline_missed = null;
        }
        if ((typedDst.status_offered_incompatible_qos == null) && (typedSrc.status_offered_incompatible_qos != null)) {
            typedDst.status_offered_incompatible_qos = (OfferedIncompatibleQosStatus) OfferedIncompatibleQosStatus.create();
        }
        if (typedSrc.status_offered_incompatible_qos != null) {
            typedDst.status_offered_incompatible_qos = (OfferedIncompatibleQosStatus) typedDst.status_offered_incompatible_qos.copy_from(typedSrc.status_offered_incompatible_qos);
        } else {
            typedDst.status_offered_incompatible_qos = null;
        }
        if ((typedDst.status_publication_matched == null) && (typedSrc.status_publication_matched != null)) {
            typedDst.status_publication_matched = (PublicationMatchedStatus) PublicationMatchedStatus.create();
        }
        if (typedSrc.status_publication_matched != null) {
            typedDst.status_publication_matched = (PublicationMatchedStatus) typedDst.status_publication_matched.copy_from(typedSrc.status_publication_matched);
        } else {
            typedDst.status_publication_matched = null;
        }
        // The _1 companion is copied from its own source field only. When the destination already
        // holds an instance, that instance is passed to copy_from rather than replaced by a new
        // one.
        if ((typedDst.status_publication_matched_1 == null) && (typedSrc.status_publication_matched_1 != null)) {
            typedDst.status_publication_matched_1 = (PublicationMatchedStatus) PublicationMatchedStatus.create();
        }
        if (typedSrc.status_publication_matched_1 != null) {
            typedDst.status_publication_matched_1 = (PublicationMatchedStatus) typedDst.status_publication_matched_1.copy_from(typedSrc.status_publication_matched_1);
        } else {
            typedDst.status_publication_matched_1 = null;
        }
        if ((typedDst.status_reliable_activity_changed == null) && (typedSrc.status_reliable_activity_changed != null)) {
            typedDst.status_reliable_activity_changed = (ReliableReaderActivityChangedStatus) ReliableReaderActivityChangedStatus.create();
        }
        if (typedSrc.status_reliable_activity_changed != null) {
            typedDst.status_reliable_activity_changed = (ReliableReaderActivityChangedStatus) typedDst.status_reliable_activity_changed.copy_from(typedSrc.status_reliable_activity_changed);
        } else {
            typedDst.status_reliable_activity_changed = null;
        }
        // Names are assigned by reference, and a null source name nulls the destination name
        // without needing a separate branch.
        typedDst.topic_name = typedSrc.topic_name;
        typedDst.registered_type_name = typedSrc.registered_type_name;
        // QoS policies repeat the same create-if-missing, copy, or null-out sequence, one block
        // per field in declaration order.
        if ((typedDst.qos_durability == null) && (typedSrc.qos_durability != null)) {
            typedDst.qos_durability = (DurabilityQosPolicy) DurabilityQosPolicy.create();
        }
        if (typedSrc.qos_durability != null) {
            typedDst.qos_durability = (DurabilityQosPolicy) typedDst.qos_durability.copy_from(typedSrc.qos_durability);
        } else {
            typedDst.qos_durability = null;
        }
        if ((typedDst.qos_durability_service == null) && (typedSrc.qos_durability_service != null)) {
            typedDst.qos_durability_service = (DurabilityServiceQosPolicy) DurabilityServiceQosPolicy.create();
        }
        if (typedSrc.qos_durability_service != null) {
            typedDst.qos_durability_service = (DurabilityServiceQosPolicy) typedDst.qos_durability_service.copy_from(typedSrc.qos_durability_service);
        } else {
            typedDst.qos_durability_service = null;
        }
        if ((typedDst.qos_deadline == null) && (typedSrc.qos_deadline != null)) {
            typedDst.qos_deadline = (DeadlineQosPolicy) DeadlineQosPolicy.create();
        }
        if (typedSrc.qos_deadline != null) {
            typedDst.qos_deadline = (DeadlineQosPolicy) typedDst.qos_deadline.copy_from(typedSrc.qos_deadline);
        } else {
            typedDst.qos_deadline = null;
        }
        if ((typedDst.qos_latency_budget == null) && (typedSrc.qos_latency_budget != null)) {
            typedDst.qos_latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();
        }
        if (typedSrc.qos_latency_budget != null) {
            typedDst.qos_latency_budget = (LatencyBudgetQosPolicy) typedDst.qos_latency_budget.copy_from(typedSrc.qos_latency_budget);
        } else {
            typedDst.qos_latency_budget = null;
        }
        if ((typedDst.qos_liveliness == null) && (typedSrc.qos_liveliness != null)) {
            typedDst.qos_liveliness = (LivelinessQosPolicy) LivelinessQosPolicy.create();
        }
        if (typedSrc.qos_liveliness != null) {
            typedDst.qos_liveliness = (LivelinessQosPolicy) typedDst.qos_liveliness.copy_from(typedSrc.qos_liveliness);
        } else {
            typedDst.qos_liveliness = null;
        }
        if ((typedDst.qos_reliability == null) && (typedSrc.qos_reliability != null)) {
            typedDst.qos_reliability = (ReliabilityQosPolicy) ReliabilityQosPolicy.create();
        }
        if (typedSrc.qos_reliability != null) {
            typedDst.qos_reliability = (ReliabilityQosPolicy) typedDst.qos_reliability.copy_from(typedSrc.qos_reliability);
        } else {
            typedDst.qos_reliability = null;
        }
        if ((typedDst.qos_destination_order == null) && (typedSrc.qos_destination_order != null)) {
            typedDst.qos_destination_order = (DestinationOrderQosPolicy) DestinationOrderQosPolicy.create();
        }
        if (typedSrc.qos_destination_order != null) {
            typedDst.qos_destination_order = (DestinationOrderQosPolicy) typedDst.qos_destination_order.copy_from(typedSrc.qos_destination_order);
        } else {
            typedDst.qos_destination_order = null;
        }
        if ((typedDst.qos_history == null) && (typedSrc.qos_history != null)) {
            typedDst.qos_history = (HistoryQosPolicy) HistoryQosPolicy.create();
        }
        if (typedSrc.qos_history != null) {
            typedDst.qos_history = (HistoryQosPolicy) typedDst.qos_history.copy_from(typedSrc.qos_history);
        } else {
            typedDst.qos_history = null;
        }
        if ((typedDst.qos_resource_limits == null) && (typedSrc.qos_resource_limits != null)) {
            typedDst.qos_resource_limits = (ResourceLimitsQosPolicy) ResourceLimitsQosPolicy.create();
        }
        if (typedSrc.qos_resource_limits != null) {
            typedDst.qos_resource_limits = (ResourceLimitsQosPolicy) typedDst.qos_resource_limits.copy_from(typedSrc.qos_resource_limits);
        } else {
            typedDst.qos_resource_limits = null;
        }
        // Copied from its own source field only, independently of qos_resource_limits.
        if ((typedDst.qos_resource_limits_1 == null) && (typedSrc.qos_resource_limits_1 != null)) {
            typedDst.qos_resource_limits_1 = (ResourceLimitsQosPolicy) ResourceLimitsQosPolicy.create();
        }
        if (typedSrc.qos_resource_limits_1 != null) {
            typedDst.qos_resource_limits_1 = (ResourceLimitsQosPolicy) typedDst.qos_resource_limits_1.copy_from(typedSrc.qos_resource_limits_1);
        } else {
            typedDst.qos_resource_limits_1 = null;
        }
        if ((typedDst.qos_transport_priority == null) && (typedSrc.qos_transport_priority != null)) {
            typedDst.qos_transport_priority = (TransportPriorityQosPolicy) TransportPriorityQosPolicy.create();
        }
        if (typedSrc.qos_transport_priority != null) {
            typedDst.qos_transport_priority = (TransportPriorityQosPolicy) typedDst.qos_transport_priority.copy_from(typedSrc.qos_transport_priority);
        } else {
            typedDst.qos_transport_priority = null;
        }
        if ((typedDst.qos_lifespan == null) && (typedSrc.qos_lifespan != null)) {
            typedDst.qos_lifespan = (LifespanQosPolicy) LifespanQosPolicy.create();
        }
        if (typedSrc.qos_lifespan != null) {
            typedDst.qos_lifespan = (LifespanQosPolicy) typedDst.qos_lifespan.copy_from(typedSrc.qos_lifespan);
        } else {
            typedDst.qos_lifespan = null;
        }
        if ((typedDst.qos_user_data == null) && (typedSrc.qos_user_data != null)) {
            typedDst.qos_user_data = (UserDataQosPolicy) UserDataQosPolicy.create();
        }
        if (typedSrc.qos_user_data != null) {
            typedDst.qos_user_data = (UserDataQosPolicy) typedDst.qos_user_data.copy_from(typedSrc.qos_user_data);
        } else {
            typedDst.qos_user_data = null;
        }
        if ((typedDst.qos_ownership == null) && (typedSrc.qos_ownership != null)) {
            typedDst.qos_ownership = (OwnershipQosPolicy) OwnershipQosPolicy.create();
        }
        if (typedSrc.qos_ownership != null) {
            typedDst.qos_ownership = (OwnershipQosPolicy) typedDst.qos_ownership.copy_from(typedSrc.qos_ownership);
        } else {
            typedDst.qos_ownership = null;
        }
        if ((typedDst.qos_ownership_strength == null) && (typedSrc.qos_ownership_strength != null)) {
            typedDst.qos_ownership_strength = (OwnershipStrengthQosPolicy) OwnershipStrengthQosPolicy.create();
        }
        if (typedSrc.qos_ownership_strength != null) {
            typedDst.qos_ownership_strength = (OwnershipStrengthQosPolicy) typedDst.qos_ownership_strength.copy_from(typedSrc.qos_ownership_strength);
        } else {
            typedDst.qos_ownership_strength = null;
        }
        if ((typedDst.qos_writer_data_lifecycle == null) && (typedSrc.qos_writer_data_lifecycle != null)) {
            typedDst.qos_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicy.create();
        }
        if (typedSrc.qos_writer_data_lifecycle != null) {
            typedDst.qos_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) typedDst.qos_writer_data_lifecycle.copy_from(typedSrc.qos_writer_data_lifecycle);
        } else {
            typedDst.qos_writer_data_lifecycle = null;
        }
        if ((typedDst.qos_representation == null) && (typedSrc.qos_representation != null)) {
            typedDst.qos_representation = (DataRepresentationQosPolicy) DataRepresentationQosPolicy.create();
        }
        if (typedSrc.qos_representation != null) {
            typedDst.qos_representation = (DataRepresentationQosPolicy) typedDst.qos_representation.copy_from(typedSrc.qos_representation);
        } else {
            typedDst.qos_representation = null;
        }
        if ((typedDst.qos_property == null) && (typedSrc.qos_property != null)) {
            typedDst.qos_property = (PropertyQosPolicy) PropertyQosPolicy.create();
        }
        if (typedSrc.qos_property != null) {
            typedDst.qos_property = (PropertyQosPolicy) typedDst.qos_property.copy_from(typedSrc.qos_property);
        } else {
            typedDst.qos_property = null;
        }
        if ((typedDst.qos_data_tags == null) && (typedSrc.qos_data_tags != null)) {
            typedDst.qos_data_tags = (DataTagQosPolicy) DataTagQosPolicy.create();
        }
        if (typedSrc.qos_data_tags != null) {
            typedDst.qos_data_tags = (DataTagQosPolicy) typedDst.qos_data_tags.copy_from(typedSrc.qos_data_tags);
        } else {
            typedDst.qos_data_tags = null;
        }
        if ((typedDst.qos_writer_resource_limits == null) && (typedSrc.qos_writer_resource_limits != null)) {
            typedDst.qos_writer_resource_limits = (DataWriterResourceLimitsQosPolicy) DataWriterResourceLimitsQosPolicy.create();
        }
        if (typedSrc.qos_writer_resource_limits != null) {
            typedDst.qos_writer_resource_limits = (DataWriterResourceLimitsQosPolicy) typedDst.qos_writer_resource_limits.copy_from(typedSrc.qos_writer_resource_limits);
        } else {
            typedDst.qos_writer_resource_limits = null;
        }
        if ((typedDst.qos_writer_resource_limits_1 == null) && (typedSrc.qos_writer_resource_limits_1 != null)) {
            typedDst.qos_writer_resource_limits_1 = (DataWriterResourceLimitsQosPolicy) DataWriterResourceLimitsQosPolicy.create();
        }
        if (typedSrc.qos_writer_resource_limits_1 != null) {
            typedDst.qos_writer_resource_limits_1 = (DataWriterResourceLimitsQosPolicy) typedDst.qos_writer_resource_limits_1.copy_from(typedSrc.qos_writer_resource_limits_1);
        } else {
            typedDst.qos_writer_resource_limits_1 = null;
        }
        if ((typedDst.qos_protocol == null) && (typedSrc.qos_protocol != null)) {
            typedDst.qos_protocol = (DataWriterProtocolQosPolicy) DataWriterProtocolQosPolicy.create();
        }
        if (typedSrc.qos_protocol != null) {
            typedDst.qos_protocol = (DataWriterProtocolQosPolicy) typedDst.qos_protocol.copy_from(typedSrc.qos_protocol);
        } else {
            typedDst.qos_protocol = null;
        }
        if ((typedDst.qos_protocol_1 == null) && (typedSrc.qos_protocol_1 != null)) {
            typedDst.qos_protocol_1 = (DataWriterProtocolQosPolicy) DataWriterProtocolQosPolicy.create();
        }
        if (typedSrc.qos_protocol_1 != null) {
            typedDst.qos_protocol_1 = (DataWriterProtocolQosPolicy) typedDst.qos_protocol_1.copy_from(typedSrc.qos_protocol_1);
        } else {
            typedDst.qos_protocol_1 = null;
        }
        if ((typedDst.qos_publication_name == null) && (typedSrc.qos_publication_name != null)) {
            typedDst.qos_publication_name = (EntityNameQosPolicy) EntityNameQosPolicy.create();
        }
        if (typedSrc.qos_publication_name != null) {
            typedDst.qos_publication_name = (EntityNameQosPolicy) typedDst.qos_publication_name.copy_from(typedSrc.qos_publication_name);
        } else {
            typedDst.qos_publication_name = null;
        }
        if ((typedDst.qos_transport_selection == null) && (typedSrc.qos_transport_selection != null)) {
            typedDst.qos_transport_selection = (TransportSelectionQosPolicy) TransportSelectionQosPolicy.create();
        }
        if (typedSrc.qos_transport_selection != null) {
            typedDst.qos_transport_selection = (TransportSelectionQosPolicy) typedDst.qos_transport_selection.copy_from(typedSrc.qos_transport_selection);
        } else {
            typedDst.qos_transport_selection = null;
        }
        if ((typedDst.qos_unicast == null) && (typedSrc.qos_unicast != null)) {
            typedDst.qos_unicast = (TransportUnicastQosPolicy) TransportUnicastQosPolicy.create();
        }
        if (typedSrc.qos_unicast != null) {
            typedDst.qos_unicast = (TransportUnicastQosPolicy) typedDst.qos_unicast.copy_from(typedSrc.qos_unicast);
        } else {
            typedDst.qos_unicast = null;
        }
        if ((typedDst.qos_encapsulation == null) && (typedSrc.qos_encapsulation != null)) {
            typedDst.qos_encapsulation = (TransportEncapsulationQosPolicy) TransportEncapsulationQosPolicy.create();
        }
        if (typedSrc.qos_encapsulation != null) {
            typedDst.qos_encapsulation = (TransportEncapsulationQosPolicy) typedDst.qos_encapsulation.copy_from(typedSrc.qos_encapsulation);
        } else {
            typedDst.qos_encapsulation = null;
        }
        if ((typedDst.qos_publish_mode == null) && (typedSrc.qos_publish_mode != null)) {
            typedDst.qos_publish_mode = (PublishModeQosPolicy) PublishModeQosPolicy.create();
        }
        if (typedSrc.qos_publish_mode != null) {
            typedDst.qos_publish_mode = (PublishModeQosPolicy) typedDst.qos_publish_mode.copy_from(typedSrc.qos_publish_mode);
        } else {
            typedDst.qos_publish_mode = null;
        }
        if ((typedDst.qos_service == null) && (typedSrc.qos_service != null)) {
            typedDst.qos_service = (ServiceQosPolicy) ServiceQosPolicy.create();
        }
        if (typedSrc.qos_service != null) {
            typedDst.qos_service = (ServiceQosPolicy) typedDst.qos_service.copy_from(typedSrc.qos_service);
        } else {
            typedDst.qos_service = null;
        }
        if ((typedDst.qos_batch == null) && (typedSrc.qos_batch != null)) {
            typedDst.qos_batch = (BatchQosPolicy) BatchQosPolicy.create();
        }
        if (typedSrc.qos_batch != null) {
            typedDst.qos_batch = (BatchQosPolicy) typedDst.qos_batch.copy_from(typedSrc.qos_batch);
        } else {
            typedDst.qos_batch = null;
        }
        if ((typedDst.qos_multi_channel == null) && (typedSrc.qos_multi_channel != null)) {
            typedDst.qos_multi_channel = (MultiChannelQosPolicy) MultiChannelQosPolicy.create();
        }
        if (typedSrc.qos_multi_channel != null) {
            typedDst.qos_multi_channel = (MultiChannelQosPolicy) typedDst.qos_multi_channel.copy_from(typedSrc.qos_multi_channel);
        } else {
            typedDst.qos_multi_channel = null;
        }
        if ((typedDst.qos_availability == null) && (typedSrc.qos_availability != null)) {
            typedDst.qos_availability = (AvailabilityQosPolicy) AvailabilityQosPolicy.create();
        }
        if (typedSrc.qos_availability != null) {
            typedDst.qos_availability = (AvailabilityQosPolicy) typedDst.qos_availability.copy_from(typedSrc.qos_availability);
        } else {
            typedDst.qos_availability = null;
        }
        if ((typedDst.qos_topic_query_dispatch == null) && (typedSrc.qos_topic_query_dispatch != null)) {
            typedDst.qos_topic_query_dispatch = (TopicQueryDispatchQosPolicy) TopicQueryDispatchQosPolicy.create();
        }
        if (typedSrc.qos_topic_query_dispatch != null) {
            typedDst.qos_topic_query_dispatch = (TopicQueryDispatchQosPolicy) typedDst.qos_topic_query_dispatch.copy_from(typedSrc.qos_topic_query_dispatch);
        } else {
            typedDst.qos_topic_query_dispatch = null;
        }
        if ((typedDst.qos_transfer_mode == null) && (typedSrc.qos_transfer_mode != null)) {
            typedDst.qos_transfer_mode = (DataWriterTransferModeQosPolicy) DataWriterTransferModeQosPolicy.create();
        }
        if (typedSrc.qos_transfer_mode != null) {
            typedDst.qos_transfer_mode = (DataWriterTransferModeQosPolicy) typedDst.qos_transfer_mode.copy_from(typedSrc.qos_transfer_mode);
        } else {
            typedDst.qos_transfer_mode = null;
        }
        if ((typedDst.qos_type_support == null) && (typedSrc.qos_type_support != null)) {
            typedDst.qos_type_support = (TypeSupportQosPolicy) TypeSupportQosPolicy.create();
        }
        if (typedSrc.qos_type_support != null) {
            typedDst.qos_type_support = (TypeSupportQosPolicy) typedDst.qos_type_support.copy_from(typedSrc.qos_type_support);
        } else {
            typedDst.qos_type_support = null;
        }
        // Integer is immutable, so the box is shared. A null copies across as null, keeping absent
        // distinct from zero.
        typedDst.max_sample_serialized_size = typedSrc.max_sample_serialized_size;
        // The locator list follows the nested-object pattern, so how it is duplicated depends on
        // LocatorInfoList.create and copy_from.
        if ((typedDst.unicast_locators == null) && (typedSrc.unicast_locators != null)) {
            typedDst.unicast_locators = (LocatorInfoList) LocatorInfoList.create();
        }
        if (typedSrc.unicast_locators != null) {
            typedDst.unicast_locators = (LocatorInfoList) typedDst.unicast_locators.copy_from(typedSrc.unicast_locators);
        } else {
            typedDst.unicast_locators = null;
        }
        // Last field copied. A field added to the class without a block here would keep its old
        // destination value after copy_from, leaving the copy unequal to its source.
        if ((typedDst.trust_info == null) && (typedSrc.trust_info != null)) {
            typedDst.trust_info = (EndpointTrustInfo) EndpointTrustInfo.create();
        }
        if (typedSrc.trust_info != null) {
            typedDst.trust_info = (EndpointTrustInfo) typedDst.trust_info.copy_from(typedSrc.trust_info);
        } else {
            typedDst.trust_info = null;
        }
        // Returning this lets callers chain or cast the result, as this class does with its nested
        // types; the copy constructor ignores it.
        return this;
    }

    /**
     * Prints at indent 0 with a non-null description, so the header line written by the
     * two-argument form is included.
     */
    public String toString(){
        return toString("", 0);
    }

    /**
     * Builds a multi-line dump: an optional header naming desc, then one entry per field at indent
     * + 1, in declaration order. Nested objects print themselves, receiving the field name and the
     * deeper indent, so nesting depth shows as indentation. Strings and the Integer print on a
     * single name: value line, and null fields print as name: null.
     */
    public String toString(String desc, int indent) {

        // Collects the text piece by piece and is converted to a String once, at the end.
        StringBuffer strBuffer = new StringBuffer();

        // A null desc skips the header, letting a caller place these lines under a heading it
        // writes itself. The field lines are still indented at indent + 1.
        if(desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // The label passed down ends in a space. How it appears in the output is decided by
        // GUID_t.toString, since this class only supplies it.
        if(this.dds_guid != null) {
            strBuffer.append(this.dds_guid.toString("dds_guid ", indent+1));
        } else {
            // A null field still gets its own indented line, so every field name appears in the
            // output whether set or not.
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("dds_guid: null\n");
        }
        if(this.status_liveliness_lost != null) {
            strBuffer.append(this.status_liveliness_lost.toString("status_liveliness_lost ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_liveliness_lost: null\n");
        }
        if(this.status_offered_deadline_missed != null) {
            strBuffer.append(this.status_offered_deadline_missed.toString("status_offered_deadline_missed ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_offered_deadline_missed: null\n");
        }
        if(this.status_offered_incompatible_qos != null) {
            strBuffer.append(this.status_offered_incompatible_qos.toString("status_offered_incompatible_qos ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_offered_incompatible_qos: null\n");
        }
        if(this.status_publication_matched != null) {
            strBuffer.append(this.status_publication_matched.toString("status_publication_matched ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_publication_matched: null\n");
        }
        // The _1 companion prints under its own label, so the two publication-matched statuses can
        // be told apart in the dump.
        if(this.status_publication_matched_1 != null) {
            strBuffer.append(this.status_publication_matched_1.toString("status_publication_matched_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_publication_matched_1: null\n");
        }
        if(this.status_reliable_activity_changed != null) {
            strBuffer.append(this.status_reliable_activity_changed.toString("status_reliable_activity_changed ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_reliable_activity_changed: null\n");
        }
        // Strings are appended as they are, without quotes, after the indent and the label.
        if(this.topic_name != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("topic_name: ").append(this.topic_name).append("\n");
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("topic_name: null\n");
        }
        if(this.registered_type_name != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("registered_type_name: ").append(this.registered_type_name).append("\n");
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("registered_type_name: null\n");
        }
        // QoS blocks follow, each nested policy printing its own subtree at indent + 1 under its
        // field name.
        if(this.qos_durability != null) {
            strBuffer.append(this.qos_durability.toString("qos_durability ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_durability: null\n");
        }
        if(this.qos_durability_service != null) {
            strBuffer.append(this.qos_durability_service.toString("qos_durability_service ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_durability_service: null\n");
        }
        if(this.qos_deadline != null) {
            strBuffer.append(this.qos_deadline.toString("qos_deadline ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_deadline: null\n");
        }
        if(this.qos_latency_budget != null) {
            strBuffer.append(this.qos_latency_budget.toString("qos_latency_budget ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_latency_budget: null\n");
        }
        if(this.qos_liveliness != null) {
            strBuffer.append(this.qos_liveliness.toString("qos_liveliness ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_liveliness: null\n");
        }
        if(this.qos_reliability != null) {
            strBuffer.append(this.qos_reliability.toString("qos_reliability ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_reliability: null\n");
        }
        if(this.qos_destination_order != null) {
            strBuffer.append(this.qos_destination_order.toString("qos_destination_order ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_destination_order: null\n");
        }
        if(this.qos_history != null) {
            strBuffer.append(this.qos_history.toString("qos_history ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_history: null\n");
        }
        if(this.qos_resource_limits != null) {
            strBuffer.append(this.qos_resource_limits.toString("qos_resource_limits ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_resource_limits: null\n");
        }
        if(this.qos_resource_limits_1 != null) {
            strBuffer.append(this.qos_resource_limits_1.toString("qos_resource_limits_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_resource_limits_1: null\n");
        }
        if(this.qos_transport_priority != null) {
            strBuffer.append(this.qos_transport_priority.toString("qos_transport_priority ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_transport_priority: null\n");
        }
        if(this.qos_lifespan != null) {
            strBuffer.append(this.qos_lifespan.toString("qos_lifespan ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_lifespan: null\n");
        }
        if(this.qos_user_data != null) {
            strBuffer.append(this.qos_user_data.toString("qos_user_data ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_user_data: null\n");
        }
        if(this.qos_ownership != null) {
            strBuffer.append(this.qos_ownership.toString("qos_ownership ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_ownership: null\n");
        }
        if(this.qos_ownership_strength != null) {
            strBuffer.append(this.qos_ownership_strength.toString("qos_ownership_strength ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_ownership_strength: null\n");
        }
        if(this.qos_writer_data_lifecycle != null) {
            strBuffer.append(this.qos_writer_data_lifecycle.toString("qos_writer_data_lifecycle ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_writer_data_lifecycle: null\n");
        }
        if(this.qos_representation != null) {
            strBuffer.append(this.qos_representation.toString("qos_representation ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_representation: null\n");
        }
        if(this.qos_property != null) {
            strBuffer.append(this.qos_property.toString("qos_property ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_property: null\n");
        }
        if(this.qos_data_tags != null) {
            strBuffer.append(this.qos_data_tags.toString("qos_data_tags ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_data_tags: null\n");
        }
        if(this.qos_writer_resource_limits != null) {
            strBuffer.append(this.qos_writer_resource_limits.toString("qos_writer_resource_limits ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_writer_resource_limits: null\n");
        }
        if(this.qos_writer_resource_limits_1 != null) {
            strBuffer.append(this.qos_writer_resource_limits_1.toString("qos_writer_resource_limits_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_writer_resource_limits_1: null\n");
        }
        if(this.qos_protocol != null) {
            strBuffer.append(this.qos_protocol.toString("qos_protocol ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_protocol: null\n");
        }
        if(this.qos_protocol_1 != null) {
            strBuffer.append(this.qos_protocol_1.toString("qos_protocol_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_protocol_1: null\n");
        }
        if(this.qos_publication_name != null) {
            strBuffer.append(this.qos_publication_name.toString("qos_publication_name ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_publication_name: null\n");
        }
        if(this.qos_transport_selection != null) {
            strBuffer.append(this.qos_transport_selection.toString("qos_transport_selection ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_transport_selection: null\n");
        }
        if(this.qos_unicast != null) {
            strBuffer.append(this.qos_unicast.toString("qos_unicast ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_unicast: null\n");
        }
        if(this.qos_encapsulation != null) {
            strBuffer.append(this.qos_encapsulation.toString("qos_encapsulation ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_encapsulation: null\n");
        }
        if(this.qos_publish_mode != null) {
            strBuffer.append(this.qos_publish_mode.toString("qos_publish_mode ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_publish_mode: null\n");
        }
        if(this.qos_service != null) {
            strBuffer.append(this.qos_service.toString("qos_service ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_service: null\n");
        }
        if(this.qos_batch != null) {
            strBuffer.append(this.qos_batch.toString("qos_batch ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_batch: null\n");
        }
        if(this.qos_multi_channel != null) {
            strBuffer.append(this.qos_multi_channel.toString("qos_multi_channel ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_multi_channel: null\n");
        }
        if(this.qos_availability != null) {
            strBuffer.append(this.qos_availability.toString("qos_availability ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_availability: null\n");
        }
        if(this.qos_topic_query_dispatch != null) {
            strBuffer.append(this.qos_topic_query_dispatch.toString("qos_topic_query_dispatch ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_topic_query_dispatch: null\n");
        }
        if(this.qos_transfer_mode != null) {
            strBuffer.append(this.qos_transfer_mode.toString("qos_transfer_mode ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_transfer_mode: null\n");
        }
        if(this.qos_type_support != null) {
            strBuffer.append(this.qos_type_support.toString("qos_type_support ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_type_support: null\n");
        }
        // StringBuffer.append(Object) writes the Integer's decimal value, giving for example
        // max_sample_serialized_size: 64 on its own line.
        if(this.max_sample_serialized_size != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("max_sample_serialized_size: ").append(this.max_sample_serialized_size).append("\n");
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("max_sample_serialized_size: null\n");
        }
        // Printed through LocatorInfoList.toString with the deeper indent, like the other nested
        // fields.
        if(this.unicast_locators != null) {
            strBuffer.append(this.unicast_locators.toString("unicast_locators ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("unicast_locators: null\n");
        }
        // Last entry; a field added to the class must be added here too, or it will not appear in
        // the dump.
        if(this.trust_info != null) {
            strBuffer.append(this.trust_info.toString("trust_info ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("trust_info: null\n");
        }



        // Returns the accumulated text as one String; nothing is printed or logged by this method
        // itself.
        return strBuffer.toString();
    }  

}
