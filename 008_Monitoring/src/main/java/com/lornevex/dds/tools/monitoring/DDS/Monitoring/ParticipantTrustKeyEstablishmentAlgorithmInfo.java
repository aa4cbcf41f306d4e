/*
 * Wraps a single nested shared_secret requirements object and gives it the same reset, compare,
 * hash, copy and print operations as the other info types. The member is created eagerly, and each
 * operation delegates to it. copy_from writes into the existing member instead of swapping in the
 * source's object. ParticipantTrustKeyEstablishmentAlgorithmInfoSeq allocates new slots through
 * create().
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class ParticipantTrustKeyEstablishmentAlgorithmInfo implements Copyable, Serializable{

    private static final long serialVersionUID = 985538206L;

    /**
     * Built eagerly because equals, hashCode, copy_from and toString call it directly; only clear
     * tolerates it being null.
     */
    public TrustAlgorithmRequirements shared_secret = (TrustAlgorithmRequirements) TrustAlgorithmRequirements.create();

    public ParticipantTrustKeyEstablishmentAlgorithmInfo() {

    }
    /**
     * this() creates the member before copy_from writes into it; a null other throws
     * NullPointerException when its member is read.
     */
    public ParticipantTrustKeyEstablishmentAlgorithmInfo (ParticipantTrustKeyEstablishmentAlgorithmInfo other) {

        this();
        copy_from(other);
    }
    
    public static Object create() {
        
        ParticipantTrustKeyEstablishmentAlgorithmInfo self;
        self = new  ParticipantTrustKeyEstablishmentAlgorithmInfo();                
        self.clear();
        
        return self;
        
    }

    public void clear() {

        if (shared_secret != null) {
            shared_secret.clear();
        }
    }
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }        

        // An exact runtime-class match is required, so instances of subclasses never compare
        // equal.
        if(getClass() != o.getClass()) {
            return false;
        }

        ParticipantTrustKeyEstablishmentAlgorithmInfo otherObj = (ParticipantTrustKeyEstablishmentAlgorithmInfo)o;

        if(!shared_secret.equals(otherObj.shared_secret)) {
            return false;
        }

        return true;
    }


    /**
     * With one member the result is 31 + shared_secret.hashCode(); for example, a member hash of
     * 10 gives 41.
     */
    public int hashCode() {
        int __result = 1;
        __result = (__result* 31) +shared_secret.hashCode(); 

        return __result;
    }    


    /**
     * Any other type fails the cast with ClassCastException. The field is then reassigned to the
     * result of the member's own copy_from.
     */
    public Object copy_from(Object src) {

        ParticipantTrustKeyEstablishmentAlgorithmInfo typedSrc = (ParticipantTrustKeyEstablishmentAlgorithmInfo) src;
        ParticipantTrustKeyEstablishmentAlgorithmInfo typedDst = this;

        typedDst.shared_secret = (TrustAlgorithmRequirements)typedDst.shared_secret.copy_from(typedSrc.shared_secret);

        return this;
    }

    public String toString(){
        return toString("", 0);
    }    


    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();  

        // The no-arg toString passes an empty desc, which still prints a ":" header; only null
        // suppresses it.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(shared_secret.toString("shared_secret ", indent+1));

        return strBuffer.toString();
    }
}
