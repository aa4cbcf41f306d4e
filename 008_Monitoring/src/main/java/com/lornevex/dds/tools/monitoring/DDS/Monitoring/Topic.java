package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::Topic.
 */
public class Topic implements Copyable, Serializable {

    /**
     * Fixed value, so Java serialization does not derive one from the class shape. Change it only
     * when old serialized forms should stop loading.
     */
    private static final long serialVersionUID = 2115222807L;

    /**
     * Nested members start allocated. copy_from, equals, hashCode and toString call into them
     * without null checks, so they must never be set to null.
     */
    public GUID_t dds_guid = (GUID_t) GUID_t.create();

    public String topic_name = "";

    public String registered_type_name = "";

    public TopicStatus status = (TopicStatus) TopicStatus.create();

    public TopicQos qos = (TopicQos) TopicQos.create();

    public Topic() {

    }

    /**
     * Copy constructor.
     *
     * @param other the Topic to copy
     */
    public Topic(Topic other) {

        // this() runs first so the nested members exist before copy_from fills them in place.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new Topic with every member at its initial value.
     */
    public static Object create() {

        Topic self;
        self = new Topic();
        // clear also resets the nested members, beyond what the field initializers set.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        if (dds_guid != null) {
            dds_guid.clear();
        }
        topic_name = "";
        registered_type_name = "";
        if (status != null) {
            status.clear();
        }
        if (qos != null) {
            qos.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // The class must match exactly, so an instance of a subclass never equals a Topic.
        if (getClass() != o.getClass()) {
            return false;
        }

        Topic otherObj = (Topic) o;

        if (!dds_guid.equals(otherObj.dds_guid)) {
            return false;
        }
        if (!topic_name.equals(otherObj.topic_name)) {
            return false;
        }
        if (!registered_type_name.equals(otherObj.registered_type_name)) {
            return false;
        }
        if (!status.equals(otherObj.status)) {
            return false;
        }
        if (!qos.equals(otherObj.qos)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same five members as equals, so equal objects always get equal hashes.
        int __result = 1;
        __result = 31 * __result + dds_guid.hashCode();
        __result = 31 * __result + topic_name.hashCode();
        __result = 31 * __result + registered_type_name.hashCode();
        __result = 31 * __result + status.hashCode();
        __result = 31 * __result + qos.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a Topic, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src that is not a Topic fails here with ClassCastException before any member is
        // changed.
        Topic typedSrc = (Topic) src;
        Topic typedDst = this;

        // Nested structs are copied into this object's existing members. The two strings are
        // shared, which is harmless because String is immutable.
        typedDst.dds_guid = (GUID_t) typedDst.dds_guid.copy_from(typedSrc.dds_guid);
        typedDst.topic_name = typedSrc.topic_name;
        typedDst.registered_type_name = typedSrc.registered_type_name;
        typedDst.status = (TopicStatus) typedDst.status.copy_from(typedSrc.status);
        typedDst.qos = (TopicQos) typedDst.qos.copy_from(typedSrc.qos);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this Topic, one member a line.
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

        // Each nested member prints its own heading and its lines one level deeper than this
        // object's heading.
        strBuffer.append(dds_guid.toString("dds_guid ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("topic_name: ").append(topic_name).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("registered_type_name: ").append(registered_type_name).append("\n");
        strBuffer.append(status.toString("status ", indent + 1));
        strBuffer.append(qos.toString("qos ", indent + 1));

        return strBuffer.toString();
    }

}
