/*
 * Holds the reader protocol settings reported by monitoring as plain public fields: a virtual
 * GUID, an object id, reliable-reader protocol settings and a set of boolean flags. create and
 * clear give every field its initial value, and they reuse the nested GUID_t and
 * RtpsReliableReaderProtocol_t objects through those objects' own clear. copy_from and the copy
 * constructor copy member by member into the existing nested objects. equals, hashCode and
 * toString walk the fields in one order, and these methods, unlike clear, assume both nested
 * objects are non-null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DataReaderProtocolQosPolicy.
 */
public class DataReaderProtocolQosPolicy implements Copyable, Serializable {

    /**
     * Fixed id for Java serialization; changing it makes objects serialized earlier unreadable by
     * this class.
     */
    private static final long serialVersionUID = 2021911675L;

    /**
     * Built through GUID_t's factory so it starts non-null; equals, hashCode, copy_from and
     * toString rely on that.
     */
    public GUID_t virtual_guid = (GUID_t) GUID_t.create();

    public int rtps_object_id = 0;

    public boolean expects_inline_qos = false;

    public boolean disable_positive_acks = false;

    public boolean propagate_dispose_of_unregistered_instances = false;

    public boolean propagate_unregister_of_disposed_instances = false;

    /**
     * Non-null from the start for the same reason as virtual_guid.
     */
    public RtpsReliableReaderProtocol_t rtps_reliable_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_t.create();

    public boolean vendor_specific_entity = false;

    public boolean meta_entity = false;

    public DataReaderProtocolQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DataReaderProtocolQosPolicy to copy
     */
    public DataReaderProtocolQosPolicy(DataReaderProtocolQosPolicy other) {

        // this() runs first so the nested objects exist before copy_from writes into them; a null
        // other throws NullPointerException.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new DataReaderProtocolQosPolicy with every member at its initial value.
     */
    public static Object create() {

        DataReaderProtocolQosPolicy self;
        self = new DataReaderProtocolQosPolicy();
        // clear also resets the nested objects through their own clear.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // The null checks let clear run even after a nested field was set to null; the other
        // methods have no such checks.
        if (virtual_guid != null) {
            virtual_guid.clear();
        }
        rtps_object_id = 0;
        expects_inline_qos = false;
        disable_positive_acks = false;
        propagate_dispose_of_unregistered_instances = false;
        propagate_unregister_of_disposed_instances = false;
        if (rtps_reliable_reader != null) {
            rtps_reliable_reader.clear();
        }
        vendor_specific_entity = false;
        meta_entity = false;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Uses getClass rather than instanceof, so a subclass instance never equals a base
        // instance.
        if (getClass() != o.getClass()) {
            return false;
        }

        DataReaderProtocolQosPolicy otherObj = (DataReaderProtocolQosPolicy) o;

        // Nested members compare by their own equals; a null virtual_guid on this side would
        // throw.
        if (!virtual_guid.equals(otherObj.virtual_guid)) {
            return false;
        }
        if (rtps_object_id != otherObj.rtps_object_id) {
            return false;
        }
        if (expects_inline_qos != otherObj.expects_inline_qos) {
            return false;
        }
        if (disable_positive_acks != otherObj.disable_positive_acks) {
            return false;
        }
        if (propagate_dispose_of_unregistered_instances != otherObj.propagate_dispose_of_unregistered_instances) {
            return false;
        }
        if (propagate_unregister_of_disposed_instances != otherObj.propagate_unregister_of_disposed_instances) {
            return false;
        }
        if (!rtps_reliable_reader.equals(otherObj.rtps_reliable_reader)) {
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
        // Combines the same fields as equals with a multiplier of 31, so equal objects get equal
        // hashes. Booleans add 1 or 0, so two objects that differ only in meta_entity have hashes
        // exactly 1 apart.
        __result = 31 * __result + virtual_guid.hashCode();
        __result = 31 * __result + rtps_object_id;
        __result = 31 * __result + (expects_inline_qos ? 1 : 0);
        __result = 31 * __result + (disable_positive_acks ? 1 : 0);
        __result = 31 * __result + (propagate_dispose_of_unregistered_instances ? 1 : 0);
        __result = 31 * __result + (propagate_unregister_of_disposed_instances ? 1 : 0);
        __result = 31 * __result + rtps_reliable_reader.hashCode();
        __result = 31 * __result + (vendor_specific_entity ? 1 : 0);
        __result = 31 * __result + (meta_entity ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DataReaderProtocolQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException before any field changes.
        DataReaderProtocolQosPolicy typedSrc = (DataReaderProtocolQosPolicy) src;
        DataReaderProtocolQosPolicy typedDst = this;

        // Nested values are copied into the existing objects, and whatever their copy_from returns
        // is stored back.
        typedDst.virtual_guid = (GUID_t) typedDst.virtual_guid.copy_from(typedSrc.virtual_guid);
        typedDst.rtps_object_id = typedSrc.rtps_object_id;
        typedDst.expects_inline_qos = typedSrc.expects_inline_qos;
        typedDst.disable_positive_acks = typedSrc.disable_positive_acks;
        typedDst.propagate_dispose_of_unregistered_instances = typedSrc.propagate_dispose_of_unregistered_instances;
        typedDst.propagate_unregister_of_disposed_instances = typedSrc.propagate_unregister_of_disposed_instances;
        typedDst.rtps_reliable_reader = (RtpsReliableReaderProtocol_t) typedDst.rtps_reliable_reader.copy_from(typedSrc.rtps_reliable_reader);
        typedDst.vendor_specific_entity = typedSrc.vendor_specific_entity;
        typedDst.meta_entity = typedSrc.meta_entity;

        return this;
    }

    @Override
    public String toString() {
        // Uses an empty heading at indent 0; toString(null, n) leaves the heading line out.
        return toString("", 0);
    }

    /**
     * Printable form of this DataReaderProtocolQosPolicy, one member a line.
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

        // Each nested member prints its own block one level deeper, labelled with the member name.
        strBuffer.append(virtual_guid.toString("virtual_guid ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("rtps_object_id: ").append(rtps_object_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("expects_inline_qos: ").append(expects_inline_qos).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("disable_positive_acks: ").append(disable_positive_acks).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("propagate_dispose_of_unregistered_instances: ").append(propagate_dispose_of_unregistered_instances).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("propagate_unregister_of_disposed_instances: ").append(propagate_unregister_of_disposed_instances).append("\n");
        strBuffer.append(rtps_reliable_reader.toString("rtps_reliable_reader ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("vendor_specific_entity: ").append(vendor_specific_entity).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("meta_entity: ").append(meta_entity).append("\n");

        return strBuffer.toString();
    }

}
