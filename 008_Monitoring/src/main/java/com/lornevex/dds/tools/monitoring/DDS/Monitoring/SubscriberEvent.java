/*
 * A value holder with seven public, nullable nested fields: a GUID_t and six policy objects.
 * Around them it supplies null-aware equality, hashing, copying and indented text output. create()
 * returns an all-null instance, which copy_from and SubscriberEventSeq use as a fresh target.
 * copy_from walks the fields in declaration order, creating a destination object through the field
 * type's create() only when the source has a value and the destination does not, then delegating
 * to that object's copy_from. equals and hashCode treat null as its own value for each field, and
 * toString nests each field's own toString one indent level deeper.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

// ===========================================================================

@SuppressWarnings({"unused", "serial"})
public class SubscriberEvent implements Copyable, Serializable {

    // Constructors -----------------------------------------------------------

    public SubscriberEvent() {

    }

    // Copy constructor that starts from an all-null instance and then copies every field from
    // other; a null other makes copy_from throw NullPointerException at its first field read.
    public SubscriberEvent(SubscriberEvent other) {

        this();
        copy_from(other);
    }

    // --- Static: ----------------------------------------------------------

    public static java.lang.Object create() {

        SubscriberEvent self;
        self = new SubscriberEvent();
        // The fields are already null after construction, so clear() here guarantees the all-null
        // state that callers of create() rely on as a blank copy target.
        self.clear();

        return self;
    }

    // Drops each reference by setting it to null instead of clearing the nested objects, so any
    // other holder of those objects keeps their values.
    public void clear() {

        dds_guid = null;
        qos_presentation = null;
        qos_partition = null;
        qos_group_data = null;
        qos_entity_factory = null;
        qos_protocol = null;
        qos_subscriber_name = null;

    }

    // --- Equals:
    // ----------------------------------------------------------

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a SubscriberEvent, and the reverse.
        if (getClass() != o.getClass()) {
            return false;
        }

        SubscriberEvent otherObj = (SubscriberEvent) o;
        // Each field gets two checks: if exactly one side is null the objects differ, and if both
        // are set the nested equals decides. Both null counts as a match and falls through to the
        // next field.
        if (dds_guid == null && otherObj.dds_guid != null
                || dds_guid != null && otherObj.dds_guid == null) {
            return false;
        }
        if (dds_guid != null && !dds_guid.equals(otherObj.dds_guid)) {
            return false;
        }
        if (qos_presentation == null && otherObj.qos_presentation != null
                || qos_presentation != null && otherObj.qos_presentation == null) {
            return false;
        }
        if (qos_presentation != null
                && !qos_presentation.equals(otherObj.qos_presentation)) {
            return false;
        }
        if (qos_partition == null && otherObj.qos_partition != null
                || qos_partition != null && otherObj.qos_partition == null) {
            return false;
        }
        if (qos_partition != null
                && !qos_partition.equals(otherObj.qos_partition)) {
            return false;
        }
        if (qos_group_data == null && otherObj.qos_group_data != null
                || qos_group_data != null && otherObj.qos_group_data == null) {
            return false;
        }
        if (qos_group_data != null
                && !qos_group_data.equals(otherObj.qos_group_data)) {
            return false;
        }
        if (qos_entity_factory == null && otherObj.qos_entity_factory != null
                || qos_entity_factory != null
                && otherObj.qos_entity_factory == null) {
            return false;
        }
        if (qos_entity_factory != null
                && !qos_entity_factory.equals(otherObj.qos_entity_factory)) {
            return false;
        }
        if (qos_protocol == null && otherObj.qos_protocol != null
                || qos_protocol != null && otherObj.qos_protocol == null) {
            return false;
        }
        if (qos_protocol != null
                && !qos_protocol.equals(otherObj.qos_protocol)) {
            return false;
        }
        if (qos_subscriber_name == null
                && otherObj.qos_subscriber_name != null
                || qos_subscriber_name != null
                && otherObj.qos_subscriber_name == null) {
            return false;
        }
        if (qos_subscriber_name != null
                && !qos_subscriber_name.equals(otherObj.qos_subscriber_name)) {
            return false;
        }

        // Reached only when all seven fields matched under the null rules above.
        return true;
    }

    // --- HashCode:
    // ---------------------------------------------------------

    public int hashCode() {

        // Starts at 1 and folds in each non-null field as 31 * result + field hash, in declaration
        // order, skipping null fields entirely. With only dds_guid set and its hash 7, the result
        // is 31 * 1 + 7 = 38; with every field null it stays 1. Equal objects share the same null
        // pattern, so they hash alike.
        int __result = 1;
        if (dds_guid != null) {
            __result = 31 * __result + dds_guid.hashCode();
        }
        if (qos_presentation != null) {
            __result = 31 * __result + qos_presentation.hashCode();
        }
        if (qos_partition != null) {
            __result = 31 * __result + qos_partition.hashCode();
        }
        if (qos_group_data != null) {
            __result = 31 * __result + qos_group_data.hashCode();
        }
        if (qos_entity_factory != null) {
            __result = 31 * __result + qos_entity_factory.hashCode();
        }
        if (qos_protocol != null) {
            __result = 31 * __result + qos_protocol.hashCode();
        }
        if (qos_subscriber_name != null) {
            __result = 31 * __result + qos_subscriber_name.hashCode();
        }

        return __result;
    }

    // --- Copy: ------------------------------------------------------------

    public Object copy_from(java.lang.Object src) {

        // src must be a SubscriberEvent or the cast throws ClassCastException; a null src throws
        // NullPointerException at the first field read.
        SubscriberEvent typedSrc = (SubscriberEvent) src;
        SubscriberEvent typedDst = this;

        // Applied to every field: an object is allocated only when the source has a value and the
        // destination has none. An existing destination object is therefore reused and overwritten
        // in place, and the value returned by the nested copy_from is stored back into the field.
        if (typedDst.dds_guid == null && typedSrc.dds_guid != null) {
            typedDst.dds_guid = (GUID_t) GUID_t.create();
        }
        if (typedSrc.dds_guid != null) {
            typedDst.dds_guid = (GUID_t) (typedDst.dds_guid
                    .copy_from(typedSrc.dds_guid));
        } else {
            // A null source field makes the destination null, discarding whatever object it held
            // rather than clearing it.
            typedDst.dds_guid = null;
        }

        if (typedDst.qos_presentation == null
                && typedSrc.qos_presentation != null) {
            typedDst.qos_presentation = (PresentationQosPolicy) PresentationQosPolicy
                    .create();
        }
        if (typedSrc.qos_presentation != null) {
            typedDst.qos_presentation = (PresentationQosPolicy) (typedDst.qos_presentation
                    .copy_from(typedSrc.qos_presentation));
        } else {
            typedDst.qos_presentation = null;
        }

        if (typedDst.qos_partition == null && typedSrc.qos_partition != null) {
            typedDst.qos_partition = (PartitionQosPolicy) PartitionQosPolicy
                    .create();
        }
        if (typedSrc.qos_partition != null) {
            typedDst.qos_partition = (PartitionQosPolicy) (typedDst.qos_partition
                    .copy_from(typedSrc.qos_partition));
        } else {
            typedDst.qos_partition = null;
        }

        if (typedDst.qos_group_data == null && typedSrc.qos_group_data != null) {
            typedDst.qos_group_data = (GroupDataQosPolicy) GroupDataQosPolicy
                    .create();
        }
        if (typedSrc.qos_group_data != null) {
            typedDst.qos_group_data = (GroupDataQosPolicy) (typedDst.qos_group_data
                    .copy_from(typedSrc.qos_group_data));
        } else {
            typedDst.qos_group_data = null;
        }

        if (typedDst.qos_entity_factory == null
                && typedSrc.qos_entity_factory != null) {
            typedDst.qos_entity_factory = (EntityFactoryQosPolicy) EntityFactoryQosPolicy
                    .create();
        }
        if (typedSrc.qos_entity_factory != null) {
            typedDst.qos_entity_factory = (EntityFactoryQosPolicy) (typedDst.qos_entity_factory
                    .copy_from(typedSrc.qos_entity_factory));
        } else {
            typedDst.qos_entity_factory = null;
        }

        if (typedDst.qos_protocol == null && typedSrc.qos_protocol != null) {
            typedDst.qos_protocol = (SubscriberProtocolQosPolicy) SubscriberProtocolQosPolicy
                    .create();
        }
        if (typedSrc.qos_protocol != null) {
            typedDst.qos_protocol = (SubscriberProtocolQosPolicy) (typedDst.qos_protocol
                    .copy_from(typedSrc.qos_protocol));
        } else {
            typedDst.qos_protocol = null;
        }

        if (typedDst.qos_subscriber_name == null
                && typedSrc.qos_subscriber_name != null) {
            typedDst.qos_subscriber_name = (EntityNameQosPolicy) EntityNameQosPolicy
                    .create();
        }
        if (typedSrc.qos_subscriber_name != null) {
            typedDst.qos_subscriber_name = (EntityNameQosPolicy) (typedDst.qos_subscriber_name
                    .copy_from(typedSrc.qos_subscriber_name));
        } else {
            typedDst.qos_subscriber_name = null;
        }

        // Returns this so callers such as SubscriberEventSeq.copy_from can store the result
        // directly.
        return this;
    }

    public String toString() {
        // Passes an empty description at indent 0, so the first line written is a bare colon
        // followed by the fields one level deeper.
        return toString("", 0);
    }

    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        // A null desc suppresses the header line, but the fields are still printed at indent + 1.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // A set field prints through its own toString, with the field name as description at
        // indent + 1, so output nests one level per struct. A null field prints a single name:
        // null line at that same level.
        if (dds_guid != null) {
            strBuffer.append(dds_guid.toString("dds_guid ", indent + 1));
        } else {
            CdrHelper.printIndent(strBuffer, indent + 1);
            strBuffer.append("dds_guid: null\n");
        }

        if (qos_presentation != null) {
            strBuffer.append(qos_presentation.toString("qos_presentation ",
                    indent + 1));
        } else {
            CdrHelper.printIndent(strBuffer, indent + 1);
            strBuffer.append("qos_presentation: null\n");
        }

        if (qos_partition != null) {
            strBuffer.append(qos_partition.toString("qos_partition ",
                    indent + 1));
        } else {
            CdrHelper.printIndent(strBuffer, indent + 1);
            strBuffer.append("qos_partition: null\n");
        }

        if (qos_group_data != null) {
            strBuffer.append(qos_group_data
                    .toString("qos_group_data ", indent + 1));
        } else {
            CdrHelper.printIndent(strBuffer, indent + 1);
            strBuffer.append("qos_group_data: null\n");
        }

        if (qos_entity_factory != null) {
            strBuffer.append(qos_entity_factory.toString(
                    "qos_entity_factory ", indent + 1));
        } else {
            CdrHelper.printIndent(strBuffer, indent + 1);
            strBuffer.append("qos_entity_factory: null\n");
        }

        if (qos_protocol != null) {
            strBuffer.append(qos_protocol.toString("qos_protocol ", indent + 1));
        } else {
            CdrHelper.printIndent(strBuffer, indent + 1);
            strBuffer.append("qos_protocol: null\n");
        }

        if (qos_subscriber_name != null) {
            strBuffer.append(qos_subscriber_name.toString(
                    "qos_subscriber_name ", indent + 1));
        } else {
            CdrHelper.printIndent(strBuffer, indent + 1);
            strBuffer.append("qos_subscriber_name: null\n");
        }

        return strBuffer.toString();
    }

    // --- Fields:
    // ------------------------------------------------------------

    public GUID_t dds_guid = null;

    // Like every field here, these are public and default to null. copy_from, equals and toString
    // all preserve null as meaning the value is absent.
    public PresentationQosPolicy qos_presentation = null;

    public PartitionQosPolicy qos_partition = null;

    public GroupDataQosPolicy qos_group_data = null;

    public EntityFactoryQosPolicy qos_entity_factory = null;

    public SubscriberProtocolQosPolicy qos_protocol = null;

    public EntityNameQosPolicy qos_subscriber_name = null;

    // --- Constants: -------------------------------------------------------

    private static final long serialVersionUID = 1231356481L;
}
