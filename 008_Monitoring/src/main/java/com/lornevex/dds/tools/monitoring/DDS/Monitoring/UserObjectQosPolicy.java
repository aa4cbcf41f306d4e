/*
 * Holds the eleven UserObjectSettings_t members of DDS::Monitoring::UserObjectQosPolicy and gives
 * the struct value behaviour: creation, reset, member-wise copy, equality, hashing and indented
 * printing. Every method walks the members in the same field order and delegates to the matching
 * method of UserObjectSettings_t, so the members themselves decide what cleared, copied or equal
 * means. The only state is the eleven public fields. copy_from, equals, hashCode and toString
 * dereference each of this object's members directly, while clear skips a null member.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::UserObjectQosPolicy.
 */
public class UserObjectQosPolicy implements Copyable, Serializable {

    /**
     * Fixed serialization id. Java serialization rejects a stream written with a different value
     * with InvalidClassException, so changing it stops previously serialized instances from being
     * read.
     */
    private static final long serialVersionUID = 1159162044L;

    /**
     * Each field makes its own create() call when the object is constructed, so a new instance
     * starts with every member set; the cast narrows create()'s result to the field type.
     */
    public UserObjectSettings_t participant_user_object = (UserObjectSettings_t) UserObjectSettings_t.create();

    public UserObjectSettings_t topic_user_object = (UserObjectSettings_t) UserObjectSettings_t.create();

    public UserObjectSettings_t content_filtered_topic_user_object = (UserObjectSettings_t) UserObjectSettings_t.create();

    public UserObjectSettings_t publisher_user_object = (UserObjectSettings_t) UserObjectSettings_t.create();

    public UserObjectSettings_t data_writer_user_object = (UserObjectSettings_t) UserObjectSettings_t.create();

    public UserObjectSettings_t subscriber_user_object = (UserObjectSettings_t) UserObjectSettings_t.create();

    public UserObjectSettings_t data_reader_user_object = (UserObjectSettings_t) UserObjectSettings_t.create();

    public UserObjectSettings_t read_condition_user_object = (UserObjectSettings_t) UserObjectSettings_t.create();

    public UserObjectSettings_t query_condition_user_object = (UserObjectSettings_t) UserObjectSettings_t.create();

    public UserObjectSettings_t index_condition_user_object = (UserObjectSettings_t) UserObjectSettings_t.create();

    public UserObjectSettings_t flow_controller_user_object = (UserObjectSettings_t) UserObjectSettings_t.create();

    /**
     * Nothing to do here: the field initializers have already built all eleven members by the time
     * this body runs.
     */
    public UserObjectQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the UserObjectQosPolicy to copy
     */
    public UserObjectQosPolicy(UserObjectQosPolicy other) {

        // this() must run first so the field initializers create the destination members;
        // copy_from then calls copy_from on each of them, which needs them to exist.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new UserObjectQosPolicy with every member at its initial value.
     */
    public static Object create() {

        UserObjectQosPolicy self;
        self = new UserObjectQosPolicy();
        // clear() after construction resets each freshly created member through its own clear(),
        // so a created object matches what clear() leaves and not only what the constructors set.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Members are reset in place rather than replaced, so other holders of a member reference
        // see the reset. A null member is skipped rather than recreated, and it stays null.
        if (participant_user_object != null) {
            participant_user_object.clear();
        }
        if (topic_user_object != null) {
            topic_user_object.clear();
        }
        if (content_filtered_topic_user_object != null) {
            content_filtered_topic_user_object.clear();
        }
        if (publisher_user_object != null) {
            publisher_user_object.clear();
        }
        if (data_writer_user_object != null) {
            data_writer_user_object.clear();
        }
        if (subscriber_user_object != null) {
            subscriber_user_object.clear();
        }
        if (data_reader_user_object != null) {
            data_reader_user_object.clear();
        }
        if (read_condition_user_object != null) {
            read_condition_user_object.clear();
        }
        if (query_condition_user_object != null) {
            query_condition_user_object.clear();
        }
        if (index_condition_user_object != null) {
            index_condition_user_object.clear();
        }
        if (flow_controller_user_object != null) {
            flow_controller_user_object.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        // null and any object of a different runtime class, a subclass included, are unequal;
        // comparing getClass() rather than using instanceof keeps equals symmetric between this
        // class and subclasses.
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        UserObjectQosPolicy otherObj = (UserObjectQosPolicy) o;

        // Members are compared in field order, each with its own equals, and the first mismatch
        // returns false without looking at the rest.
        if (!participant_user_object.equals(otherObj.participant_user_object)) {
            return false;
        }
        if (!topic_user_object.equals(otherObj.topic_user_object)) {
            return false;
        }
        if (!content_filtered_topic_user_object.equals(otherObj.content_filtered_topic_user_object)) {
            return false;
        }
        if (!publisher_user_object.equals(otherObj.publisher_user_object)) {
            return false;
        }
        if (!data_writer_user_object.equals(otherObj.data_writer_user_object)) {
            return false;
        }
        if (!subscriber_user_object.equals(otherObj.subscriber_user_object)) {
            return false;
        }
        if (!data_reader_user_object.equals(otherObj.data_reader_user_object)) {
            return false;
        }
        if (!read_condition_user_object.equals(otherObj.read_condition_user_object)) {
            return false;
        }
        if (!query_condition_user_object.equals(otherObj.query_condition_user_object)) {
            return false;
        }
        if (!index_condition_user_object.equals(otherObj.index_condition_user_object)) {
            return false;
        }
        if (!flow_controller_user_object.equals(otherObj.flow_controller_user_object)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over exactly the members equals compares, which keeps equal objects
        // at equal hashes. For member hashes h1 and h2, the first two steps give 31 + h1 and then
        // 961 + 31*h1 + h2; int overflow simply wraps.
        int __result = 1;
        __result = 31 * __result + participant_user_object.hashCode();
        __result = 31 * __result + topic_user_object.hashCode();
        __result = 31 * __result + content_filtered_topic_user_object.hashCode();
        __result = 31 * __result + publisher_user_object.hashCode();
        __result = 31 * __result + data_writer_user_object.hashCode();
        __result = 31 * __result + subscriber_user_object.hashCode();
        __result = 31 * __result + data_reader_user_object.hashCode();
        __result = 31 * __result + read_condition_user_object.hashCode();
        __result = 31 * __result + query_condition_user_object.hashCode();
        __result = 31 * __result + index_condition_user_object.hashCode();
        __result = 31 * __result + flow_controller_user_object.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a UserObjectQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // The cast throws ClassCastException for any other type, and a null src throws
        // NullPointerException at the first member read. Each destination field is then reassigned
        // to whatever its own copy_from returns.
        UserObjectQosPolicy typedSrc = (UserObjectQosPolicy) src;
        UserObjectQosPolicy typedDst = this;

        typedDst.participant_user_object = (UserObjectSettings_t) typedDst.participant_user_object.copy_from(typedSrc.participant_user_object);
        typedDst.topic_user_object = (UserObjectSettings_t) typedDst.topic_user_object.copy_from(typedSrc.topic_user_object);
        typedDst.content_filtered_topic_user_object = (UserObjectSettings_t) typedDst.content_filtered_topic_user_object.copy_from(typedSrc.content_filtered_topic_user_object);
        typedDst.publisher_user_object = (UserObjectSettings_t) typedDst.publisher_user_object.copy_from(typedSrc.publisher_user_object);
        typedDst.data_writer_user_object = (UserObjectSettings_t) typedDst.data_writer_user_object.copy_from(typedSrc.data_writer_user_object);
        typedDst.subscriber_user_object = (UserObjectSettings_t) typedDst.subscriber_user_object.copy_from(typedSrc.subscriber_user_object);
        typedDst.data_reader_user_object = (UserObjectSettings_t) typedDst.data_reader_user_object.copy_from(typedSrc.data_reader_user_object);
        typedDst.read_condition_user_object = (UserObjectSettings_t) typedDst.read_condition_user_object.copy_from(typedSrc.read_condition_user_object);
        typedDst.query_condition_user_object = (UserObjectSettings_t) typedDst.query_condition_user_object.copy_from(typedSrc.query_condition_user_object);
        typedDst.index_condition_user_object = (UserObjectSettings_t) typedDst.index_condition_user_object.copy_from(typedSrc.index_condition_user_object);
        typedDst.flow_controller_user_object = (UserObjectSettings_t) typedDst.flow_controller_user_object.copy_from(typedSrc.flow_controller_user_object);

        return this;
    }

    @Override
    public String toString() {
        // Delegates with indentation level 0, so the member lines come out at level 1.
        return toString("", 0);
    }

    /**
     * Printable form of this UserObjectQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // A null desc drops only the heading line. The members are still printed, one level deeper
        // than indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each member prints its own heading, built from the field name, followed by its contents
        // at indent + 1, in field order.
        strBuffer.append(participant_user_object.toString("participant_user_object ", indent + 1));
        strBuffer.append(topic_user_object.toString("topic_user_object ", indent + 1));
        strBuffer.append(content_filtered_topic_user_object.toString("content_filtered_topic_user_object ", indent + 1));
        strBuffer.append(publisher_user_object.toString("publisher_user_object ", indent + 1));
        strBuffer.append(data_writer_user_object.toString("data_writer_user_object ", indent + 1));
        strBuffer.append(subscriber_user_object.toString("subscriber_user_object ", indent + 1));
        strBuffer.append(data_reader_user_object.toString("data_reader_user_object ", indent + 1));
        strBuffer.append(read_condition_user_object.toString("read_condition_user_object ", indent + 1));
        strBuffer.append(query_condition_user_object.toString("query_condition_user_object ", indent + 1));
        strBuffer.append(index_condition_user_object.toString("index_condition_user_object ", indent + 1));
        strBuffer.append(flow_controller_user_object.toString("flow_controller_user_object ", indent + 1));

        return strBuffer.toString();
    }

}
