/*
 * Holds two int values, size and alignment, as a copyable, serializable value object. Equality,
 * hashing, copying and printing all cover both fields, and create supplies the fresh instances
 * that UserObjectSettings_tSeq fills during its copy.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;

public class UserObjectSettings_t implements Copyable, java.io.Serializable{
    private static final long serialVersionUID = 1107072332L;

    public int size = (int)0;
    public int alignment = (int)0;

    public UserObjectSettings_t() {        
    }


    /**
     * Copies both fields from other; a null other throws NullPointerException inside copy_from.
     */
    public UserObjectSettings_t(UserObjectSettings_t other)
    {
        this();
        copy_from(other);
    }

    public static Object create() {
        UserObjectSettings_t self;
        self = new  UserObjectSettings_t();
        return self;
    }

    public void clear() {
        size= (int)0;
        alignment= (int)0;
    }

    public boolean equals(Object o) {
        if(o == null) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class.
        if(getClass() != o.getClass()) {
            return false;
        }

        UserObjectSettings_t otherObj = (UserObjectSettings_t)o;

        if(size != otherObj.size) {
            return false;
        }  

        if(alignment != otherObj.alignment) {
            return false;
        }  

        return true;
    }
    
    /**
     * Integer.hashCode returns the int itself, so the result is 31*(31+size)+alignment; size 4 and
     * alignment 8 give 1093, and equal objects always hash equally.
     */
    public int hashCode() {
        int __result = 1;
        __result = 31*__result + (new Integer(size)).hashCode();
        __result = 31*__result + (new Integer(alignment)).hashCode();
        return __result;
    }
    
    public Object copy_from(Object src) {

        UserObjectSettings_t typedSrc = (UserObjectSettings_t) src;
        UserObjectSettings_t typedDst = this;

        typedDst.size = typedSrc.size;
        typedDst.alignment = typedSrc.alignment;
        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    /**
     * A null desc skips the header line; toString() passes an empty desc, so its output starts
     * with a lone colon line before the two field lines.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("size: ").append(this.size).append("\n");  

        com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("alignment: ").append(this.alignment).append("\n");  

        return strBuffer.toString();
    }

    
    
}
