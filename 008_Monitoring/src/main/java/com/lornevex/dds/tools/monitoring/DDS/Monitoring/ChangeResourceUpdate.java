/*
 * Holds a monitoring update that pairs a GUID_t with a sequence of metric ids and behaves as a
 * value. clear resets both fields in place, equals and hashCode compare them in the same order,
 * and copy_from deep-copies another instance into this one's existing containers. toString renders
 * an indented text dump. create and the copy constructor both run the default constructor before
 * clear or copy_from, so the field initializers always supply the objects those methods operate
 * on.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.IntSeq;

import java.io.Serializable;

public class ChangeResourceUpdate implements Copyable, Serializable{

    private static final  long serialVersionUID = 1174177165L ;    
    public GUID_t guid = (GUID_t) GUID_t.create();
    public IntSeq metric_ids= new IntSeq((0));

    public ChangeResourceUpdate() {

    }

    public ChangeResourceUpdate(ChangeResourceUpdate other) {
        this();
        copy_from(other);
    }

    public static Object create() {
        ChangeResourceUpdate self = null;
        self= new ChangeResourceUpdate();
        self.clear();
        return self;
    }

    public void clear() {
        if (guid != null) {
            ((GUID_t)guid).clear();
        }
        if (metric_ids != null) {
            metric_ids.clear();
        }
    }

    @Override
    public boolean equals(Object o) {
        ChangeResourceUpdate otherObj = null;
        if(o == null) {
            return false;
        }
        if(getClass() != o.getClass()) {
            return false;
        }
        otherObj = (ChangeResourceUpdate) o;
        // Both fields are dereferenced without null checks here and in hashCode, so they are
        // expected to be non-null.
        if(!guid.equals(otherObj.guid)) {
            return false;
        }
        if(!metric_ids.equals(otherObj.metric_ids)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int __result = 1;
        // Combines the fields in the same order equals compares them, so equal objects produce
        // equal hashes.
        __result = 31 * __result + guid.hashCode();
        __result = 31 * __result + metric_ids.hashCode();
        return __result;
    }

    public Object copy_from(Object src) {
        ChangeResourceUpdate typedSrc = (ChangeResourceUpdate) src;
        ChangeResourceUpdate typedDst = this;
        // The guid result of copy_from is assigned back, while metric_ids is copied in place and
        // its return value is ignored.
        typedDst.guid  = (GUID_t) typedDst.guid.copy_from(typedSrc.guid);
        typedDst.metric_ids.copy_from(typedSrc.metric_ids);
        return this;
    }

    public String toString() {
        return toString("",0);
    }

    public String toString(String desc, int indent) {
        int i__ = 0;
        StringBuffer strBuffer = new StringBuffer();
        // A null desc skips the header line, but the fields are still indented one level deeper
        // than indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(guid.toString("guid ", (indent + 1)));
        CdrHelper.printIndent(strBuffer, (indent + 1));
        strBuffer.append("metric_ids: ");
        // Joins the ids with commas, so ids 3 and 7 print as "metric_ids: 3, 7", and an empty
        // sequence prints just the label.
        for(i__ = 0; i__ < metric_ids.size(); i__++) {
            if(i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(metric_ids.get(i__));
        }
        strBuffer.append("\n");
        return strBuffer.toString();
    }
}
