/*
 * Holds a protocol vendor id and version as one copyable, serializable value. Both members start
 * as freshly created objects and each method delegates to them: clear resets them, equals and
 * hashCode combine theirs, copy_from copies member by member, and toString nests their text one
 * level deeper.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class ProtocolInfo implements Copyable, Serializable {
    private static final long serialVersionUID = 1051539488L;

    public VendorId_t vendor_id = (VendorId_t) VendorId_t.create();

    public ProtocolVersion_t version = (ProtocolVersion_t) ProtocolVersion_t
            .create();

    public ProtocolInfo() {

    }
    /**
     * Runs the default constructor so both members exist, then copies other's values into them.
     */
    public ProtocolInfo(ProtocolInfo other) {

        this();
        copy_from(other);
    }

    /**
     * ProtocolInfoSeq calls this for a fresh element; the instance is returned already cleared.
     */
    public static Object create() {
        ProtocolInfo self;
        self = new  ProtocolInfo();
        self.clear();
        return self;

    }

    public void clear() {

        if (vendor_id != null) {
            vendor_id.clear();
        }
        if (version != null) {
            version.clear();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // Requires an exact class match, so a subclass instance never equals a ProtocolInfo.
        if(getClass() != o.getClass()) {
            return false;
        }

        ProtocolInfo otherObj = (ProtocolInfo)o;

        // Assumes vendor_id and version are non-null on this object.
        if(!vendor_id.equals(otherObj.vendor_id)) {
            return false;
        }
        if(!version.equals(otherObj.version)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        // With member hashes h1 and h2 the result is 961 + 31*h1 + h2, so equal objects hash alike
        // as long as their members do.
        result = PRIME * result + vendor_id.hashCode();
        result = PRIME * result + version.hashCode();

        return result;
    }

    @Override
    public Object copy_from(Object src) {

        ProtocolInfo typedSrc = (ProtocolInfo) src;
        ProtocolInfo typedDst = this;

        // Each member copies into its existing object, and the field takes whatever that copy_from
        // returns.
        typedDst.vendor_id = (VendorId_t) typedDst.vendor_id
        .copy_from(typedSrc.vendor_id);
        typedDst.version = (ProtocolVersion_t) typedDst.version
        .copy_from(typedSrc.version);

        return this;
    }

    @Override
    public String toString(){
        return toString("",0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // A null desc omits the header line; toString() passes an empty desc, giving a bare ":"
        // line at indent 0.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(vendor_id.toString("vendor_id ", indent+1));

        strBuffer.append(version.toString("version ", indent+1));

        return strBuffer.toString();
    }

}
