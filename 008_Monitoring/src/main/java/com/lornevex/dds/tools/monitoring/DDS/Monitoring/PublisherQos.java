/*
 * Holds a publisher's QoS as seven public policy members, each built by its type's create when the
 * object is constructed and reused afterwards. Every method here visits the same members in the
 * same order and calls that member's own method of the same name: clear, equals, hashCode,
 * copy_from or toString. A new member must therefore be added to each method, and to the member
 * list of the type code, to keep them in step.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::PublisherQos.
 */
public class PublisherQos implements Copyable, Serializable {

    /**
     * Fixed so Java serialization of stored instances stays compatible while the value and the
     * fields stay unchanged.
     */
    private static final long serialVersionUID = 2126726966L;

    /**
     * No member starts null, and equals, hashCode, copy_from and toString call methods on the
     * members with no null check.
     */
    public PresentationQosPolicy presentation = (PresentationQosPolicy) PresentationQosPolicy.create();

    public PartitionQosPolicy partition = (PartitionQosPolicy) PartitionQosPolicy.create();

    public GroupDataQosPolicy group_data = (GroupDataQosPolicy) GroupDataQosPolicy.create();

    public EntityFactoryQosPolicy entity_factory = (EntityFactoryQosPolicy) EntityFactoryQosPolicy.create();

    public AsynchronousPublisherQosPolicy asynchronous_publisher = (AsynchronousPublisherQosPolicy) AsynchronousPublisherQosPolicy.create();

    public PublisherProtocolQosPolicy protocol = (PublisherProtocolQosPolicy) PublisherProtocolQosPolicy.create();

    public EntityNameQosPolicy publisher_name = (EntityNameQosPolicy) EntityNameQosPolicy.create();

    public PublisherQos() {

    }

    /**
     * Copy constructor.
     *
     * @param other the PublisherQos to copy
     */
    public PublisherQos(PublisherQos other) {

        // Runs the field initializers first, so copy_from has member objects to copy into.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new PublisherQos with every member at its initial value.
     */
    public static Object create() {

        PublisherQos self;
        self = new PublisherQos();
        // The members already hold fresh objects from their initializers; clear resets each one
        // again through its own clear.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Since the fields are public, a member may have been set to null from outside; only this
        // method checks for that.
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
        if (asynchronous_publisher != null) {
            asynchronous_publisher.clear();
        }
        if (protocol != null) {
            protocol.clear();
        }
        if (publisher_name != null) {
            publisher_name.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Requires the exact class, so an instance of a subclass never equals a PublisherQos,
        // which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        PublisherQos otherObj = (PublisherQos) o;

        // Stops at the first member that differs, checking them in field order.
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
        if (!asynchronous_publisher.equals(otherObj.asynchronous_publisher)) {
            return false;
        }
        if (!protocol.equals(otherObj.protocol)) {
            return false;
        }
        if (!publisher_name.equals(otherObj.publisher_name)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same seven members as equals, in the same order, so equal objects hash
        // alike; if every member hash is 0, the result is 31^7 = 27512614111, which wraps in int
        // arithmetic to 1742810335.
        int __result = 1;
        __result = 31 * __result + presentation.hashCode();
        __result = 31 * __result + partition.hashCode();
        __result = 31 * __result + group_data.hashCode();
        __result = 31 * __result + entity_factory.hashCode();
        __result = 31 * __result + asynchronous_publisher.hashCode();
        __result = 31 * __result + protocol.hashCode();
        __result = 31 * __result + publisher_name.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a PublisherQos, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src that is not a PublisherQos fails here with ClassCastException, and a null src
        // fails when its first member is read.
        PublisherQos typedSrc = (PublisherQos) src;
        PublisherQos typedDst = this;

        // Each member copies the matching member of src into its own object, and the field then
        // takes whatever that copy_from returns.
        typedDst.presentation = (PresentationQosPolicy) typedDst.presentation.copy_from(typedSrc.presentation);
        typedDst.partition = (PartitionQosPolicy) typedDst.partition.copy_from(typedSrc.partition);
        typedDst.group_data = (GroupDataQosPolicy) typedDst.group_data.copy_from(typedSrc.group_data);
        typedDst.entity_factory = (EntityFactoryQosPolicy) typedDst.entity_factory.copy_from(typedSrc.entity_factory);
        typedDst.asynchronous_publisher = (AsynchronousPublisherQosPolicy) typedDst.asynchronous_publisher.copy_from(typedSrc.asynchronous_publisher);
        typedDst.protocol = (PublisherProtocolQosPolicy) typedDst.protocol.copy_from(typedSrc.protocol);
        typedDst.publisher_name = (EntityNameQosPolicy) typedDst.publisher_name.copy_from(typedSrc.publisher_name);

        return this;
    }

    @Override
    public String toString() {
        // Passes an empty heading rather than null, so the text starts with a bare ":" line before
        // the members.
        return toString("", 0);
    }

    /**
     * Printable form of this PublisherQos, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // With a heading, the heading sits at indent and the members one level deeper; a null
        // heading drops only that line.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each member gets its field name plus a trailing space as its heading.
        strBuffer.append(presentation.toString("presentation ", indent + 1));
        strBuffer.append(partition.toString("partition ", indent + 1));
        strBuffer.append(group_data.toString("group_data ", indent + 1));
        strBuffer.append(entity_factory.toString("entity_factory ", indent + 1));
        strBuffer.append(asynchronous_publisher.toString("asynchronous_publisher ", indent + 1));
        strBuffer.append(protocol.toString("protocol ", indent + 1));
        strBuffer.append(publisher_name.toString("publisher_name ", indent + 1));

        return strBuffer.toString();
    }

}
