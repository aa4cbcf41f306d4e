/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Identifies an application by its RTPS host and application ids.
 */
public class HostAndAppId implements Copyable, Serializable {

    public int rtps_host_id = 0;

    public int rtps_app_id = 0;

    public HostAndAppId() {
    }

    public HostAndAppId(HostAndAppId other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        HostAndAppId self;
        self = new HostAndAppId();
        self.clear();
        return self;
    }

    public void clear() {

        rtps_host_id = 0;
        rtps_app_id = 0;
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        HostAndAppId otherObj = (HostAndAppId)o;

        if(rtps_host_id != otherObj.rtps_host_id) {
            return false;
        }
        if(rtps_app_id != otherObj.rtps_app_id) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += (int)rtps_host_id;
        __result += (int)rtps_app_id;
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

        HostAndAppId typedSrc = (HostAndAppId) src;
        HostAndAppId typedDst = this;

        typedDst.rtps_host_id = typedSrc.rtps_host_id;
        typedDst.rtps_app_id = typedSrc.rtps_app_id;

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("rtps_host_id: ").append(rtps_host_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("rtps_app_id: ").append(rtps_app_id).append("\n");

        return strBuffer.toString();
    }

}
