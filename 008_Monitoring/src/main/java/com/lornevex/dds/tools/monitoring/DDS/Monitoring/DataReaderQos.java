/*
 * DataReaderQos gathers 27 reader QoS policy objects into one value, each held in a public field
 * and built through that policy type's own create(). Every operation here (clear, equals,
 * hashCode, copy_from, toString) walks the members in the same declaration order and hands each
 * one to the matching method of that member. The copy constructor depends on the field
 * initializers having already built every member, because copy_from writes into the destination's
 * existing members. Every member except through clear() is dereferenced without a null check, so
 * the members must stay non-null for those operations to work.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DataReaderQos.
 */
public class DataReaderQos implements Copyable, Serializable {

    /**
     * Java serialization compares this value when reading a stream back, so changing it makes
     * previously serialized DataReaderQos objects fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 743618790L;

    /**
     * Each policy's create() returns Object, so every initializer casts to the field's type; each
     * instance therefore starts with its own fresh member objects, not shared ones, as long as
     * create() allocates anew.
     */
    public DurabilityQosPolicy durability = (DurabilityQosPolicy) DurabilityQosPolicy.create();

    public DeadlineQosPolicy deadline = (DeadlineQosPolicy) DeadlineQosPolicy.create();

    public LatencyBudgetQosPolicy latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();

    public LivelinessQosPolicy liveliness = (LivelinessQosPolicy) LivelinessQosPolicy.create();

    public ReliabilityQosPolicy reliability = (ReliabilityQosPolicy) ReliabilityQosPolicy.create();

    public DestinationOrderQosPolicy destination_order = (DestinationOrderQosPolicy) DestinationOrderQosPolicy.create();

    public HistoryQosPolicy history = (HistoryQosPolicy) HistoryQosPolicy.create();

    public ResourceLimitsQosPolicy resource_limits = (ResourceLimitsQosPolicy) ResourceLimitsQosPolicy.create();

    public UserDataQosPolicy user_data = (UserDataQosPolicy) UserDataQosPolicy.create();

    public OwnershipQosPolicy ownership = (OwnershipQosPolicy) OwnershipQosPolicy.create();

    public TimeBasedFilterQosPolicy time_based_filter = (TimeBasedFilterQosPolicy) TimeBasedFilterQosPolicy.create();

    public ReaderDataLifecycleQosPolicy reader_data_lifecycle = (ReaderDataLifecycleQosPolicy) ReaderDataLifecycleQosPolicy.create();

    public DataRepresentationQosPolicy representation = (DataRepresentationQosPolicy) DataRepresentationQosPolicy.create();

    public TypeConsistencyEnforcementQosPolicy type_consistency = (TypeConsistencyEnforcementQosPolicy) TypeConsistencyEnforcementQosPolicy.create();

    public PropertyQosPolicy property = (PropertyQosPolicy) PropertyQosPolicy.create();

    public DataTagQosPolicy data_tags = (DataTagQosPolicy) DataTagQosPolicy.create();

    public DataReaderResourceLimitsQosPolicy reader_resource_limits = (DataReaderResourceLimitsQosPolicy) DataReaderResourceLimitsQosPolicy.create();

    public DataReaderProtocolQosPolicy protocol = (DataReaderProtocolQosPolicy) DataReaderProtocolQosPolicy.create();

    public TransportSelectionQosPolicy transport_selection = (TransportSelectionQosPolicy) TransportSelectionQosPolicy.create();

    public TransportUnicastQosPolicy unicast = (TransportUnicastQosPolicy) TransportUnicastQosPolicy.create();

    public TransportMulticastQosPolicy multicast = (TransportMulticastQosPolicy) TransportMulticastQosPolicy.create();

    public TransportEncapsulationQosPolicy encapsulation = (TransportEncapsulationQosPolicy) TransportEncapsulationQosPolicy.create();

    public ServiceQosPolicy service = (ServiceQosPolicy) ServiceQosPolicy.create();

    public AvailabilityQosPolicy availability = (AvailabilityQosPolicy) AvailabilityQosPolicy.create();

    /**
     * Named subscription_name but typed as the shared EntityNameQosPolicy, so its rules come from
     * that type rather than from anything reader-specific here.
     */
    public EntityNameQosPolicy subscription_name = (EntityNameQosPolicy) EntityNameQosPolicy.create();

    public TransportPriorityQosPolicy transport_priority = (TransportPriorityQosPolicy) TransportPriorityQosPolicy.create();

    public TypeSupportQosPolicy type_support = (TypeSupportQosPolicy) TypeSupportQosPolicy.create();

    /**
     * Nothing to do here: all 27 members are already built by the field initializers before this
     * body runs.
     */
    public DataReaderQos() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DataReaderQos to copy
     */
    public DataReaderQos(DataReaderQos other) {

        // Delegating here runs the field initializers first, so every destination member exists
        // before copy_from dereferences it; the members are then overwritten with the source's
        // values.
        this();
        // A null other reaches copy_from and fails with a NullPointerException on the first member
        // read, since copy_from does not check its argument.
        copy_from(other);
    }

    /**
     * Allocates a new DataReaderQos with every member at its initial value.
     */
    public static Object create() {

        // Returns Object instead of DataReaderQos, so callers must cast the result, the same way
        // the field initializers above cast each policy's create().
        DataReaderQos self;
        self = new DataReaderQos();
        // The members are already fresh from their initializers; clear() then resets each of them
        // once more through its own clear(), so create() yields the same state as a cleared,
        // reused object.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Resets every member in place and keeps the same member objects; a member that was set to
        // null is skipped and stays null, which is the only operation here that tolerates a null
        // member.
        if (durability != null) {
            durability.clear();
        }
        if (deadline != null) {
            deadline.clear();
        }
        if (latency_budget != null) {
            latency_budget.clear();
        }
        if (liveliness != null) {
            liveliness.clear();
        }
        if (reliability != null) {
            reliability.clear();
        }
        if (destination_order != null) {
            destination_order.clear();
        }
        if (history != null) {
            history.clear();
        }
        if (resource_limits != null) {
            resource_limits.clear();
        }
        if (user_data != null) {
            user_data.clear();
        }
        if (ownership != null) {
            ownership.clear();
        }
        if (time_based_filter != null) {
            time_based_filter.clear();
        }
        if (reader_data_lifecycle != null) {
            reader_data_lifecycle.clear();
        }
        if (representation != null) {
            representation.clear();
        }
        if (type_consistency != null) {
            type_consistency.clear();
        }
        if (property != null) {
            property.clear();
        }
        if (data_tags != null) {
            data_tags.clear();
        }
        if (reader_resource_limits != null) {
            reader_resource_limits.clear();
        }
        if (protocol != null) {
            protocol.clear();
        }
        if (transport_selection != null) {
            transport_selection.clear();
        }
        if (unicast != null) {
            unicast.clear();
        }
        if (multicast != null) {
            multicast.clear();
        }
        if (encapsulation != null) {
            encapsulation.clear();
        }
        if (service != null) {
            service.clear();
        }
        if (availability != null) {
            availability.clear();
        }
        if (subscription_name != null) {
            subscription_name.clear();
        }
        if (transport_priority != null) {
            transport_priority.clear();
        }
        if (type_support != null) {
            type_support.clear();
        }
    }

    /**
     * Two DataReaderQos objects are equal only when all 27 members are equal by their own equals,
     * checked in declaration order and stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing exact runtime classes, rather than using instanceof, means an instance of a
        // subclass is never equal to a plain DataReaderQos, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        DataReaderQos otherObj = (DataReaderQos) o;

        // Each member is compared with its own equals and the receiver's member is dereferenced
        // directly, so a null member on this side throws a NullPointerException instead of
        // returning false.
        if (!durability.equals(otherObj.durability)) {
            return false;
        }
        if (!deadline.equals(otherObj.deadline)) {
            return false;
        }
        if (!latency_budget.equals(otherObj.latency_budget)) {
            return false;
        }
        if (!liveliness.equals(otherObj.liveliness)) {
            return false;
        }
        if (!reliability.equals(otherObj.reliability)) {
            return false;
        }
        if (!destination_order.equals(otherObj.destination_order)) {
            return false;
        }
        if (!history.equals(otherObj.history)) {
            return false;
        }
        if (!resource_limits.equals(otherObj.resource_limits)) {
            return false;
        }
        if (!user_data.equals(otherObj.user_data)) {
            return false;
        }
        if (!ownership.equals(otherObj.ownership)) {
            return false;
        }
        if (!time_based_filter.equals(otherObj.time_based_filter)) {
            return false;
        }
        if (!reader_data_lifecycle.equals(otherObj.reader_data_lifecycle)) {
            return false;
        }
        if (!representation.equals(otherObj.representation)) {
            return false;
        }
        if (!type_consistency.equals(otherObj.type_consistency)) {
            return false;
        }
        if (!property.equals(otherObj.property)) {
            return false;
        }
        if (!data_tags.equals(otherObj.data_tags)) {
            return false;
        }
        if (!reader_resource_limits.equals(otherObj.reader_resource_limits)) {
            return false;
        }
        if (!protocol.equals(otherObj.protocol)) {
            return false;
        }
        if (!transport_selection.equals(otherObj.transport_selection)) {
            return false;
        }
        if (!unicast.equals(otherObj.unicast)) {
            return false;
        }
        if (!multicast.equals(otherObj.multicast)) {
            return false;
        }
        if (!encapsulation.equals(otherObj.encapsulation)) {
            return false;
        }
        if (!service.equals(otherObj.service)) {
            return false;
        }
        if (!availability.equals(otherObj.availability)) {
            return false;
        }
        if (!subscription_name.equals(otherObj.subscription_name)) {
            return false;
        }
        if (!transport_priority.equals(otherObj.transport_priority)) {
            return false;
        }
        if (!type_support.equals(otherObj.type_support)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the same 27 members that equals compares, so equal objects get equal hashes as long as
     * each member's hashCode agrees with its equals.
     */
    @Override
    public int hashCode() {
        // Standard 31-multiplier fold starting from 1; for example, with only two members hashing
        // to 5 and 7 it would give 31 * (31 * 1 + 5) + 7 = 31 * 36 + 7 = 1123, and larger sums
        // simply wrap around in int arithmetic.
        int __result = 1;
        // Because the members are public and mutable, changing one after the object is placed in a
        // hash-based collection changes this hash and the collection will no longer find it.
        __result = 31 * __result + durability.hashCode();
        __result = 31 * __result + deadline.hashCode();
        __result = 31 * __result + latency_budget.hashCode();
        __result = 31 * __result + liveliness.hashCode();
        __result = 31 * __result + reliability.hashCode();
        __result = 31 * __result + destination_order.hashCode();
        __result = 31 * __result + history.hashCode();
        __result = 31 * __result + resource_limits.hashCode();
        __result = 31 * __result + user_data.hashCode();
        __result = 31 * __result + ownership.hashCode();
        __result = 31 * __result + time_based_filter.hashCode();
        __result = 31 * __result + reader_data_lifecycle.hashCode();
        __result = 31 * __result + representation.hashCode();
        __result = 31 * __result + type_consistency.hashCode();
        __result = 31 * __result + property.hashCode();
        __result = 31 * __result + data_tags.hashCode();
        __result = 31 * __result + reader_resource_limits.hashCode();
        __result = 31 * __result + protocol.hashCode();
        __result = 31 * __result + transport_selection.hashCode();
        __result = 31 * __result + unicast.hashCode();
        __result = 31 * __result + multicast.hashCode();
        __result = 31 * __result + encapsulation.hashCode();
        __result = 31 * __result + service.hashCode();
        __result = 31 * __result + availability.hashCode();
        __result = 31 * __result + subscription_name.hashCode();
        __result = 31 * __result + transport_priority.hashCode();
        __result = 31 * __result + type_support.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DataReaderQos, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // The cast throws a ClassCastException when src is not a DataReaderQos; a null src passes
        // the cast and then fails with a NullPointerException at the first member read below.
        DataReaderQos typedSrc = (DataReaderQos) src;
        DataReaderQos typedDst = this;

        // Each destination member copies from the matching source member through its own
        // copy_from, and whatever that call returns is stored back in the field, so the field ends
        // up holding the object the member's copy_from hands back.
        typedDst.durability = (DurabilityQosPolicy) typedDst.durability.copy_from(typedSrc.durability);
        typedDst.deadline = (DeadlineQosPolicy) typedDst.deadline.copy_from(typedSrc.deadline);
        typedDst.latency_budget = (LatencyBudgetQosPolicy) typedDst.latency_budget.copy_from(typedSrc.latency_budget);
        typedDst.liveliness = (LivelinessQosPolicy) typedDst.liveliness.copy_from(typedSrc.liveliness);
        typedDst.reliability = (ReliabilityQosPolicy) typedDst.reliability.copy_from(typedSrc.reliability);
        typedDst.destination_order = (DestinationOrderQosPolicy) typedDst.destination_order.copy_from(typedSrc.destination_order);
        typedDst.history = (HistoryQosPolicy) typedDst.history.copy_from(typedSrc.history);
        typedDst.resource_limits = (ResourceLimitsQosPolicy) typedDst.resource_limits.copy_from(typedSrc.resource_limits);
        typedDst.user_data = (UserDataQosPolicy) typedDst.user_data.copy_from(typedSrc.user_data);
        typedDst.ownership = (OwnershipQosPolicy) typedDst.ownership.copy_from(typedSrc.ownership);
        typedDst.time_based_filter = (TimeBasedFilterQosPolicy) typedDst.time_based_filter.copy_from(typedSrc.time_based_filter);
        typedDst.reader_data_lifecycle = (ReaderDataLifecycleQosPolicy) typedDst.reader_data_lifecycle.copy_from(typedSrc.reader_data_lifecycle);
        typedDst.representation = (DataRepresentationQosPolicy) typedDst.representation.copy_from(typedSrc.representation);
        typedDst.type_consistency = (TypeConsistencyEnforcementQosPolicy) typedDst.type_consistency.copy_from(typedSrc.type_consistency);
        typedDst.property = (PropertyQosPolicy) typedDst.property.copy_from(typedSrc.property);
        typedDst.data_tags = (DataTagQosPolicy) typedDst.data_tags.copy_from(typedSrc.data_tags);
        typedDst.reader_resource_limits = (DataReaderResourceLimitsQosPolicy) typedDst.reader_resource_limits.copy_from(typedSrc.reader_resource_limits);
        typedDst.protocol = (DataReaderProtocolQosPolicy) typedDst.protocol.copy_from(typedSrc.protocol);
        typedDst.transport_selection = (TransportSelectionQosPolicy) typedDst.transport_selection.copy_from(typedSrc.transport_selection);
        typedDst.unicast = (TransportUnicastQosPolicy) typedDst.unicast.copy_from(typedSrc.unicast);
        typedDst.multicast = (TransportMulticastQosPolicy) typedDst.multicast.copy_from(typedSrc.multicast);
        typedDst.encapsulation = (TransportEncapsulationQosPolicy) typedDst.encapsulation.copy_from(typedSrc.encapsulation);
        typedDst.service = (ServiceQosPolicy) typedDst.service.copy_from(typedSrc.service);
        typedDst.availability = (AvailabilityQosPolicy) typedDst.availability.copy_from(typedSrc.availability);
        typedDst.subscription_name = (EntityNameQosPolicy) typedDst.subscription_name.copy_from(typedSrc.subscription_name);
        typedDst.transport_priority = (TransportPriorityQosPolicy) typedDst.transport_priority.copy_from(typedSrc.transport_priority);
        typedDst.type_support = (TypeSupportQosPolicy) typedDst.type_support.copy_from(typedSrc.type_support);

        // Returning this satisfies the Copyable contract and lets a caller chain the call; the
        // copy constructor ignores the returned value.
        return this;
    }

    @Override
    public String toString() {
        // Passes a non-null heading at indent 0, so the heading branch below always runs for this
        // form, followed by every member at level 1.
        return toString("", 0);
    }

    /**
     * Printable form of this DataReaderQos, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        // Builds the whole text in one buffer; each member contributes its own block, so the
        // output has no separators beyond what the members write themselves.
        StringBuffer strBuffer = new StringBuffer();

        // A null desc drops only the heading line; the members are still printed at indent + 1.
        // For example, with indent 2 the heading sits at level 2 and each member block at level 3.
        if (desc != null) {
            // CdrHelper.printIndent appends the indentation for the given level to the buffer
            // before the heading text.
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each member prints itself one level deeper than the heading, using its field name with a
        // trailing space as the label, in the same order the fields are declared.
        strBuffer.append(durability.toString("durability ", indent + 1));
        strBuffer.append(deadline.toString("deadline ", indent + 1));
        strBuffer.append(latency_budget.toString("latency_budget ", indent + 1));
        strBuffer.append(liveliness.toString("liveliness ", indent + 1));
        strBuffer.append(reliability.toString("reliability ", indent + 1));
        strBuffer.append(destination_order.toString("destination_order ", indent + 1));
        strBuffer.append(history.toString("history ", indent + 1));
        strBuffer.append(resource_limits.toString("resource_limits ", indent + 1));
        strBuffer.append(user_data.toString("user_data ", indent + 1));
        strBuffer.append(ownership.toString("ownership ", indent + 1));
        strBuffer.append(time_based_filter.toString("time_based_filter ", indent + 1));
        strBuffer.append(reader_data_lifecycle.toString("reader_data_lifecycle ", indent + 1));
        strBuffer.append(representation.toString("representation ", indent + 1));
        strBuffer.append(type_consistency.toString("type_consistency ", indent + 1));
        strBuffer.append(property.toString("property ", indent + 1));
        strBuffer.append(data_tags.toString("data_tags ", indent + 1));
        strBuffer.append(reader_resource_limits.toString("reader_resource_limits ", indent + 1));
        strBuffer.append(protocol.toString("protocol ", indent + 1));
        strBuffer.append(transport_selection.toString("transport_selection ", indent + 1));
        strBuffer.append(unicast.toString("unicast ", indent + 1));
        strBuffer.append(multicast.toString("multicast ", indent + 1));
        strBuffer.append(encapsulation.toString("encapsulation ", indent + 1));
        strBuffer.append(service.toString("service ", indent + 1));
        strBuffer.append(availability.toString("availability ", indent + 1));
        strBuffer.append(subscription_name.toString("subscription_name ", indent + 1));
        strBuffer.append(transport_priority.toString("transport_priority ", indent + 1));
        // The last member printed is type_support, matching the last field, so the printed order
        // lines up with the order used by equals, hashCode and copy_from.
        strBuffer.append(type_support.toString("type_support ", indent + 1));

        // Returns the assembled text; nothing is cached, so every call rebuilds the string from
        // the current member values.
        return strBuffer.toString();
    }

}
