/*
 * Pairs two `TrustAlgorithmRequirements` objects, `trust_chain` and `message_auth`, into one value
 * that can be copied, compared, hashed, reset and printed. Each field is created when the object
 * is constructed, and every operation delegates to the same method on both nested objects.
 * `copy_from` copies into the existing nested instances instead of sharing the source's.
 * `toString` nests each member's own text one indent level deeper.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Participant Trust Signature Algorithm Info.
 */
public class ParticipantTrustSignatureAlgorithmInfo implements Copyable, Serializable
{
    private static final long serialVersionUID = 1143280764L;

    /**
     * Trust Chain Algorithm Signature Requirements.
     */
    public TrustAlgorithmRequirements trust_chain = 
    (TrustAlgorithmRequirements) TrustAlgorithmRequirements.create();
    /**
     * Message Signature Algorithm Requirements.
     */
    public TrustAlgorithmRequirements message_auth = 
    (TrustAlgorithmRequirements) TrustAlgorithmRequirements.create();


    public ParticipantTrustSignatureAlgorithmInfo() {

    }

    public ParticipantTrustSignatureAlgorithmInfo(ParticipantTrustSignatureAlgorithmInfo other) {

        this();
        copy_from(other);
    }

    /**
     * Returns `Object`, so callers cast it. `clear` then resets both nested requirement objects
     * through their own `clear`.
     */
    public static Object create() {
        ParticipantTrustSignatureAlgorithmInfo self;
        self = new  ParticipantTrustSignatureAlgorithmInfo();
        self.clear();
        return self;
    }

    /**
     * Resets the nested objects in place rather than replacing them, so references held elsewhere
     * to `trust_chain` or `message_auth` see the reset values.
     */
    public void clear() {

        if (trust_chain != null) {
            this.trust_chain.clear();
        }

        if (message_auth != null) {
            this.message_auth.clear();
        }
    }

    /**
     * Equality delegates to the nested objects' `equals`, so both fields of this instance must be
     * non-null. An exact class match is required.
     */
    @Override
    public boolean equals(java.lang.Object o) {

        if(o == null) {
            return false;
        }
        if(getClass() != o.getClass()) {
            return false;
        }

        ParticipantTrustSignatureAlgorithmInfo otherObj = (ParticipantTrustSignatureAlgorithmInfo)o;

        if(!this.trust_chain.equals(otherObj.trust_chain)) {
            return false;
        }
        if(!this.message_auth.equals(otherObj.message_auth)) {
            return false;
        }

        return true;
    }

    /**
     * Combines the nested hash codes in declaration order, matching the fields used by `equals`. A
     * null field would throw `NullPointerException` here.
     */
    public int hashCode() {
        final int prime = 31;
        int __result = 1;
        __result = prime * __result + (this.trust_chain.hashCode());
        __result = prime * __result + (this.message_auth.hashCode());

        return __result;
    }

    /**
     * The source must be a non-null instance of this class. Each destination field is reassigned
     * to whatever the nested `copy_from` returns, which is cast back to
     * `TrustAlgorithmRequirements`.
     */
    public Object copy_from(java.lang.Object src) {

        ParticipantTrustSignatureAlgorithmInfo typedSrc = (ParticipantTrustSignatureAlgorithmInfo) src;
        ParticipantTrustSignatureAlgorithmInfo typedDst = this;

        typedDst.trust_chain = 
            (TrustAlgorithmRequirements) typedDst.trust_chain.copy_from(typedSrc.trust_chain);
        typedDst.message_auth = 
            (TrustAlgorithmRequirements) typedDst.message_auth.copy_from(typedSrc.message_auth);

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    /**
     * A null `desc` omits the header. Each member prints through its own `toString` with a label
     * and `indent+1`, so the layout of the inner lines comes from `TrustAlgorithmRequirements`.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();               

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
        
        strBuffer.append(trust_chain.toString("trust_chain ", indent+1));
        strBuffer.append(message_auth.toString("message_auth ", indent+1));

        return strBuffer.toString();
    }

}
