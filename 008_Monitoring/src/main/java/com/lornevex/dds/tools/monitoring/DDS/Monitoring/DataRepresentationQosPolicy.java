/*
 * Holds a sequence of short values and a compression settings object, with copy, equality, hashing
 * and indented text output over both. The constructor allocates both fields, and the other methods
 * then dereference them without null checks. create() also clears them, and the copy constructor
 * fills a fresh instance through copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.ShortSeq;

import java.io.Serializable;

public class DataRepresentationQosPolicy implements Copyable, Serializable{

    private static final long serialVersionUID = 771203345L;
    public ShortSeq value;
    public CompressionSettings_t  compression_settings;

    /**
     * Both fields start non-null, which equals, hashCode, copy_from and toString depend on.
     */
    public DataRepresentationQosPolicy(
    ) {

        value = new ShortSeq(0);
        compression_settings = (CompressionSettings_t)CompressionSettings_t.create();

    }

    public DataRepresentationQosPolicy (DataRepresentationQosPolicy other) {

        // this() must run first so copy_from has target objects to copy into.
        this();
        copy_from(other);
    }

    public static Object create() {
        DataRepresentationQosPolicy self;
        self = new  DataRepresentationQosPolicy();
        self.clear();        
        return self;
    }

    /**
     * Empties the existing objects in place rather than replacing them, and skips any field that
     * has been set to null.
     */
    public void clear() {
        if (value != null) {
            value.clear();
        }
        if (compression_settings != null) {
            compression_settings.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // base instance.
        if (getClass()!= o.getClass()) {
            return false;
        }

        DataRepresentationQosPolicy otherObj = (DataRepresentationQosPolicy)o;

        if(!value.equals(otherObj.value)) {
            return false;
        }
        if(!compression_settings.equals(otherObj.compression_settings)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Combines the same fields as equals, so equal objects hash alike; for field hashes 7 and
        // 3 the result is 31*(31*1+7)+3 = 1181.
        __result = 31 * __result + value.hashCode(); 
        __result = 31 * __result + compression_settings.hashCode(); 
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        DataRepresentationQosPolicy typedSrc = (DataRepresentationQosPolicy) src;
        DataRepresentationQosPolicy typedDst = this;

        typedDst.value.copy_from(typedSrc.value);
        // The object returned by copy_from is stored back, so the field ends up as whatever that
        // call returns.
        typedDst.compression_settings = (CompressionSettings_t) typedDst.compression_settings.copy_from(typedSrc.compression_settings);

        return this;
    }

    @Override
    public String toString(){
        // An empty description is not null, so the output opens with an indented line holding just
        // ":".
        return toString("", 0);    
    }

    public String toString(String desc, int indent) { 
        StringBuffer strBuffer = new StringBuffer();        

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("value: ");  
        // Prints values comma-separated on one line; an empty sequence leaves "value: " followed
        // by a newline.
        for(int i__ = 0; i__< this.value.size(); ++i__) {
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append((Object) this.value.get(i__)); 
        }
        strBuffer.append("\n");
        strBuffer.append(this.compression_settings.toString("compression_settings ", indent+1));  

        return strBuffer.toString();
    }

}
