/*
 * A value type that pairs a GUID_t with a PublisherQos. clear, equals, hashCode, copy_from and
 * toString all delegate to those two fields. Both fields are created non-null at construction and
 * stay non-null through copy_from, which stores the objects the field copies return.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class Publisher implements Copyable , Serializable {

    private static final long serialVersionUID = 1328882360L;




    public GUID_t dds_guid = (GUID_t)GUID_t.create();
    public PublisherQos qos = (PublisherQos)PublisherQos.create();

    public Publisher() {

    }

    /**
     * Builds default fields first, then overwrites them from other through copy_from.
     */
    public Publisher(Publisher other) {
        this();
        copy_from(other);
    }

    /**
     * Calls clear after construction so that both fields start in their reset state.
     */
    public static Object create() {
        Publisher self;
        self = new Publisher();
        self.clear();
        return self;
    }

    public void clear() {

        if (dds_guid != null) {
            dds_guid.clear();
        }
        if (qos != null) {
            qos.clear();
        }

    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if(getClass() != o.getClass()) {
            return false;
        }

        Publisher otherObj = (Publisher)o;

        // Both fields are dereferenced directly, so they must be non-null on both objects.
        if(!this.dds_guid.equals(otherObj.dds_guid)) {
            return false;
        }
        if(!this.qos.equals(otherObj.qos)) {
            return false;
        }

        return true;
    }

    public int hashCode() {

        int __result = 1;
        // With guid hash g and qos hash q, the result is 31*(31*1+g)+q, which is 961+31g+q.
        __result = 31*__result + 
        dds_guid.hashCode();   __result = 31*__result + 
        qos.hashCode();   
        return __result;
    }

    public Object copy_from(Object src) {

        Publisher typedSrc = (Publisher) src;
        Publisher typedDst = this;

        typedDst.dds_guid = (GUID_t)typedDst.dds_guid.copy_from(typedSrc.dds_guid);
        typedDst.qos = (PublisherQos)typedDst.qos.copy_from(typedSrc.qos);

        return this;
    }

    public String toString() {
        return this.toString("", 0);
    }

    /**
     * A null desc omits the header line; the fields are always printed one indent level deeper.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(dds_guid.toString("dds_guid ", indent+1));
        strBuffer.append(qos.toString("qos ", indent+1));        

        return strBuffer.toString();
    } 
}
