/*
 * Holds one monitoring record made of three GUIDs, a GUID sequence, an integer class id, a name
 * and a sequence of integer metric ids, with value semantics written by hand. Every field starts
 * non-null, and equals, hashCode, copy_from and toString dereference the fields without null
 * checks. copy_from writes into the existing field objects, which is how the copy constructor and
 * the sequence class fill instances. toString renders an indented tree and delegates the nested
 * GUIDs to their own toString.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class NewResourceUpdate implements Copyable, Serializable {

    private static final long serialVersionUID = 888061319L;

    public  com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t guid= (com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t.create();
    public  com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t user_resource_guid= (com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t.create();
    public  com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t owner_guid= (com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t.create();
    public  com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tSeq required_guids= new com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tSeq((int)0);
    public  int class_id= 0;
    public  String name= "";
    public  com.lornevex.dds.infrastructure.IntSeq metric_ids= new com.lornevex.dds.infrastructure.IntSeq((int)0);

    public NewResourceUpdate() {

    }
    /**
     * this() must run first so copy_from has non-null fields to write into. A null other throws
     * NullPointerException when copy_from reads its first field.
     */
    public NewResourceUpdate (NewResourceUpdate other) {

        this();
        copy_from(other);
    }

    /**
     * clear() resets every field to its empty value after construction. NewResourceUpdateSeq uses
     * this factory to create elements for empty or new slots.
     */
    public static Object create() {

        NewResourceUpdate self;
        self = new  NewResourceUpdate();
        self.clear();
        return self;

    }

    /**
     * Resets the nested objects in place rather than replacing them, so references already held to
     * the GUIDs and sequences stay attached to this record.
     */
    public void clear() {

        if (guid!= null) {
            guid.clear();
        }
        if (user_resource_guid!= null) {
            user_resource_guid.clear();
        }
        if (owner_guid!= null) {
            owner_guid.clear();
        }
        if (required_guids!= null) {
            required_guids.clear();
        }
        class_id= 0;
        name= "";
        if (metric_ids!= null) {
            metric_ids.clear();
        }

    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing exact classes means no subclass instance ever equals a NewResourceUpdate,
        // which keeps equals symmetric.
        if(getClass() != o.getClass()) {
            return false;
        }

        NewResourceUpdate otherObj = (NewResourceUpdate)o;

        if(!guid.equals(otherObj.guid)) {
            return false;
        }
        if(!user_resource_guid.equals(otherObj.user_resource_guid)) {
            return false;
        }
        if(!owner_guid.equals(otherObj.owner_guid)) {
            return false;
        }
        if(!required_guids.equals(otherObj.required_guids)) {
            return false;
        }
        if(class_id != otherObj.class_id) {
            return false;
        }
        if(!name.equals(otherObj.name)) {
            return false;
        }
        if(!metric_ids.equals(otherObj.metric_ids)) {
            return false;
        }
        return true;
    }

    public int hashCode() {

        // Folds the same seven fields that equals compares, in the same order, with multiplier 31,
        // so equal records give equal hashes. With only two field hashes a and b, the fold would
        // give 31*(31*1+a)+b.
        int __result = 1;
        __result = 31 * __result + (int)guid.hashCode();
        __result = 31 * __result + (int)user_resource_guid.hashCode();
        __result = 31 * __result + (int)owner_guid.hashCode();
        __result = 31 * __result + (int)required_guids.hashCode();
        __result = 31 * __result + (int)class_id;
        __result = 31 * __result + (int)name.hashCode();
        __result = 31 * __result + (int)metric_ids.hashCode();

        return __result;

    }

    public Object copy_from(Object src) {

        // A src of any other type throws ClassCastException here, before any field is changed.
        NewResourceUpdate typedSrc = (NewResourceUpdate) src;
        NewResourceUpdate typedDst = this;

        // Each GUID is copied into the existing destination object, and the field is then set to
        // whatever copy_from returns. The two sequences below are copied in place, and their
        // return values are ignored.
        typedDst.guid =(com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t) (typedDst.guid.copy_from(typedSrc.guid));
        typedDst.user_resource_guid =(com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t) (typedDst.user_resource_guid.copy_from(typedSrc.user_resource_guid));
        typedDst.owner_guid =(com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t) (typedDst.owner_guid.copy_from(typedSrc.owner_guid));
        typedDst.required_guids.copy_from(typedSrc.required_guids);
        typedDst.class_id = typedSrc.class_id;
        // Sharing the String reference is enough because Java strings are immutable.
        typedDst.name = typedSrc.name;
        typedDst.metric_ids.copy_from(typedSrc.metric_ids);

        return this;
    }
    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();
        // A null desc omits the header line and its indentation. Fields are still printed one
        // level deeper than indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(guid.toString("guid ", indent+1));        strBuffer.append(user_resource_guid.toString("user_resource_guid ", indent+1));        strBuffer.append(owner_guid.toString("owner_guid ", indent+1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("required_guids:\n");
        for(int i__ = 0;i__< required_guids.size();++i__){
            // Each element is labeled with its index and printed at indent+2, one level below the
            // required_guids: label.
            strBuffer.append(required_guids.get(i__).toString(Integer.toString(i__), indent+2));        }
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("class_id: ").append(class_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("name: ").append(name).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("metric_ids: ");
        // Metric ids go on a single line separated by ", ". An empty sequence leaves only the
        // label, followed by the newline.
        for(int i__ = 0;i__< metric_ids.size();++i__){
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(metric_ids.get(i__));
        }
        strBuffer.append("\n");
        return strBuffer.toString();
    }

}
