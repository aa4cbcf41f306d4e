/*
 * Holds the fifteen QoS policy values of a monitored topic as public, mutable members and gives
 * them value semantics. Each member is its own policy object, built eagerly when the TopicQos is
 * constructed, and every operation here delegates to the matching member operation in declaration
 * order. clear() resets the members in place, copy_from() copies into the existing members, and
 * equals() and hashCode() both use all fifteen members. toString() nests each member's text one
 * indent level below the heading.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::TopicQos.
 */
public class TopicQos implements Copyable, Serializable {

    /**
     * Fixed value, so Java serialization accepts streams written by earlier builds while the
     * fields stay compatible; serializing also needs every member type to be Serializable.
     */
    private static final long serialVersionUID = 572243392L;

    /**
     * Each member is built by its own type's create() factory in a field initializer, so any
     * TopicQos made by a constructor starts with no null members.
     */
    public TopicDataQosPolicy topic_data = (TopicDataQosPolicy) TopicDataQosPolicy.create();

    public DurabilityQosPolicy durability = (DurabilityQosPolicy) DurabilityQosPolicy.create();

    public DurabilityServiceQosPolicy durability_service = (DurabilityServiceQosPolicy) DurabilityServiceQosPolicy.create();

    public DeadlineQosPolicy deadline = (DeadlineQosPolicy) DeadlineQosPolicy.create();

    public LatencyBudgetQosPolicy latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();

    public LivelinessQosPolicy liveliness = (LivelinessQosPolicy) LivelinessQosPolicy.create();

    public ReliabilityQosPolicy reliability = (ReliabilityQosPolicy) ReliabilityQosPolicy.create();

    public DestinationOrderQosPolicy destination_order = (DestinationOrderQosPolicy) DestinationOrderQosPolicy.create();

    public HistoryQosPolicy history = (HistoryQosPolicy) HistoryQosPolicy.create();

    public ResourceLimitsQosPolicy resource_limits = (ResourceLimitsQosPolicy) ResourceLimitsQosPolicy.create();

    public TransportPriorityQosPolicy transport_priority = (TransportPriorityQosPolicy) TransportPriorityQosPolicy.create();

    public LifespanQosPolicy lifespan = (LifespanQosPolicy) LifespanQosPolicy.create();

    public OwnershipQosPolicy ownership = (OwnershipQosPolicy) OwnershipQosPolicy.create();

    public DataRepresentationQosPolicy representation = (DataRepresentationQosPolicy) DataRepresentationQosPolicy.create();

    public TopicProtocolQosPolicy protocol = (TopicProtocolQosPolicy) TopicProtocolQosPolicy.create();

    /**
     * The field initializers run before this empty body, so the members already exist when it
     * returns.
     */
    public TopicQos() {

    }

    /**
     * Copy constructor.
     *
     * @param other the TopicQos to copy
     */
    public TopicQos(TopicQos other) {

        // Builds every member first, because copy_from writes into the existing member objects
        // instead of allocating new ones.
        this();
        // The returned reference is ignored, since copy_from returns this object.
        copy_from(other);
    }

    /**
     * Allocates a new TopicQos with every member at its initial value.
     */
    public static Object create() {

        TopicQos self;
        self = new TopicQos();
        // The constructor already created every member, so this extra reset makes create() give
        // the same state as calling clear() on a reused object.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Only clear() checks members for null; a null member is skipped here, but equals,
        // hashCode, copy_from and toString dereference every member without a check.
        if (topic_data != null) {
            topic_data.clear();
        }
        if (durability != null) {
            durability.clear();
        }
        if (durability_service != null) {
            durability_service.clear();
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
        if (transport_priority != null) {
            transport_priority.clear();
        }
        if (lifespan != null) {
            lifespan.clear();
        }
        if (ownership != null) {
            ownership.clear();
        }
        if (representation != null) {
            representation.clear();
        }
        if (protocol != null) {
            protocol.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        // Identity is not checked first, so comparing an object with itself still walks all
        // fifteen members.
        if (o == null) {
            return false;
        }

        // Exact class comparison means a subclass instance is never equal to a plain TopicQos,
        // even with equal members, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        TopicQos otherObj = (TopicQos) o;

        // Checks stop at the first member that differs, in declaration order.
        if (!topic_data.equals(otherObj.topic_data)) {
            return false;
        }
        if (!durability.equals(otherObj.durability)) {
            return false;
        }
        if (!durability_service.equals(otherObj.durability_service)) {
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
        if (!transport_priority.equals(otherObj.transport_priority)) {
            return false;
        }
        if (!lifespan.equals(otherObj.lifespan)) {
            return false;
        }
        if (!ownership.equals(otherObj.ownership)) {
            return false;
        }
        if (!representation.equals(otherObj.representation)) {
            return false;
        }
        if (!protocol.equals(otherObj.protocol)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same members equals compares, so equal objects hash
        // alike; with member hashes h1 and h2 the first two steps give 31 + h1, then 961 + 31*h1 +
        // h2, and later steps wrap silently on int overflow.
        int __result = 1;
        __result = 31 * __result + topic_data.hashCode();
        __result = 31 * __result + durability.hashCode();
        __result = 31 * __result + durability_service.hashCode();
        __result = 31 * __result + deadline.hashCode();
        __result = 31 * __result + latency_budget.hashCode();
        __result = 31 * __result + liveliness.hashCode();
        __result = 31 * __result + reliability.hashCode();
        __result = 31 * __result + destination_order.hashCode();
        __result = 31 * __result + history.hashCode();
        __result = 31 * __result + resource_limits.hashCode();
        __result = 31 * __result + transport_priority.hashCode();
        __result = 31 * __result + lifespan.hashCode();
        __result = 31 * __result + ownership.hashCode();
        __result = 31 * __result + representation.hashCode();
        __result = 31 * __result + protocol.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a TopicQos, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src that is not a TopicQos throws ClassCastException here, and a null src throws
        // NullPointerException at the first member access.
        TopicQos typedSrc = (TopicQos) src;
        TopicQos typedDst = this;

        // Each destination member copies in place, and the field is then set to whatever that
        // member's copy_from returns, cast back to the member type.
        typedDst.topic_data = (TopicDataQosPolicy) typedDst.topic_data.copy_from(typedSrc.topic_data);
        typedDst.durability = (DurabilityQosPolicy) typedDst.durability.copy_from(typedSrc.durability);
        typedDst.durability_service = (DurabilityServiceQosPolicy) typedDst.durability_service.copy_from(typedSrc.durability_service);
        typedDst.deadline = (DeadlineQosPolicy) typedDst.deadline.copy_from(typedSrc.deadline);
        typedDst.latency_budget = (LatencyBudgetQosPolicy) typedDst.latency_budget.copy_from(typedSrc.latency_budget);
        typedDst.liveliness = (LivelinessQosPolicy) typedDst.liveliness.copy_from(typedSrc.liveliness);
        typedDst.reliability = (ReliabilityQosPolicy) typedDst.reliability.copy_from(typedSrc.reliability);
        typedDst.destination_order = (DestinationOrderQosPolicy) typedDst.destination_order.copy_from(typedSrc.destination_order);
        typedDst.history = (HistoryQosPolicy) typedDst.history.copy_from(typedSrc.history);
        typedDst.resource_limits = (ResourceLimitsQosPolicy) typedDst.resource_limits.copy_from(typedSrc.resource_limits);
        typedDst.transport_priority = (TransportPriorityQosPolicy) typedDst.transport_priority.copy_from(typedSrc.transport_priority);
        typedDst.lifespan = (LifespanQosPolicy) typedDst.lifespan.copy_from(typedSrc.lifespan);
        typedDst.ownership = (OwnershipQosPolicy) typedDst.ownership.copy_from(typedSrc.ownership);
        typedDst.representation = (DataRepresentationQosPolicy) typedDst.representation.copy_from(typedSrc.representation);
        typedDst.protocol = (TopicProtocolQosPolicy) typedDst.protocol.copy_from(typedSrc.protocol);

        // Returning this lets callers chain calls or assign the result, as the Copyable contract
        // uses an Object return.
        return this;
    }

    @Override
    public String toString() {
        // Passes a non-null heading at level 0, so a heading line is always written and the
        // members appear at level 1.
        return toString("", 0);
    }

    /**
     * Printable form of this TopicQos, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        // StringBuffer is synchronized, which costs a little but does not change the text
        // produced.
        StringBuffer strBuffer = new StringBuffer();

        // A null heading leaves out only the heading line; the members are still indented at
        // indent + 1, so for indent 2 the heading sits at level 2 and each member at level 3.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each member gets its field name plus a trailing space as its heading and formats its own
        // nested members, so the output depth grows by one for every level of nesting.
        strBuffer.append(topic_data.toString("topic_data ", indent + 1));
        strBuffer.append(durability.toString("durability ", indent + 1));
        strBuffer.append(durability_service.toString("durability_service ", indent + 1));
        strBuffer.append(deadline.toString("deadline ", indent + 1));
        strBuffer.append(latency_budget.toString("latency_budget ", indent + 1));
        strBuffer.append(liveliness.toString("liveliness ", indent + 1));
        strBuffer.append(reliability.toString("reliability ", indent + 1));
        strBuffer.append(destination_order.toString("destination_order ", indent + 1));
        strBuffer.append(history.toString("history ", indent + 1));
        strBuffer.append(resource_limits.toString("resource_limits ", indent + 1));
        strBuffer.append(transport_priority.toString("transport_priority ", indent + 1));
        strBuffer.append(lifespan.toString("lifespan ", indent + 1));
        strBuffer.append(ownership.toString("ownership ", indent + 1));
        strBuffer.append(representation.toString("representation ", indent + 1));
        strBuffer.append(protocol.toString("protocol ", indent + 1));

        return strBuffer.toString();
    }

}
