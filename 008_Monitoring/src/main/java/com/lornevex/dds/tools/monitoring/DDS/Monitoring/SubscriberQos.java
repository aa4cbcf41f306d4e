/*
 * Holds the six QoS policies of a subscriber as one mutable value, and each field starts from its
 * policy's own create() result. clear and create reset the members in place by calling each
 * policy's clear. The copy constructor and copy_from copy member by member through each policy's
 * copy_from and store back whatever that call returns. equals, hashCode and toString walk the same
 * six members in declaration order, so a new member has to be added to every one of these methods
 * together.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::SubscriberQos.
 */
public class SubscriberQos implements Copyable, Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization from deriving one from the class shape, so
     * recompiling this class does not alone make older serialized forms unreadable.
     */
    private static final long serialVersionUID = 307680937L;

    /**
     * equals, hashCode, copy_from and toString dereference every member with no null check, so the
     * members have to stay non-null for those methods to work; clear is the only method here that
     * tolerates a null member.
     */
    public PresentationQosPolicy presentation = (PresentationQosPolicy) PresentationQosPolicy.create();

    public PartitionQosPolicy partition = (PartitionQosPolicy) PartitionQosPolicy.create();

    public GroupDataQosPolicy group_data = (GroupDataQosPolicy) GroupDataQosPolicy.create();

    public EntityFactoryQosPolicy entity_factory = (EntityFactoryQosPolicy) EntityFactoryQosPolicy.create();

    public SubscriberProtocolQosPolicy protocol = (SubscriberProtocolQosPolicy) SubscriberProtocolQosPolicy.create();

    public EntityNameQosPolicy subscriber_name = (EntityNameQosPolicy) EntityNameQosPolicy.create();

    public SubscriberQos() {

    }

    /**
     * Copy constructor.
     *
     * @param other the SubscriberQos to copy
     */
    public SubscriberQos(SubscriberQos other) {

        // this() runs first so that every member already holds a policy object when copy_from
        // writes into it; copy_from copies into the existing members rather than taking other's
        // references.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new SubscriberQos with every member at its initial value.
     */
    public static Object create() {

        SubscriberQos self;
        self = new SubscriberQos();
        // The members were just built by their own create() calls, and clear() brings each of them
        // back to its initial value through the policy's clear.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Each policy object is reset in place rather than replaced, so a reference to a member
        // taken earlier sees the reset; a member set to null is passed over.
        if (presentation != null) {
            presentation.clear();
        }
        if (partition != null) {
            partition.clear();
        }
        if (group_data != null) {
            group_data.clear();
        }
        if (entity_factory != null) {
            entity_factory.clear();
        }
        if (protocol != null) {
            protocol.clear();
        }
        if (subscriber_name != null) {
            subscriber_name.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing classes rather than using instanceof means an instance of a subclass never
        // equals a plain SubscriberQos, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        SubscriberQos otherObj = (SubscriberQos) o;

        if (!presentation.equals(otherObj.presentation)) {
            return false;
        }
        if (!partition.equals(otherObj.partition)) {
            return false;
        }
        if (!group_data.equals(otherObj.group_data)) {
            return false;
        }
        if (!entity_factory.equals(otherObj.entity_factory)) {
            return false;
        }
        if (!protocol.equals(otherObj.protocol)) {
            return false;
        }
        if (!subscriber_name.equals(otherObj.subscriber_name)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier fold over the members in declaration order, with int arithmetic
        // that wraps on overflow; if every member hashed to 0 the result would be 31^6 =
        // 887503681.
        int __result = 1;
        __result = 31 * __result + presentation.hashCode();
        __result = 31 * __result + partition.hashCode();
        __result = 31 * __result + group_data.hashCode();
        __result = 31 * __result + entity_factory.hashCode();
        __result = 31 * __result + protocol.hashCode();
        __result = 31 * __result + subscriber_name.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a SubscriberQos, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // The cast throws ClassCastException when src is not a SubscriberQos.
        SubscriberQos typedSrc = (SubscriberQos) src;
        SubscriberQos typedDst = this;

        typedDst.presentation = (PresentationQosPolicy) typedDst.presentation.copy_from(typedSrc.presentation);
        typedDst.partition = (PartitionQosPolicy) typedDst.partition.copy_from(typedSrc.partition);
        typedDst.group_data = (GroupDataQosPolicy) typedDst.group_data.copy_from(typedSrc.group_data);
        typedDst.entity_factory = (EntityFactoryQosPolicy) typedDst.entity_factory.copy_from(typedSrc.entity_factory);
        typedDst.protocol = (SubscriberProtocolQosPolicy) typedDst.protocol.copy_from(typedSrc.protocol);
        typedDst.subscriber_name = (EntityNameQosPolicy) typedDst.subscriber_name.copy_from(typedSrc.subscriber_name);

        return this;
    }

    @Override
    public String toString() {
        // Passing an empty heading still prints an indented ":" line, and the members are printed
        // at indent level 1.
        return toString("", 0);
    }

    /**
     * Printable form of this SubscriberQos, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each member is printed under its field name, one indent level deeper than the heading.
        strBuffer.append(presentation.toString("presentation ", indent + 1));
        strBuffer.append(partition.toString("partition ", indent + 1));
        strBuffer.append(group_data.toString("group_data ", indent + 1));
        strBuffer.append(entity_factory.toString("entity_factory ", indent + 1));
        strBuffer.append(protocol.toString("protocol ", indent + 1));
        strBuffer.append(subscriber_name.toString("subscriber_name ", indent + 1));

        return strBuffer.toString();
    }

}
