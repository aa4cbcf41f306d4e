/*
 * Holds two int bit masks for one endpoint and gives them value semantics. Equality and hashing
 * compare both masks, copy_from overwrites both from another instance, and toString prints each
 * mask on its own indented line. create() returns a cleared instance typed as Object, which the
 * sequence type casts when it needs a new element.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class EndpointTrustProtectionInfo implements Copyable, Serializable{

    private static final long serialVersionUID = -869564880L;

    /**
     * Both masks start at zero, which is the state clear() restores.
     */
    public int bitmask = (int)0;
    public int plugin_bitmask = (int)0;

    public EndpointTrustProtectionInfo() {

    }
    /**
     * Runs the empty constructor first and then copies both int values, so afterwards the two
     * objects can change independently.
     */
    public EndpointTrustProtectionInfo(EndpointTrustProtectionInfo other) {

        this();
        copy_from(other);
    }

    public static Object create() {
        EndpointTrustProtectionInfo self;
        self = new  EndpointTrustProtectionInfo();
        self.clear();
        return self;
    }

    public void clear() {

        bitmask = (int)0;
        plugin_bitmask = (int)0;
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if(getClass() != o.getClass()) {
            return false;
        }

        EndpointTrustProtectionInfo otherObj = (EndpointTrustProtectionInfo)o;

        if(this.bitmask != otherObj.bitmask) {
            return false;
        }
        if(this.plugin_bitmask != otherObj.plugin_bitmask) {
            return false;
        }

        return true;
    }

    /**
     * Combines the masks with the multiplier 31. For bitmask 1 and plugin_bitmask 2 the result is
     * 31 * (31 * 1 + 1) + 2 = 994, and any two objects that are equal by equals() hash alike.
     */
    public int hashCode() {
        final int prime = 31;
        int __result = 1;
        __result = prime * __result + ((int) bitmask);
        __result = prime * __result + ((int) plugin_bitmask);

        return __result;
    }

    /**
    * This is the implementation of the <code>Copyable</code> interface.
    * This method will perform a deep copy of <code>src</code>
    * 
    * @param src The Object which contains the data to be copied.
    * @return Returns <code>this</code>.
    * @exception NullPointerException If <code>src</code> is null.
    * @exception ClassCastException If <code>src</code> is not the 
    * same type as <code>this</code>.
    * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
    */
    public Object copy_from(Object src) {

        EndpointTrustProtectionInfo typedSrc = (EndpointTrustProtectionInfo) src;
        EndpointTrustProtectionInfo typedDst = this;

        typedDst.bitmask = typedSrc.bitmask;
        typedDst.plugin_bitmask = typedSrc.plugin_bitmask;

        return this;
    }

    public String toString(){
        // Passes an empty but non-null label, so the output begins with a line holding only ":"
        // before the fields.
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        

        // A null desc drops the header line, and the fields are always printed one level deeper
        // than indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);            
        strBuffer.append("bitmask: ").append(bitmask).append("\n");  
        CdrHelper.printIndent(strBuffer, indent+1);            
        strBuffer.append("plugin_bitmask: ").append(plugin_bitmask).append("\n");  

        return strBuffer.toString();
    }

}
