/*
 * A value holder for four int mask fields, with reset, compare, hash, copy and print operations.
 * The fields start at 0, and clear() sets them back to 0, so create() and the no-arg constructor
 * give the same state. copy_from, equals, hashCode and toString all visit the four masks in one
 * fixed order. ParticipantTrustInterceptorAlgorithmInfoSeq allocates new slots through create().
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class ParticipantTrustInterceptorAlgorithmInfo implements Copyable, Serializable{

    private static final long serialVersionUID = 720112399L;

    /**
     * These are plain Java ints, so a mask with bit 31 set reads as negative, and toString prints
     * it as a negative decimal.
     */
    public int supported_mask = 0;
    public int builtin_endpoints_required_mask = 0;
    public int builtin_kx_endpoints_required_mask = 0;
    public int user_endpoints_default_required_mask = 0;

    public ParticipantTrustInterceptorAlgorithmInfo() {

    }
    /**
     * this() runs first, then copy_from overwrites all four masks; a null other throws
     * NullPointerException on the first field read.
     */
    public ParticipantTrustInterceptorAlgorithmInfo (ParticipantTrustInterceptorAlgorithmInfo other) {

        this();
        copy_from(other);
    }
    
    public static Object create() {
        
        ParticipantTrustInterceptorAlgorithmInfo self;
        self = new  ParticipantTrustInterceptorAlgorithmInfo();                
        self.clear();
        
        return self;
        
    }

    public void clear() {

        supported_mask = 0;
        builtin_endpoints_required_mask = 0;
        builtin_kx_endpoints_required_mask = 0;
        user_endpoints_default_required_mask = 0;
    }
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }        

        // An exact runtime-class match is required, so an instance of a subclass never equals an
        // instance of this class.
        if(getClass() != o.getClass()) {
            return false;
        }

        ParticipantTrustInterceptorAlgorithmInfo otherObj = (ParticipantTrustInterceptorAlgorithmInfo)o;

        if(supported_mask != otherObj.supported_mask) {
            return false;
        }
        if(builtin_endpoints_required_mask != otherObj.builtin_endpoints_required_mask) {
            return false;
        }
        if(builtin_kx_endpoints_required_mask != otherObj.builtin_kx_endpoints_required_mask) {
            return false;
        }
        if(user_endpoints_default_required_mask != otherObj.user_endpoints_default_required_mask) {
            return false;
        }

        return true;
    }


    /**
     * With all four masks at 0 the result is 31^4 = 923521. Setting only supported_mask to 1 gives
     * 32, 992, 30752 and then 953312. Overflow wraps in int arithmetic.
     */
    public int hashCode() {
        int __result = 1;
        __result = (__result* 31) + (int) supported_mask; 
        __result = (__result* 31) + (int) builtin_endpoints_required_mask; 
        __result = (__result* 31) + (int) builtin_kx_endpoints_required_mask; 
        __result = (__result* 31) + (int) user_endpoints_default_required_mask; 

        return __result;
    }    


    /**
     * Any other type fails the cast with ClassCastException. Because all fields are primitives,
     * this copy shares nothing with src.
     */
    public Object copy_from(Object src) {

        ParticipantTrustInterceptorAlgorithmInfo typedSrc = (ParticipantTrustInterceptorAlgorithmInfo) src;
        ParticipantTrustInterceptorAlgorithmInfo typedDst = this;

        typedDst.supported_mask = typedSrc.supported_mask;
        typedDst.builtin_endpoints_required_mask = typedSrc.builtin_endpoints_required_mask;
        typedDst.builtin_kx_endpoints_required_mask = typedSrc.builtin_kx_endpoints_required_mask;
        typedDst.user_endpoints_default_required_mask = typedSrc.user_endpoints_default_required_mask;

        return this;
    }

    public String toString(){
        return toString("", 0);
    }    


    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();  

        // The no-arg toString passes an empty desc, so a bare ":" header is still printed; a null
        // desc skips the header.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each mask goes on its own line in decimal, one indent level below the header.
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("supported_mask: ").append(supported_mask).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("builtin_endpoints_required_mask: ").append(builtin_endpoints_required_mask).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("builtin_kx_endpoints_required_mask: ").append(builtin_kx_endpoints_required_mask).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("user_endpoints_default_required_mask: ").append(user_endpoints_default_required_mask).append("\n");

        return strBuffer.toString();
    }
}
