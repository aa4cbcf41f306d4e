/*
 * A value object holding two int masks, required_mask and supported_mask. clear, equals, hashCode,
 * copy_from and toString each handle exactly these two fields, so a new field must be added to all
 * five together.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class EndpointTrustInterceptorAlgorithmInfo implements Copyable, Serializable
{

    private static final long serialVersionUID = 872672930L;
    public  int required_mask = 0;
    public  int supported_mask = 0;

    public EndpointTrustInterceptorAlgorithmInfo()
    {

    }

    public EndpointTrustInterceptorAlgorithmInfo(EndpointTrustInterceptorAlgorithmInfo other)
    {

        this();
        copy_from(other);
    }

    /**
     * Returns a new instance after clear(), which sets both masks to 0, the same values the field
     * initializers give.
     */
    public static Object create()
    {

        EndpointTrustInterceptorAlgorithmInfo self;
        self = new EndpointTrustInterceptorAlgorithmInfo();
        self.clear();

        return self;

    }

    public void clear()
    {

        required_mask = 0;
        supported_mask = 0;
    }

    /**
     * Two objects are equal only when both masks match and the classes are the same; subclasses
     * never compare equal to this class.
     */
    public boolean equals(Object o)
    {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        EndpointTrustInterceptorAlgorithmInfo otherObj = (EndpointTrustInterceptorAlgorithmInfo)o;

        if(required_mask != otherObj.required_mask) {
            return false;
        }
        if(supported_mask != otherObj.supported_mask) {
            return false;
        }

        return true;
    }

    public int hashCode()
    {

        int __result = 1;
        // Worked example: required_mask 2 and supported_mask 3 give 31 * 1 + 2 = 33, then 31 * 33
        // + 3 = 1026. The int casts change nothing, since the fields are already int.
        __result = 31 * __result + (int) required_mask; 
        __result = 31 * __result + (int) supported_mask; 

        return __result;

    }

    /**
     * A plain field copy that returns this, so a caller that stores the result keeps the same
     * object. src must be non-null and of this class.
     */
    public Object copy_from(Object src)
    {

        EndpointTrustInterceptorAlgorithmInfo typedSrc = (EndpointTrustInterceptorAlgorithmInfo) src;
        EndpointTrustInterceptorAlgorithmInfo typedDst = this;

        typedDst.required_mask = typedSrc.required_mask;
        typedDst.supported_mask = typedSrc.supported_mask;

        return this;

    }

    public String toString()
    {
        return toString("", 0);
    }

    public String toString(String desc, int indent)
    {

        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Values print one level deeper than the desc header, each on its own line as "name:
        // value".
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("required_mask: ").append(required_mask).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("supported_mask: ").append(supported_mask).append("\n");

        return strBuffer.toString();

    }

}
