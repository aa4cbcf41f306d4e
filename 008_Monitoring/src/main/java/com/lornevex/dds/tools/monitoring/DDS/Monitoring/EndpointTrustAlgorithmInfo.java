/*
 * Wraps one nested EndpointTrustInterceptorAlgorithmInfo and gives it value behavior: clear,
 * equality, hashing, in-place copy and indented text. Every method delegates to the nested object,
 * so this class behaves as that one does.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class EndpointTrustAlgorithmInfo implements Copyable, Serializable
{

    private static final long serialVersionUID = -1977671657L;
    /**
     * Created eagerly so each instance starts with a non-null interceptor; equals, hashCode,
     * copy_from and toString dereference it without a null check.
     */
    public  EndpointTrustInterceptorAlgorithmInfo interceptor = (EndpointTrustInterceptorAlgorithmInfo)EndpointTrustInterceptorAlgorithmInfo.create();

    public EndpointTrustAlgorithmInfo()
    {

    }

    public EndpointTrustAlgorithmInfo(EndpointTrustAlgorithmInfo other)
    {

        this();
        copy_from(other);
    }

    /**
     * Factory used by sequences and parent structs; clear() resets the interceptor's masks to
     * zero.
     */
    public static Object create()
    {

        EndpointTrustAlgorithmInfo self;
        self = new EndpointTrustAlgorithmInfo();
        self.clear();

        return self;

    }

    public void clear()
    {

        if (interceptor != null) {
            interceptor.clear();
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

        EndpointTrustAlgorithmInfo otherObj = (EndpointTrustAlgorithmInfo)o;

        if(!interceptor.equals(otherObj.interceptor)) {
            return false;
        }

        return true;
    }

    public int hashCode()
    {

        int __result = 1;
        // Only the interceptor feeds the hash, which matches equals. With masks 2 and 3 the
        // interceptor hashes to 1026, so this returns 31 + 1026 = 1057.
        __result = 31 * __result + interceptor.hashCode(); 

        return __result;

    }

    public Object copy_from(Object src)
    {

        EndpointTrustAlgorithmInfo typedSrc = (EndpointTrustAlgorithmInfo) src;
        EndpointTrustAlgorithmInfo typedDst = this;

        // The nested copy_from writes the masks into the existing object and returns it, so this
        // field keeps its own instance instead of sharing the source's. A null src throws
        // NullPointerException here.
        typedDst.interceptor = (EndpointTrustInterceptorAlgorithmInfo)typedDst.interceptor.copy_from(typedSrc.interceptor);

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

        strBuffer.append(interceptor.toString("interceptor ", indent+1));

        return strBuffer.toString();

    }

}
