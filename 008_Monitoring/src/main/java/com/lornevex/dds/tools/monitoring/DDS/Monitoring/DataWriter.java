/*
 * Holds one data writer's monitoring record: a GUID, a status, the topic and registered type
 * names, the QoS, the maximum serialized sample size, unicast locators and trust info, and
 * compares these by value. create() builds an instance and resets it through clear(), while the
 * copy constructor and copy_from overwrite an existing instance from another one. equals, hashCode
 * and toString walk the same eight fields in the same order. Nested objects are reset and copied
 * through their own clear and copy_from, not rebuilt here.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DataWriter implements Copyable, Serializable
{
    /**
     * Fixed serialization version id; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2135953069L;

    /**
     * Each nested field starts as the result of its type's create(), cast from Object, so a new
     * instance already has non-null members for equals, hashCode, copy_from and toString to use.
     */
    public GUID_t dds_guid = (GUID_t)GUID_t.create();
    public DataWriterStatus status = (DataWriterStatus)DataWriterStatus.create();
    public String topic_name = "";
    public String registered_type_name = "";
    public DataWriterQos qos = (DataWriterQos)DataWriterQos.create();
    public int max_sample_serialized_size = 0;
    public LocatorInfoList unicast_locators = (LocatorInfoList)LocatorInfoList.create();
    public EndpointTrustInfo trust_info = (EndpointTrustInfo)EndpointTrustInfo.create();

    public DataWriter() {

    }
    /**
     * The no-arg constructor runs first so the field initializers have built the nested objects
     * that copy_from then fills; a null other throws NullPointerException inside copy_from.
     */
    public DataWriter (DataWriter other) {

        this();
        copy_from(other);
    }

    /**
     * Returns Object rather than DataWriter, so callers cast, as the field initializers above do;
     * clear() runs right after construction to reset every field.
     */
    public static Object create() {

        DataWriter self;
        self = new  DataWriter();
        self.clear();
        return self;
    }

    /**
     * Strings go back to empty and the int to zero, and each non-null nested object is asked to
     * clear itself; a null nested field is left null rather than recreated.
     */
    public void clear() {

        if (dds_guid != null ) {
            dds_guid.clear();
        }
        if (status != null ) {
            status.clear();
        }
        topic_name = "";
        registered_type_name = "";
        if (qos != null ) {
            qos.clear();
        }
        max_sample_serialized_size = 0;
        if (unicast_locators != null ) {
            unicast_locators.clear();
        }
        if (trust_info != null ) {
            trust_info.clear();
        }
    }

    /**
     * Needs the exact same class, so an instance of a subclass never equals a DataWriter; fields
     * are compared in declaration order and the first mismatch returns false. Nested fields are
     * dereferenced without a null check, so a null field on this object throws
     * NullPointerException.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        DataWriter otherObj = (DataWriter)o;

        if(!dds_guid.equals(otherObj.dds_guid)) {
            return false;
        }
        if(!status.equals(otherObj.status)) {
            return false;
        }
        if(!topic_name.equals(otherObj.topic_name)) {
            return false;
        }
        if(!registered_type_name.equals(otherObj.registered_type_name)) {
            return false;
        }
        if(!qos.equals(otherObj.qos)) {
            return false;
        }
        if(max_sample_serialized_size != otherObj.max_sample_serialized_size) {
            return false;
        }
        if(!unicast_locators.equals(otherObj.unicast_locators)) {
            return false;
        }
        if(!trust_info.equals(otherObj.trust_info)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same eight fields that equals compares, using the usual 31 multiplier, so equal
     * objects hash equally; with field hashes h1..h8 the result is 31^8 + 31^7*h1 + ... + h8,
     * wrapping on int overflow.
     */
    public int hashCode() {

        int __result = 1;
        __result = 31 * __result + dds_guid.hashCode();
        __result = 31 * __result + status.hashCode();
        __result = 31 * __result + topic_name.hashCode();
        __result = 31 * __result + registered_type_name.hashCode();
        __result = 31 * __result + qos.hashCode();
        __result = 31 * __result + max_sample_serialized_size;
        __result = 31 * __result + unicast_locators.hashCode();
        __result = 31 * __result + trust_info.hashCode();
        return __result;
    }

    /**
    * This is the implementation of the <code>Copyable</code> interface.
    * This method will perform a deep copy of <code>src</code>
    *
    * @param src The Object which contains the data to be copied.
    * @return Returns <code>this</code>.
    * @exception NullPointerException If <code>src</code> is null.
    * @exception ClassCastException If <code>src</code> is not the
    * same type as <code>this</code>.
    * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
    */
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException here, before any field of this object
        // changes.
        DataWriter typedSrc = (DataWriter) src;
        DataWriter typedDst = this;

        // Nested values are copied into this object's existing instances and the returned
        // reference is stored; strings are immutable, so sharing their references is enough.
        typedDst.dds_guid = (GUID_t) typedDst.dds_guid.copy_from(typedSrc.dds_guid);
        typedDst.status = (DataWriterStatus) typedDst.status.copy_from(typedSrc.status);
        typedDst.topic_name = typedSrc.topic_name;
        typedDst.registered_type_name = typedSrc.registered_type_name;
        typedDst.qos = (DataWriterQos) typedDst.qos.copy_from(typedSrc.qos);
        typedDst.max_sample_serialized_size = typedSrc.max_sample_serialized_size;
        typedDst.unicast_locators = (LocatorInfoList) typedDst.unicast_locators.copy_from(typedSrc.unicast_locators);
        typedDst.trust_info = (EndpointTrustInfo) typedDst.trust_info.copy_from(typedSrc.trust_info);
        return this;
    }

    /**
     * Passes an empty description, so the output opens with a bare ':' line at indent 0 before the
     * fields.
     */
    public String toString(){
        return toString("", 0);
    }



    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        // A null desc suppresses the header line; field lines still go one level deeper than
        // indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(dds_guid.toString("dds_guid ", indent + 1));
        strBuffer.append(status.toString("status ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("topic_name: ").append(topic_name).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("registered_type_name: ").append(registered_type_name).append("\n");
        strBuffer.append(qos.toString("qos ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("max_sample_serialized_size: ").append(max_sample_serialized_size).append("\n");
        strBuffer.append(unicast_locators.toString("unicast_locators ", indent + 1));
        strBuffer.append(trust_info.toString("trust_info ", indent + 1));

        return strBuffer.toString();
    }
}
