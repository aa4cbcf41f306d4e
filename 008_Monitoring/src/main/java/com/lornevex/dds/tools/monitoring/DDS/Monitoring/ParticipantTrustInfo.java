/*
 * Holds one protection info and one algorithm info as nested members, and gives them value-like
 * behaviour: reset, compare, hash, deep copy and indented printing. Both members are created when
 * the object is constructed, and every operation delegates to the members in the same order,
 * protection first and then algorithm. The copy constructor and copy_from copy into those existing
 * member objects rather than replacing them. ParticipantTrustInfoSeq fills new slots through
 * create().
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class ParticipantTrustInfo implements Copyable, Serializable{

    private static final long serialVersionUID = -2093141617L;

    /**
     * Both members are built eagerly through their own create(), because equals, hashCode,
     * copy_from and toString call into them directly; only clear skips a member that is null.
     */
    public ParticipantTrustProtectionInfo protection = (ParticipantTrustProtectionInfo) ParticipantTrustProtectionInfo.create();
    public ParticipantTrustAlgorithmInfo algorithm = (ParticipantTrustAlgorithmInfo) ParticipantTrustAlgorithmInfo.create();

    public ParticipantTrustInfo() {

    }
    /**
     * this() runs first so both member objects exist before copy_from writes into them; a null
     * other throws NullPointerException when its members are read.
     */
    public ParticipantTrustInfo (ParticipantTrustInfo other) {

        this();
        copy_from(other);
    }
    
    /**
     * clear() runs after construction so the members start from their reset state.
     */
    public static Object create() {
        
        ParticipantTrustInfo self;
        self = new  ParticipantTrustInfo();                
        self.clear();
        
        return self;
        
    }

    public void clear() {

        if (protection != null) {
            protection.clear();
        }
        if (algorithm != null) {
            algorithm.clear();
        }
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

        ParticipantTrustInfo otherObj = (ParticipantTrustInfo)o;

        if(!protection.equals(otherObj.protection)) {
            return false;
        }
        if(!algorithm.equals(otherObj.algorithm)) {
            return false;
        }

        return true;
    }


    /**
     * Starts at 1 and folds in each member's hash with a multiplier of 31, in the same order
     * equals compares them; int overflow wraps silently.
     */
    public int hashCode() {
        int __result = 1;
        __result = (__result* 31) +protection.hashCode(); 
        __result = (__result* 31) +algorithm.hashCode(); 

        return __result;
    }    


    /**
     * Any type other than this class fails the cast with ClassCastException; each field is
     * reassigned to what the member's copy_from returns.
     */
    public Object copy_from(Object src) {

        ParticipantTrustInfo typedSrc = (ParticipantTrustInfo) src;
        ParticipantTrustInfo typedDst = this;

        typedDst.protection = (ParticipantTrustProtectionInfo)typedDst.protection.copy_from(typedSrc.protection);
        typedDst.algorithm = (ParticipantTrustAlgorithmInfo)typedDst.algorithm.copy_from(typedSrc.algorithm);

        return this;
    }

    public String toString(){
        return toString("", 0);
    }    


    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();  

        // The no-arg toString passes an empty desc, so it still prints a bare ":" header; only a
        // null desc skips the header.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each member prints its own header and fields one indent level deeper than this object's
        // header.
        strBuffer.append(protection.toString("protection ", indent+1));
        strBuffer.append(algorithm.toString("algorithm ", indent+1));

        return strBuffer.toString();
    }
}
