/*
 * Holds one int mask as a copyable, serializable value object with value equality, hashing,
 * copying and indented text output. create hands out a cleared instance that the sequence classes'
 * copy_from then fills, and the copy constructor reuses copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TransportBuiltinQosPolicy  implements  com.lornevex.dds.infrastructure.Copyable, java.io.Serializable   {
    private static final long serialVersionUID = -1155339419L;

    public  int mask = 0;

    public TransportBuiltinQosPolicy() {

    }

    public TransportBuiltinQosPolicy (TransportBuiltinQosPolicy other) {

        this();
        copy_from(other);

    }        


    // --- Static: ---------------------------------------------------------
    public static Object create() {
        TransportBuiltinQosPolicy self;
        self = new TransportBuiltinQosPolicy();
        // clear writes the same zero the field initializer already set, so a created object always
        // starts with mask 0.
        self.clear();
        return self;
    }

    // --- Default methods: --------------------------------------------------

    public void clear() {

        mask = 0;

    }

    // -----------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        TransportBuiltinQosPolicy otherObj = (TransportBuiltinQosPolicy)o;

        if(this.mask != otherObj.mask) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 1;
        // Starting at 1 and multiplying by 31, a mask of 4 hashes to 35, so equal masks give equal
        // hashes, matching equals.
        __result = (__result * 31) + mask;
        return __result;
    }

    public Object copy_from(Object src) {

        // A null src passes the cast and then throws NullPointerException on the field read; an
        // object of another class throws ClassCastException.
        TransportBuiltinQosPolicy typedSrc = (TransportBuiltinQosPolicy) src;
        TransportBuiltinQosPolicy typedDst = this;

        typedDst.mask = (int) typedSrc.mask;

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        

        // A null desc skips the header line; fields are always indented at indent+1, one step
        // inside it.
        if (desc != null) {
            com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }


        com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("mask: ").append( 
        this.mask).append("\n");  


        return strBuffer.toString();
    }

}
