/*
 * Holds 32 QoS policy objects as public fields and gives them value semantics. Each field starts
 * as the object its policy type's create() returns. clear, equals, hashCode, copy_from and
 * toString each walk all 32 fields in declaration order, calling the policy's method of the same
 * name. copy_from writes into the existing member objects, so the copy constructor first lets the
 * field initializers allocate them. Only clear accepts a null field; the other four methods
 * dereference every field, so fields must stay non-null, and a new member needs a field plus a
 * line in each of these five methods.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DataWriterQos.
 */
public class DataWriterQos implements Copyable, Serializable {

    /**
     * Fixed stream identifier for Java serialization. A stream written with a different value
     * fails to read back, with InvalidClassException.
     */
    private static final long serialVersionUID = 1193867975L;

    /**
     * create() returns Object, hence the cast on each initializer. These initializers are what
     * make every member non-null for equals, hashCode, copy_from and toString.
     */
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

    public UserDataQosPolicy user_data = (UserDataQosPolicy) UserDataQosPolicy.create();

    public OwnershipQosPolicy ownership = (OwnershipQosPolicy) OwnershipQosPolicy.create();

    public OwnershipStrengthQosPolicy ownership_strength = (OwnershipStrengthQosPolicy) OwnershipStrengthQosPolicy.create();

    public WriterDataLifecycleQosPolicy writer_data_lifecycle = (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicy.create();

    public DataRepresentationQosPolicy representation = (DataRepresentationQosPolicy) DataRepresentationQosPolicy.create();

    public PropertyQosPolicy property = (PropertyQosPolicy) PropertyQosPolicy.create();

    public DataTagQosPolicy data_tags = (DataTagQosPolicy) DataTagQosPolicy.create();

    public DataWriterResourceLimitsQosPolicy writer_resource_limits = (DataWriterResourceLimitsQosPolicy) DataWriterResourceLimitsQosPolicy.create();

    public DataWriterProtocolQosPolicy protocol = (DataWriterProtocolQosPolicy) DataWriterProtocolQosPolicy.create();

    public EntityNameQosPolicy publication_name = (EntityNameQosPolicy) EntityNameQosPolicy.create();

    public TransportSelectionQosPolicy transport_selection = (TransportSelectionQosPolicy) TransportSelectionQosPolicy.create();

    public TransportUnicastQosPolicy unicast = (TransportUnicastQosPolicy) TransportUnicastQosPolicy.create();

    public TransportEncapsulationQosPolicy encapsulation = (TransportEncapsulationQosPolicy) TransportEncapsulationQosPolicy.create();

    public PublishModeQosPolicy publish_mode = (PublishModeQosPolicy) PublishModeQosPolicy.create();

    public ServiceQosPolicy service = (ServiceQosPolicy) ServiceQosPolicy.create();

    public BatchQosPolicy batch = (BatchQosPolicy) BatchQosPolicy.create();

    public MultiChannelQosPolicy multi_channel = (MultiChannelQosPolicy) MultiChannelQosPolicy.create();

    public AvailabilityQosPolicy availability = (AvailabilityQosPolicy) AvailabilityQosPolicy.create();

    public TopicQueryDispatchQosPolicy topic_query_dispatch = (TopicQueryDispatchQosPolicy) TopicQueryDispatchQosPolicy.create();

    public DataWriterTransferModeQosPolicy transfer_mode = (DataWriterTransferModeQosPolicy) DataWriterTransferModeQosPolicy.create();

    public TypeSupportQosPolicy type_support = (TypeSupportQosPolicy) TypeSupportQosPolicy.create();

    /**
     * Does nothing in its body: the members come from the field initializers, which run before it.
     * Unlike create(), it does not call clear().
     */
    public DataWriterQos() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DataWriterQos to copy
     */
    public DataWriterQos(DataWriterQos other) {

        // this() must come first so the field initializers have allocated every member. copy_from
        // then copies into those objects rather than creating them.
        this();
        // Passing null throws NullPointerException inside copy_from when it reads
        // other.durability, after this object has already been fully built.
        copy_from(other);
    }

    /**
     * Allocates a new DataWriterQos with every member at its initial value.
     */
    public static Object create() {

        DataWriterQos self;
        self = new DataWriterQos();
        // Resets each member to its initial value right after construction, so create() returns a
        // cleared object whatever the policy types' create() methods produced.
        self.clear();
        // The return type is Object to match the policy types' create(), so callers cast the
        // result, as the field initializers in this class do.
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Each field is tested for null because the fields are public and may be set to null. A
        // null member is skipped and stays null, whereas the other methods here throw on it.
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
        if (user_data != null) {
            user_data.clear();
        }
        if (ownership != null) {
            ownership.clear();
        }
        if (ownership_strength != null) {
            ownership_strength.clear();
        }
        if (writer_data_lifecycle != null) {
            writer_data_lifecycle.clear();
        }
        if (representation != null) {
            representation.clear();
        }
        if (property != null) {
            property.clear();
        }
        if (data_tags != null) {
            data_tags.clear();
        }
        if (writer_resource_limits != null) {
            writer_resource_limits.clear();
        }
        if (protocol != null) {
            protocol.clear();
        }
        if (publication_name != null) {
            publication_name.clear();
        }
        if (transport_selection != null) {
            transport_selection.clear();
        }
        if (unicast != null) {
            unicast.clear();
        }
        if (encapsulation != null) {
            encapsulation.clear();
        }
        if (publish_mode != null) {
            publish_mode.clear();
        }
        if (service != null) {
            service.clear();
        }
        if (batch != null) {
            batch.clear();
        }
        if (multi_channel != null) {
            multi_channel.clear();
        }
        if (availability != null) {
            availability.clear();
        }
        if (topic_query_dispatch != null) {
            topic_query_dispatch.clear();
        }
        if (transfer_mode != null) {
            transfer_mode.clear();
        }
        if (type_support != null) {
            type_support.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        // A null argument is unequal. Checking it first keeps o.getClass() below from throwing.
        if (o == null) {
            return false;
        }

        // Compares classes exactly rather than using instanceof, so an instance of a subclass is
        // never equal to a plain DataWriterQos. This keeps equals symmetric in both directions.
        if (getClass() != o.getClass()) {
            return false;
        }

        DataWriterQos otherObj = (DataWriterQos) o;

        // Members are compared in declaration order, and the method returns at the first pair that
        // differs. A null member on this side throws NullPointerException instead of returning
        // false.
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
        if (!user_data.equals(otherObj.user_data)) {
            return false;
        }
        if (!ownership.equals(otherObj.ownership)) {
            return false;
        }
        if (!ownership_strength.equals(otherObj.ownership_strength)) {
            return false;
        }
        if (!writer_data_lifecycle.equals(otherObj.writer_data_lifecycle)) {
            return false;
        }
        if (!representation.equals(otherObj.representation)) {
            return false;
        }
        if (!property.equals(otherObj.property)) {
            return false;
        }
        if (!data_tags.equals(otherObj.data_tags)) {
            return false;
        }
        if (!writer_resource_limits.equals(otherObj.writer_resource_limits)) {
            return false;
        }
        if (!protocol.equals(otherObj.protocol)) {
            return false;
        }
        if (!publication_name.equals(otherObj.publication_name)) {
            return false;
        }
        if (!transport_selection.equals(otherObj.transport_selection)) {
            return false;
        }
        if (!unicast.equals(otherObj.unicast)) {
            return false;
        }
        if (!encapsulation.equals(otherObj.encapsulation)) {
            return false;
        }
        if (!publish_mode.equals(otherObj.publish_mode)) {
            return false;
        }
        if (!service.equals(otherObj.service)) {
            return false;
        }
        if (!batch.equals(otherObj.batch)) {
            return false;
        }
        if (!multi_channel.equals(otherObj.multi_channel)) {
            return false;
        }
        if (!availability.equals(otherObj.availability)) {
            return false;
        }
        if (!topic_query_dispatch.equals(otherObj.topic_query_dispatch)) {
            return false;
        }
        if (!transfer_mode.equals(otherObj.transfer_mode)) {
            return false;
        }
        if (!type_support.equals(otherObj.type_support)) {
            return false;
        }

        // Reached only when all 32 member comparisons hold.
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each member's hash as result = 31 * result + h, in the same
        // order equals uses. For example, two members hashing to 2 and 3 would give 31 * (31 * 1 +
        // 2) + 3 = 1026. Int overflow wraps silently, which still yields a usable hash.
        int __result = 1;
        // durability is added first, so it is multiplied by 31 thirty-one more times than
        // type_support. Swapping two of these lines therefore changes the hash of almost every
        // object.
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
        __result = 31 * __result + user_data.hashCode();
        __result = 31 * __result + ownership.hashCode();
        __result = 31 * __result + ownership_strength.hashCode();
        __result = 31 * __result + writer_data_lifecycle.hashCode();
        __result = 31 * __result + representation.hashCode();
        __result = 31 * __result + property.hashCode();
        __result = 31 * __result + data_tags.hashCode();
        __result = 31 * __result + writer_resource_limits.hashCode();
        __result = 31 * __result + protocol.hashCode();
        __result = 31 * __result + publication_name.hashCode();
        __result = 31 * __result + transport_selection.hashCode();
        __result = 31 * __result + unicast.hashCode();
        __result = 31 * __result + encapsulation.hashCode();
        __result = 31 * __result + publish_mode.hashCode();
        __result = 31 * __result + service.hashCode();
        __result = 31 * __result + batch.hashCode();
        __result = 31 * __result + multi_channel.hashCode();
        __result = 31 * __result + availability.hashCode();
        __result = 31 * __result + topic_query_dispatch.hashCode();
        __result = 31 * __result + transfer_mode.hashCode();
        __result = 31 * __result + type_support.hashCode();
        // Equal objects give equal results as long as each policy's hashCode agrees with its
        // equals, because both methods read the same 32 members.
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DataWriterQos, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // The cast throws ClassCastException unless src is a DataWriterQos. typedDst is simply
        // this, named to mirror typedSrc.
        DataWriterQos typedSrc = (DataWriterQos) src;
        DataWriterQos typedDst = this;

        // Each member copies into the destination's existing object and the result is assigned
        // back, cast to the field's type. The field ends up holding whatever that policy's
        // copy_from returns, and a null destination member throws NullPointerException here.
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
        typedDst.user_data = (UserDataQosPolicy) typedDst.user_data.copy_from(typedSrc.user_data);
        typedDst.ownership = (OwnershipQosPolicy) typedDst.ownership.copy_from(typedSrc.ownership);
        typedDst.ownership_strength = (OwnershipStrengthQosPolicy) typedDst.ownership_strength.copy_from(typedSrc.ownership_strength);
        typedDst.writer_data_lifecycle = (WriterDataLifecycleQosPolicy) typedDst.writer_data_lifecycle.copy_from(typedSrc.writer_data_lifecycle);
        typedDst.representation = (DataRepresentationQosPolicy) typedDst.representation.copy_from(typedSrc.representation);
        typedDst.property = (PropertyQosPolicy) typedDst.property.copy_from(typedSrc.property);
        typedDst.data_tags = (DataTagQosPolicy) typedDst.data_tags.copy_from(typedSrc.data_tags);
        typedDst.writer_resource_limits = (DataWriterResourceLimitsQosPolicy) typedDst.writer_resource_limits.copy_from(typedSrc.writer_resource_limits);
        typedDst.protocol = (DataWriterProtocolQosPolicy) typedDst.protocol.copy_from(typedSrc.protocol);
        typedDst.publication_name = (EntityNameQosPolicy) typedDst.publication_name.copy_from(typedSrc.publication_name);
        typedDst.transport_selection = (TransportSelectionQosPolicy) typedDst.transport_selection.copy_from(typedSrc.transport_selection);
        typedDst.unicast = (TransportUnicastQosPolicy) typedDst.unicast.copy_from(typedSrc.unicast);
        typedDst.encapsulation = (TransportEncapsulationQosPolicy) typedDst.encapsulation.copy_from(typedSrc.encapsulation);
        typedDst.publish_mode = (PublishModeQosPolicy) typedDst.publish_mode.copy_from(typedSrc.publish_mode);
        typedDst.service = (ServiceQosPolicy) typedDst.service.copy_from(typedSrc.service);
        typedDst.batch = (BatchQosPolicy) typedDst.batch.copy_from(typedSrc.batch);
        typedDst.multi_channel = (MultiChannelQosPolicy) typedDst.multi_channel.copy_from(typedSrc.multi_channel);
        typedDst.availability = (AvailabilityQosPolicy) typedDst.availability.copy_from(typedSrc.availability);
        typedDst.topic_query_dispatch = (TopicQueryDispatchQosPolicy) typedDst.topic_query_dispatch.copy_from(typedSrc.topic_query_dispatch);
        typedDst.transfer_mode = (DataWriterTransferModeQosPolicy) typedDst.transfer_mode.copy_from(typedSrc.transfer_mode);
        typedDst.type_support = (TypeSupportQosPolicy) typedDst.type_support.copy_from(typedSrc.type_support);

        // Returning this lets a caller use the result directly, the same way the assignments above
        // use each member's copy_from result.
        return this;
    }

    @Override
    public String toString() {
        // Passes an empty description, not null, so the output begins with a heading line that is
        // just a colon at indent level 0.
        return toString("", 0);
    }

    /**
     * Printable form of this DataWriterQos, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        // The buffer collects the heading and then each member's own text, in declaration order.
        StringBuffer strBuffer = new StringBuffer();

        // A null desc leaves out the heading line entirely. Members are still printed one level
        // deeper than indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each member prints itself with its field name plus a trailing space as its heading, at
        // indent + 1. With toString(), every member heading sits at level 1, under the colon line.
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
        strBuffer.append(user_data.toString("user_data ", indent + 1));
        strBuffer.append(ownership.toString("ownership ", indent + 1));
        strBuffer.append(ownership_strength.toString("ownership_strength ", indent + 1));
        strBuffer.append(writer_data_lifecycle.toString("writer_data_lifecycle ", indent + 1));
        strBuffer.append(representation.toString("representation ", indent + 1));
        strBuffer.append(property.toString("property ", indent + 1));
        strBuffer.append(data_tags.toString("data_tags ", indent + 1));
        strBuffer.append(writer_resource_limits.toString("writer_resource_limits ", indent + 1));
        strBuffer.append(protocol.toString("protocol ", indent + 1));
        strBuffer.append(publication_name.toString("publication_name ", indent + 1));
        strBuffer.append(transport_selection.toString("transport_selection ", indent + 1));
        strBuffer.append(unicast.toString("unicast ", indent + 1));
        strBuffer.append(encapsulation.toString("encapsulation ", indent + 1));
        strBuffer.append(publish_mode.toString("publish_mode ", indent + 1));
        strBuffer.append(service.toString("service ", indent + 1));
        strBuffer.append(batch.toString("batch ", indent + 1));
        strBuffer.append(multi_channel.toString("multi_channel ", indent + 1));
        strBuffer.append(availability.toString("availability ", indent + 1));
        strBuffer.append(topic_query_dispatch.toString("topic_query_dispatch ", indent + 1));
        strBuffer.append(transfer_mode.toString("transfer_mode ", indent + 1));
        strBuffer.append(type_support.toString("type_support ", indent + 1));

        return strBuffer.toString();
    }

}
