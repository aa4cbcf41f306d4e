/*
 * Holds three nested trust-algorithm descriptions as public fields, each created through its
 * type's create method when the object is built. clear, equals, hashCode, copy_from and toString
 * all visit the signature, key_establishment and interceptor fields in the same order and delegate
 * to the field's own method, so adding a field means updating each of them. clear skips null
 * fields, but equals, hashCode, copy_from and toString dereference the fields without checks.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class ParticipantTrustAlgorithmInfo  implements Copyable, Serializable{
    private static final long serialVersionUID = 1781149442L;

    
    /**
    * Signature algorithm
    *
    */
     public  ParticipantTrustSignatureAlgorithmInfo  signature 
        = (ParticipantTrustSignatureAlgorithmInfo)ParticipantTrustSignatureAlgorithmInfo.create();    
    /**
    * Key establishment algorithm
    *
    */
     public  ParticipantTrustKeyEstablishmentAlgorithmInfo  key_establishment 
        = (ParticipantTrustKeyEstablishmentAlgorithmInfo)ParticipantTrustKeyEstablishmentAlgorithmInfo.create();    
    /**
    * Interceptor algorithm
    *
    */
     public  ParticipantTrustInterceptorAlgorithmInfo  interceptor 
        = (ParticipantTrustInterceptorAlgorithmInfo)ParticipantTrustInterceptorAlgorithmInfo.create();    
   
    
    
    public ParticipantTrustAlgorithmInfo() {
    }
    
    /**
     * Builds the default fields first, then overwrites them in place from other. A null other
     * throws NullPointerException inside copy_from.
     */
    public ParticipantTrustAlgorithmInfo (ParticipantTrustAlgorithmInfo other) {
        this();
        copy_from(other);
    }
    
    public static Object create() {
        ParticipantTrustAlgorithmInfo self;
        self = new  ParticipantTrustAlgorithmInfo();
        // Clears the freshly built fields, so a created object starts in the cleared state of each
        // nested type.
        self.clear();
        return self;
        
    }
    
    public void clear() {
        
        if (signature != null) {
            signature.clear();
        }        
        if (key_establishment != null) {
            key_establishment.clear();
        }        
        if (interceptor != null) {
            interceptor.clear();
        }        
    }


    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }        
        // Requires an exact class match, so an instance of a subclass never equals an instance of
        // this class, even with equal fields.
        if(getClass() != o.getClass()) {
            return false;
        }

        ParticipantTrustAlgorithmInfo otherObj = (ParticipantTrustAlgorithmInfo)o;

        
        // A null signature on this side throws NullPointerException instead of returning false.
        if (!signature.equals(otherObj.signature)) {
            return false;
        }            
        if (!key_establishment.equals(otherObj.key_establishment)) {
            return false;
        }            
        if (!interceptor.equals(otherObj.interceptor)) {
            return false;
        }            
        return true;
    }
    
    public int hashCode() {
        int __result = 1;
        // Folds the same three fields that equals compares, using the multiplier 31, so equal
        // objects get equal hashes.
        __result = 31 * __result + signature.hashCode(); 
        __result = 31 * __result + key_establishment.hashCode(); 
        __result = 31 * __result + interceptor.hashCode(); 
        return __result;
    }
    
    
    // -----------------------------------------------------------------------
    // Copyable Interface
    // -----------------------------------------------------------------------
    
    public Object copy_from(Object src) {

        ParticipantTrustAlgorithmInfo typedSrc = (ParticipantTrustAlgorithmInfo) src;
        ParticipantTrustAlgorithmInfo typedDst = this;

        // Each field copies into its existing object, and the returned reference is stored back.
        // src must be a ParticipantTrustAlgorithmInfo, or the cast throws ClassCastException.
        typedDst.signature = (ParticipantTrustSignatureAlgorithmInfo) typedDst.signature.copy_from(typedSrc.signature);
        typedDst.key_establishment = (ParticipantTrustKeyEstablishmentAlgorithmInfo) typedDst.key_establishment.copy_from(typedSrc.key_establishment);
        typedDst.interceptor = (ParticipantTrustInterceptorAlgorithmInfo) typedDst.interceptor.copy_from(typedSrc.interceptor);
    
        return this;
    }
    
    public String toString(){
        return toString("", 0);         
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();           
        
        // A null desc skips the header line, so only the nested fields are printed.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);            
            strBuffer.append(desc).append(":\n");
        }

        // Nested fields are printed one indent level deeper than the header.
        strBuffer.append(signature.toString("signature ", indent+1));    
        strBuffer.append(key_establishment.toString("key_establishment ", indent+1));    
        strBuffer.append(interceptor.toString("interceptor ", indent+1));    
        
        return strBuffer.toString();
    }

    
}
