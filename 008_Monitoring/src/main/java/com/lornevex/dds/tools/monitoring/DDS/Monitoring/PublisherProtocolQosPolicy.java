/*
 * Holds two publisher protocol settings, a boolean flag and an int level, as a mutable value with
 * value equality, hashing, field-by-field copying and an indented text dump. create() and the copy
 * constructor both start from the default values. The copy constructor then takes every field from
 * another instance through copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class PublisherProtocolQosPolicy   implements Copyable, Serializable{

    private static final long serialVersionUID = 342862547L;

    public boolean vendor_specific_entity= false;
    public int exclusive_area_level= 0;

    public PublisherProtocolQosPolicy() {


    }
    /**
     * Runs the no-argument constructor first so the defaults are in place, then overwrites both
     * fields; a null argument throws NullPointerException inside copy_from.
     */
    public PublisherProtocolQosPolicy (PublisherProtocolQosPolicy other) {

        this();
        copy_from(other);
    }

    public static Object create() {
        PublisherProtocolQosPolicy self;
        self = new  PublisherProtocolQosPolicy();
        // Resets to the same defaults the field initializers already give, false and 0.
        self.clear();
        return self;

    }

    public void clear() {

        vendor_specific_entity= false;
        exclusive_area_level= 0;
    }

    public boolean equals(Object o) {

        if (o == null) { return false; }
        // Compares exact classes, so an instance of a subclass never equals an instance of this
        // class.
        if(getClass() != o.getClass()) {
            return false;
        }

        PublisherProtocolQosPolicy otherObj = (PublisherProtocolQosPolicy)o;

        if(vendor_specific_entity != otherObj.vendor_specific_entity) { 
            return false;
        }
        if(exclusive_area_level != otherObj.exclusive_area_level) { 
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + (vendor_specific_entity ? 1 : 0);
        // Example: true and 2 give 31*1+1 = 32, then 31*32+2 = 994.
        __result = 31 * __result + (int)exclusive_area_level;

        return __result;
    }    
    public Object copy_from(Object src) {

        // Unchecked cast: an argument of another type throws ClassCastException, and null throws
        // NullPointerException once its fields are read.
        PublisherProtocolQosPolicy typedSrc = (PublisherProtocolQosPolicy) src;
        PublisherProtocolQosPolicy typedDst = this;

        typedDst.vendor_specific_entity = typedSrc.vendor_specific_entity;
        typedDst.exclusive_area_level = typedSrc.exclusive_area_level;

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();        

        // A null desc omits the heading line; toString() passes an empty string, so it prints a
        // bare colon line.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }    


        CdrHelper.printIndent(strBuffer, indent+1);        
        strBuffer.append("vendor_specific_entity: ").append(vendor_specific_entity).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);        
        strBuffer.append("exclusive_area_level: ").append(exclusive_area_level).append("\n");

        return strBuffer.toString();
    }

}
