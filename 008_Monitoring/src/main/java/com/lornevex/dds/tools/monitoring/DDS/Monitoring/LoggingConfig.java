/*
 * Configuration holder with two LoggingSettingSeq fields, both created empty at construction and
 * never reassigned by this class. clear empties them in place, and equals, hashCode, copy_from and
 * toString all use them without null checks, unlike Logging's nullable sequences. copy_from copies
 * element by element into the sequences this object already holds, so the field references never
 * change.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class LoggingConfig implements Copyable, Serializable{

    private static final long serialVersionUID = -1659426872L;
    
      
    /**
     * Data Fields
     */
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingSettingSeq logging_collection= 
        new com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingSettingSeq(0);
    /**
     * Like logging_collection, created with maximum 0 when the object is constructed.
     */
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingSettingSeq logging_forwarding= 
        new com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingSettingSeq(0);

    
    /**
     * Constructor(s)
     */    
    public LoggingConfig() {
        
    }   
    /**
     * this() ensures both sequences exist before copy_from writes into them.
     */
    public LoggingConfig (LoggingConfig other) {

        this();
        copy_from(other);
    }

    /**
     * Returns Object; clear only empties the two sequences created by the field initializers.
     */
    public static Object create() {
        LoggingConfig self;
        self = new  LoggingConfig();

        self.clear();
        return self;

    }            
    /**
     * The sequences are emptied rather than nulled, so equals, hashCode and copy_from can still
     * dereference them.
     */
    public void clear() {
        if (logging_collection != null) {
            logging_collection.clear();
        }
        if (logging_forwarding != null) {
            logging_forwarding.clear();
        }
    }
    
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        } 
        
        if(getClass() != o.getClass()) {
            return false;
        }

        LoggingConfig otherObj = (LoggingConfig)o;

        // Compared in field order; both sequences must be non-null on this object.
        if(!logging_collection.equals(otherObj.logging_collection)) {
            return false;
        }
        if(!logging_forwarding.equals(otherObj.logging_forwarding)) {
            return false;
        }                   
        return true;
    }

    /**
     * With collection hash c and forwarding hash f, the result is 31*(31+c)+f, so swapping the two
     * sequences generally changes the hash.
     */
    public int hashCode() {
        int __result = 1;

        __result = (31 * __result) + logging_collection.hashCode();
        __result = (31 * __result) + logging_forwarding.hashCode();

        return __result;
    }        
    /**
     * Copy Method
     */    
    public Object copy_from(Object src) {
    
        LoggingConfig typedSrc = (LoggingConfig) src;
        LoggingConfig typedDst = this;

        // The return value of LoggingSettingSeq.copy_from is ignored; each field keeps pointing at
        // the same sequence object, now holding copies of the source elements.
        typedDst.logging_collection.copy_from(typedSrc.logging_collection);
        typedDst.logging_forwarding.copy_from(typedSrc.logging_forwarding);

        return this;

    }    
    
    /**
     * String conversion
     */
    public String toString() {                     
        return this.toString("", 0); 
    }    
    
    /**
     * There is no null branch here, unlike Logging; each element prints at indent+2 under its
     * index label.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");                   
        }
                      
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("logging_collection:\n");
        for(int i__ = 0; i__ < logging_collection.size(); ++i__) {
            strBuffer.append(
                    ((com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingSettingSeq) logging_collection).get(i__).toString(Integer.toString(i__),indent+2));
        }
           
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("logging_forwarding:\n");
        for(int i__ = 0; i__ < logging_forwarding.size(); ++i__) {
            strBuffer.append(
                    ((com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingSettingSeq) logging_forwarding).get(i__).toString(Integer.toString(i__),indent+2));
        }
           
           
        return strBuffer.toString();
    }                                                                       
}
