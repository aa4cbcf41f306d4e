/*
 * Combines a protection part and an algorithm part into one value object. Clear, equality,
 * hashing, in-place copy and indented text each handle the two members in that fixed order,
 * protection first. Both members are created when the object is constructed, and copy_from copies
 * into them rather than replacing them from outside.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class EndpointTrustInfo implements Copyable, Serializable
{

    private static final long serialVersionUID = 1961752729L;
    /**
     * Both fields start non-null through each type's create(); equals, hashCode, copy_from and
     * toString rely on that.
     */
    public  EndpointTrustProtectionInfo protection = (EndpointTrustProtectionInfo)EndpointTrustProtectionInfo.create();
    public  EndpointTrustAlgorithmInfo algorithm = (EndpointTrustAlgorithmInfo)EndpointTrustAlgorithmInfo.create();

    public EndpointTrustInfo()
    {

    }

    public EndpointTrustInfo(EndpointTrustInfo other)
    {

        this();
        copy_from(other);
    }

    public static Object create()
    {

        EndpointTrustInfo self;
        self = new EndpointTrustInfo();
        self.clear();

        return self;

    }

    /**
     * The null checks protect clear() only. If a public field is set to null elsewhere, equals and
     * hashCode throw NullPointerException.
     */
    public void clear()
    {

        if (protection != null) {
            protection.clear();
        }
        if (algorithm != null) {
            algorithm.clear();
        }

    }

    public boolean equals(Object o)
    {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        EndpointTrustInfo otherObj = (EndpointTrustInfo)o;

        if(!protection.equals(otherObj.protection)) {
            return false;
        }
        if(!algorithm.equals(otherObj.algorithm)) {
            return false;
        }

        return true;
    }

    public int hashCode()
    {

        int __result = 1;
        // Order matters here: the result is 31 * (31 + protection.hashCode()) +
        // algorithm.hashCode(), so swapping these two lines changes the value.
        __result = 31 * __result + protection.hashCode(); 
        __result = 31 * __result + algorithm.hashCode(); 

        return __result;

    }

    public Object copy_from(Object src)
    {

        EndpointTrustInfo typedSrc = (EndpointTrustInfo) src;
        EndpointTrustInfo typedDst = this;

        // Each member copies into its own object, and the returned reference is stored back. If
        // src is not an EndpointTrustInfo, the cast throws ClassCastException.
        typedDst.protection = (EndpointTrustProtectionInfo)typedDst.protection.copy_from(typedSrc.protection);
        typedDst.algorithm = (EndpointTrustAlgorithmInfo)typedDst.algorithm.copy_from(typedSrc.algorithm);

        return this;

    }

    public String toString()
    {
        return toString("", 0);
    }

    /**
     * A null desc skips the header line. Members print at indent + 1 under their own labels; the
     * no-argument form passes an empty desc, so a bare ":" header still appears.
     */
    public String toString(String desc, int indent)
    {

        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(protection.toString("protection ", indent+1));
        strBuffer.append(algorithm.toString("algorithm ", indent+1));

        return strBuffer.toString();

    }

}
