/*
 * Holds one data writer's protocol settings as a mutable value: an identity (virtual GUID and
 * object id), several boolean switches, a reliable-writer protocol block and an initial sequence
 * number. The three nested members are allocated when the fields initialize, and clear and
 * copy_from then reset or overwrite them through their own methods. equals and hashCode go over
 * every member in the same order, so equal objects get equal hashes. toString writes one indented
 * line per scalar and lets each nested member print its own block one level deeper.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DataWriterProtocolQosPolicy.
 */
public class DataWriterProtocolQosPolicy implements Copyable, Serializable {

    /**
     * Fixed stream identifier for Java serialization; changing it makes instances serialized
     * before the change fail to deserialize.
     */
    private static final long serialVersionUID = 719806710L;

    /**
     * equals, hashCode, copy_from and toString dereference this and the other two nested members
     * with no null check, so none of them may be left null.
     */
    public GUID_t virtual_guid = (GUID_t) GUID_t.create();

    public int rtps_object_id = 0;

    public boolean push_on_write = false;

    public boolean disable_positive_acks = false;

    public boolean disable_inline_keyhash = false;

    public boolean serialize_key_with_dispose = false;

    public boolean propagate_app_ack_with_no_response = false;

    public RtpsReliableWriterProtocol_t rtps_reliable_writer = (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_t.create();

    public SequenceNumber_t initial_virtual_sequence_number = (SequenceNumber_t) SequenceNumber_t.create();

    public boolean vendor_specific_entity = false;

    public boolean meta_entity = false;

    /**
     * Leaves only the field initializers in effect; create adds a call to clear on top of this.
     */
    public DataWriterProtocolQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DataWriterProtocolQosPolicy to copy
     */
    public DataWriterProtocolQosPolicy(DataWriterProtocolQosPolicy other) {

        // this() runs first so the nested members exist before copy_from copies into them.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new DataWriterProtocolQosPolicy with every member at its initial value.
     */
    public static Object create() {

        DataWriterProtocolQosPolicy self;
        self = new DataWriterProtocolQosPolicy();
        // The new object is cleared explicitly, so create returns the same state that clear gives
        // a reused object, including the cleared nested members.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Nested members are cleared in place, and the null checks let clear finish even if a
        // caller has set one to null; the id and the flags go back to 0 and false.
        if (virtual_guid != null) {
            virtual_guid.clear();
        }
        rtps_object_id = 0;
        push_on_write = false;
        disable_positive_acks = false;
        disable_inline_keyhash = false;
        serialize_key_with_dispose = false;
        propagate_app_ack_with_no_response = false;
        if (rtps_reliable_writer != null) {
            rtps_reliable_writer.clear();
        }
        if (initial_virtual_sequence_number != null) {
            initial_virtual_sequence_number.clear();
        }
        vendor_specific_entity = false;
        meta_entity = false;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a base instance, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        DataWriterProtocolQosPolicy otherObj = (DataWriterProtocolQosPolicy) o;

        if (!virtual_guid.equals(otherObj.virtual_guid)) {
            return false;
        }
        if (rtps_object_id != otherObj.rtps_object_id) {
            return false;
        }
        if (push_on_write != otherObj.push_on_write) {
            return false;
        }
        if (disable_positive_acks != otherObj.disable_positive_acks) {
            return false;
        }
        if (disable_inline_keyhash != otherObj.disable_inline_keyhash) {
            return false;
        }
        if (serialize_key_with_dispose != otherObj.serialize_key_with_dispose) {
            return false;
        }
        if (propagate_app_ack_with_no_response != otherObj.propagate_app_ack_with_no_response) {
            return false;
        }
        if (!rtps_reliable_writer.equals(otherObj.rtps_reliable_writer)) {
            return false;
        }
        if (!initial_virtual_sequence_number.equals(otherObj.initial_virtual_sequence_number)) {
            return false;
        }
        if (vendor_specific_entity != otherObj.vendor_specific_entity) {
            return false;
        }
        if (meta_entity != otherObj.meta_entity) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Each step multiplies the running value by 31 and adds one member, wrapping silently on
        // int overflow; for example, a GUID hash of g and an rtps_object_id of 5 give 31 * (31 +
        // g) + 5 after two steps, and each flag then adds 1 for true or 0 for false.
        __result = 31 * __result + virtual_guid.hashCode();
        __result = 31 * __result + rtps_object_id;
        __result = 31 * __result + (push_on_write ? 1 : 0);
        __result = 31 * __result + (disable_positive_acks ? 1 : 0);
        __result = 31 * __result + (disable_inline_keyhash ? 1 : 0);
        __result = 31 * __result + (serialize_key_with_dispose ? 1 : 0);
        __result = 31 * __result + (propagate_app_ack_with_no_response ? 1 : 0);
        __result = 31 * __result + rtps_reliable_writer.hashCode();
        __result = 31 * __result + initial_virtual_sequence_number.hashCode();
        __result = 31 * __result + (vendor_specific_entity ? 1 : 0);
        __result = 31 * __result + (meta_entity ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DataWriterProtocolQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException here, and a null src passes the cast but
        // throws NullPointerException on the first member read below.
        DataWriterProtocolQosPolicy typedSrc = (DataWriterProtocolQosPolicy) src;
        DataWriterProtocolQosPolicy typedDst = this;

        // The field is reassigned to whatever the nested copy_from returns, the same way this
        // method returns this.
        typedDst.virtual_guid = (GUID_t) typedDst.virtual_guid.copy_from(typedSrc.virtual_guid);
        // Scalars are assigned directly, so after this call this object holds the same id and
        // flags as src.
        typedDst.rtps_object_id = typedSrc.rtps_object_id;
        typedDst.push_on_write = typedSrc.push_on_write;
        typedDst.disable_positive_acks = typedSrc.disable_positive_acks;
        typedDst.disable_inline_keyhash = typedSrc.disable_inline_keyhash;
        typedDst.serialize_key_with_dispose = typedSrc.serialize_key_with_dispose;
        typedDst.propagate_app_ack_with_no_response = typedSrc.propagate_app_ack_with_no_response;
        typedDst.rtps_reliable_writer = (RtpsReliableWriterProtocol_t) typedDst.rtps_reliable_writer.copy_from(typedSrc.rtps_reliable_writer);
        typedDst.initial_virtual_sequence_number = (SequenceNumber_t) typedDst.initial_virtual_sequence_number.copy_from(typedSrc.initial_virtual_sequence_number);
        typedDst.vendor_specific_entity = typedSrc.vendor_specific_entity;
        typedDst.meta_entity = typedSrc.meta_entity;

        // Returning this lets callers chain the call or cast the result, as the nested member
        // assignments above do.
        return this;
    }

    @Override
    public String toString() {
        // A non-null desc is passed, so the heading line is always written, at indent level 0.
        return toString("", 0);
    }

    /**
     * Printable form of this DataWriterProtocolQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            // With indent n the heading sits at level n and every member below at level n + 1.
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Nested members receive indent + 1 and indent their own output, which is why no
        // printIndent call comes before them.
        strBuffer.append(virtual_guid.toString("virtual_guid ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("rtps_object_id: ").append(rtps_object_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("push_on_write: ").append(push_on_write).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("disable_positive_acks: ").append(disable_positive_acks).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("disable_inline_keyhash: ").append(disable_inline_keyhash).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("serialize_key_with_dispose: ").append(serialize_key_with_dispose).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("propagate_app_ack_with_no_response: ").append(propagate_app_ack_with_no_response).append("\n");
        // Both nested blocks print between the flag lines and the two trailing flags, matching the
        // field order used by equals and hashCode.
        strBuffer.append(rtps_reliable_writer.toString("rtps_reliable_writer ", indent + 1));
        strBuffer.append(initial_virtual_sequence_number.toString("initial_virtual_sequence_number ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("vendor_specific_entity: ").append(vendor_specific_entity).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("meta_entity: ").append(meta_entity).append("\n");

        // The result ends with a newline after the last member, so blocks from several objects can
        // be joined without extra separators.
        return strBuffer.toString();
    }

}
