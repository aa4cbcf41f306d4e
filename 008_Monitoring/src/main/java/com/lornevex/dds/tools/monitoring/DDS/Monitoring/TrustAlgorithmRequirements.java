/*
 * Holds two int masks, supported and required, as a copyable, serializable value whose zero state
 * has both masks at 0. clear, equals, hashCode, copy_from and toString each handle the two fields
 * directly, with no nested objects to copy.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class TrustAlgorithmRequirements implements Copyable, Serializable {

    private static final long serialVersionUID = 554720820L;

    public int  supported_mask = (int)0;

    public int  required_mask = (int)0;

    public TrustAlgorithmRequirements() {

    }

    /**
     * A null argument makes copy_from throw NullPointerException. Otherwise both masks are copied
     * by value.
     */
    public TrustAlgorithmRequirements(TrustAlgorithmRequirements other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        TrustAlgorithmRequirements self;
        self = new  TrustAlgorithmRequirements();
        self.clear();        
        return self;

    }

    public void clear() {

        supported_mask = (int)0;
        required_mask = (int)0;
    }

    public boolean equals(Object o) {

        if(o == null) {
            return false;
        }

        // Compares the class exactly, so a subclass instance never equals this one. The two masks
        // are then compared as plain ints.
        if(getClass() != o.getClass()) {
            return false;
        }

        TrustAlgorithmRequirements otherObj = (TrustAlgorithmRequirements)o;

        if(supported_mask != otherObj.supported_mask) {
            return false;
        }
        if(required_mask != otherObj.required_mask) {
            return false;
        }
        return true;
    }

    /**
     * For supported_mask 3 and required_mask 1, the result is 31 * 1 + 3 = 34, then 31 * 34 + 1 =
     * 1055. Equal masks always give equal hashes.
     */
    public int hashCode() {

        int __result = 1;
        __result = 31 * __result + supported_mask;
        __result = 31 * __result + required_mask;

        return __result;
    }

    public Object copy_from(Object src) {

        TrustAlgorithmRequirements typedSrc = (TrustAlgorithmRequirements) src;
        TrustAlgorithmRequirements typedDst = this;
        
        typedDst.supported_mask = typedSrc.supported_mask;
        typedDst.required_mask = typedSrc.required_mask;

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    /**
     * Masks are printed as signed ints, so a mask with its top bit set appears as a negative
     * number. A null desc skips the header line.
     */
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("supported_mask: ").append(supported_mask).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("required_mask: ").append(required_mask).append("\n");

        return strBuffer.toString();
    }

}
