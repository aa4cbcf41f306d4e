/*
 * Holds two optional strings, name and role_name, with value semantics in which null is a legal
 * value for either field. equals treats two nulls as equal, hashCode skips null fields, and
 * toString prints the word null for them. The copy constructor and copy_from take over both
 * references, and create() returns a cleared instance for sequences to fill.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class EntityNameQosPolicy implements Copyable, Serializable{

    private static final long serialVersionUID = 569681540L;

    /**
     * Both fields start as null, the same state that clear() restores.
     */
    public String name = null;
    public String role_name = null;

    public EntityNameQosPolicy() {

    }
    public EntityNameQosPolicy(EntityNameQosPolicy other) {
        this();
        copy_from(other);
    }

    public static Object create() {
        EntityNameQosPolicy self;
        self = new  EntityNameQosPolicy();
        self.clear();
        return self;
    }

    public void clear() {

        name = null;
        role_name = null;
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if(getClass() != o.getClass()) {
            return false;
        }

        EntityNameQosPolicy otherObj = (EntityNameQosPolicy)o;

        // Rejects the case where exactly one side is null. Past this check, both names are null or
        // both are non-null, so the equals call below never receives a null argument it has to
        // match.
        if((name == null && otherObj.name != null) ||
            (name != null && otherObj.name == null)) {
            return false;            
        }
        if(name != null && !name.equals(otherObj.name)) {
            return false;
        }
        if((role_name == null && otherObj.role_name != null) ||
            (role_name != null && otherObj.role_name == null)) {
            return false;            
        }
        if(role_name != null && !role_name.equals(otherObj.role_name)) {
            return false;
        }

        return true;
    }

    /**
     * A null field adds no term. So name "a" with a null role_name, and a null name with role_name
     * "a", both hash to 31 + "a".hashCode(); unequal objects may share a hash, which the hashCode
     * contract allows. Both fields null gives 1.
     */
    public int hashCode() {
        final int prime = 31;
        int __result = 1;
        if (name != null) {
        __result = prime * __result + (name.hashCode());
        }
        if (role_name != null) {
        __result = prime * __result + (role_name.hashCode());
        }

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

        EntityNameQosPolicy typedSrc = (EntityNameQosPolicy) src;
        EntityNameQosPolicy typedDst = this;

        // Strings are immutable, so sharing the source's references has the same effect as copying
        // their contents.
        typedDst.name = typedSrc.name;
        typedDst.role_name = typedSrc.role_name;

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // A null field is printed as the text "null", at the same indent a set field would use.
        if(name != null) {    
            CdrHelper.printIndent(strBuffer, indent+1);            
            strBuffer.append("name: ").append(name).append("\n");  
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);            
            strBuffer.append("name: null\n");
        }
        if(role_name != null) {    
            CdrHelper.printIndent(strBuffer, indent+1);            
            strBuffer.append("role_name: ").append(role_name).append("\n");  
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);            
            strBuffer.append("role_name: null\n");
        }

        return strBuffer.toString();
    }

}
