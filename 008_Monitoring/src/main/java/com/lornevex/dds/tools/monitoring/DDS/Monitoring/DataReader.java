/*
 * A mutable record that groups a GUID, a status, topic and type names, QoS, unicast and multicast
 * locator lists, a content filter property and trust info, with every nested value built by its
 * own type's create() factory. create() builds an instance and resets it through clear(), while
 * the copy constructor and copy_from fill this object from another by delegating to each nested
 * type's copy_from. equals and hashCode cover the same nine fields, and toString renders them as
 * an indented tree.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DataReader implements Copyable, Serializable {

    private static final long serialVersionUID = -766483685L;

    /**
     * Nested fields start non-null; equals, hashCode, copy_from and toString dereference them
     * without checks, so they must stay non-null there, while clear() tolerates null.
     */
    public GUID_t dds_guid = (GUID_t) GUID_t.create();

    public DataReaderStatus status = (DataReaderStatus) DataReaderStatus
            .create();

    public String topic_name = "";

    public String registered_type_name = "";

    public DataReaderQos qos = (DataReaderQos) DataReaderQos.create();

    public LocatorInfoList unicast_locators = (LocatorInfoList) LocatorInfoList
            .create();

    public LocatorInfoList multicast_locators = (LocatorInfoList) LocatorInfoList
            .create();

    public ContentFilterProperty_t content_filter_property = (ContentFilterProperty_t) ContentFilterProperty_t
            .create();

    public EndpointTrustInfo trust_info = (EndpointTrustInfo) EndpointTrustInfo
            .create();

    public DataReader() {

    }

    /**
     * this() runs first so every nested object exists before copy_from writes into it.
     */
    public DataReader(DataReader other) {

        this();
        copy_from(other);
    }

    /**
     * Returns Object, so callers cast; clear() is applied after construction so nested values are
     * reset on top of their factory state.
     */
    public static Object create() {

        DataReader self;
        self = new DataReader();
        self.clear();

        return self;

    }

    /**
     * Resets nested objects in place instead of replacing them, so outside references to them stay
     * attached; a field set to null is skipped rather than recreated.
     */
    public void clear() {

        if (dds_guid != null) {
            dds_guid.clear();
        }
        if (status != null) {
            status.clear();
        }
        topic_name = "";
        registered_type_name = "";
        if (qos != null) {
            qos.clear();
        }
        if (unicast_locators != null) {
            unicast_locators.clear();
        }
        if (multicast_locators != null) {
            multicast_locators.clear();
        }
        if (content_filter_property != null) {
            content_filter_property.clear();
        }
        if (trust_info != null) {
            trust_info.clear();
        }

    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a DataReader;
     * fields are compared in declaration order and the first mismatch returns false.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        DataReader otherObj = (DataReader) o;

        if (!dds_guid.equals(otherObj.dds_guid)) {
            return false;
        }
        if (!status.equals(otherObj.status)) {
            return false;
        }
        if (!topic_name.equals(otherObj.topic_name)) {
            return false;
        }
        if (!registered_type_name.equals(otherObj.registered_type_name)) {
            return false;
        }
        if (!qos.equals(otherObj.qos)) {
            return false;
        }
        if (!unicast_locators.equals(otherObj.unicast_locators)) {
            return false;
        }
        if (!multicast_locators.equals(otherObj.multicast_locators)) {
            return false;
        }
        if (!content_filter_property.equals(otherObj.content_filter_property)) {
            return false;
        }
        if (!trust_info.equals(otherObj.trust_info)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the same nine fields as equals with multiplier 31 from a seed of 1, keeping equal
     * objects at equal hashes; for two fields with hashes a and b the result is 31*(31+a)+b, and
     * int overflow simply wraps.
     */
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + (int) dds_guid.hashCode();
        __result = 31 * __result + (int) status.hashCode();
        __result = 31 * __result + (int) topic_name.hashCode();
        __result = 31 * __result + (int) registered_type_name.hashCode();
        __result = 31 * __result + (int) qos.hashCode();
        __result = 31 * __result + (int) unicast_locators.hashCode();
        __result = 31 * __result + (int) multicast_locators.hashCode();
        __result = 31 * __result + (int) content_filter_property.hashCode();
        __result = 31 * __result + (int) trust_info.hashCode();
        return __result;
    }

    /**
     * A src that is not a DataReader fails the cast with ClassCastException, and a null src fails
     * at its first field access, before any field of this object changes.
     */
    public Object copy_from(Object src) {

        DataReader typedSrc = (DataReader) src;
        DataReader typedDst = this;

        // Each nested copy_from result is assigned back to the field, so whatever object it
        // returns becomes the stored one.
        typedDst.dds_guid = (GUID_t) typedDst.dds_guid.copy_from(typedSrc.dds_guid);
        typedDst.status = (DataReaderStatus) typedDst.status.copy_from(typedSrc.status);
        // The two String fields share the source's references, which is enough because Java
        // strings are immutable.
        typedDst.topic_name = typedSrc.topic_name;
        typedDst.registered_type_name = typedSrc.registered_type_name;
        typedDst.qos = (DataReaderQos) typedDst.qos.copy_from(typedSrc.qos);
        typedDst.unicast_locators = (LocatorInfoList) typedDst.unicast_locators.copy_from(typedSrc.unicast_locators);
        typedDst.multicast_locators = (LocatorInfoList) typedDst.multicast_locators
                .copy_from(typedSrc.multicast_locators);
        typedDst.content_filter_property = (ContentFilterProperty_t) typedDst.content_filter_property
                .copy_from(typedSrc.content_filter_property);
        typedDst.trust_info = (EndpointTrustInfo) typedDst.trust_info.copy_from(typedSrc.trust_info);

        // Returns this so calls can be chained or cast like create()'s result.
        return this;

    }

    public String toString() {
        // Passing "" rather than null still prints a header line, here just ":" at indent 0.
        return toString("", 0);
    }

    /**
     * A null desc omits the header line; every field prints one indent level deeper, nested types
     * formatting themselves under their given labels.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(dds_guid.toString("dds_guid ", indent + 1));
        strBuffer.append(status.toString("status ", indent + 1));

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("topic_name: ").append(topic_name).append("\n");

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("registered_type_name: ").append(registered_type_name).append("\n");

        strBuffer.append(qos.toString("qos ", indent + 1));
        strBuffer.append(unicast_locators.toString("unicast_locators ", indent + 1));
        strBuffer.append(multicast_locators.toString("multicast_locators ", indent + 1));
        strBuffer.append(content_filter_property.toString("content_filter_property ", indent + 1));
        strBuffer.append(trust_info.toString("trust_info ", indent + 1));

        return strBuffer.toString();
    }

}
