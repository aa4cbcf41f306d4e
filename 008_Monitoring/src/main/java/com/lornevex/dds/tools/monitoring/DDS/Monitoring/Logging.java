/*
 * Sample type with three fields: info, which is created at construction, and update and snapshot,
 * two LoggingMessageSeq fields that may be null. clear, equals, hashCode, copy_from and toString
 * all dereference info directly but handle null for both sequences. equals treats null and
 * non-null as different, hashCode skips null sequences, copy_from copies the source's null-ness,
 * and toString prints "null". create returns a cleared instance.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class Logging implements Copyable, Serializable{

    private static final long serialVersionUID = -1794649018L;
    
      
    /**
     * Data Fields
     */
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfo info = 
                                                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfo)
                                                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfo.create();
    /**
     * May be null; clear sets it to null, and copy_from allocates one only when the source has
     * one.
     */
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageSeq update= null;
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageSeq snapshot= null;

    
    /**
     * Constructor(s)
     */    
    public Logging() {
        
    }   
    /**
     * this() runs the field initializers first, so info exists before copy_from dereferences it.
     */
    public Logging (Logging other) {

        this();
        copy_from(other);
    }

    /**
     * Returns Object; clear resets info in place and nulls both sequences.
     */
    public static Object create() {
        Logging self;
        self = new  Logging();

        self.clear();
        return self;

    }            
    public void clear() {
        
                        
        // info is reset in place rather than replaced, so the same LoggingEventInfo object is
        // kept.
        if (info!= null) {
            info.clear();
        }
        update= null;
        snapshot= null;    
    }
    
    /**
     * info is compared first and must be non-null on both sides; the sequences are compared only
     * after their null-ness matches.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        } 
        
        if(getClass() != o.getClass()) {
            return false;
        }

        Logging otherObj = (Logging)o;

        if(!info.equals(otherObj.info)) {
            return false;
        }
        // Null on exactly one side makes the objects unequal; both null counts as equal and skips
        // the element comparison below.
        if((update == null && 
           otherObj.update != null) ||
           (update != null &&
           otherObj.update == null)) {                  
            return false;
        }        
        if ((update != null) &&
            !update.equals(otherObj.update)) {
            return false;
        }  
        if((snapshot == null && 
           otherObj.snapshot != null) ||
           (snapshot != null &&
           otherObj.snapshot == null)) {                  
            return false;
        }        
        if ((snapshot != null) &&
            !snapshot.equals(otherObj.snapshot)) {
            return false;
        }                                     

        return true;
    }

    /**
     * Uses the 31-multiplier scheme, and a null sequence adds nothing. For example, with info hash
     * h, update null and snapshot hash s, the result is 31*(31+h)+s, the same as update s with
     * snapshot null.
     */
    public int hashCode() {
        int __result = 1;

        __result = (31 * __result) + info.hashCode();
        if (update != null) {
            __result = (31 * __result) + update.hashCode(); 
        }   
        if (snapshot != null) {
            __result = (31 * __result) + snapshot.hashCode(); 
        }                       

        return __result;
    }        
    /**
     * Copy Method
     */    
    public Object copy_from(Object src) {
    
        Logging typedSrc = (Logging) src;
        Logging typedDst = this;

        // info is copied into the existing object and the returned object is stored back.
        typedDst.info = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfo) typedDst.info.copy_from(typedSrc.info);
        // A new sequence with maximum 0 is created only when the destination lacks one; otherwise
        // the existing sequence and its elements are reused by LoggingMessageSeq.copy_from.
        if(typedDst.update == null && typedSrc.update!=null) {
                typedDst.update = new com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageSeq(0);
        }
        if (typedSrc.update != null) {
            typedDst.update.copy_from(typedSrc.update);
        } else {
            // A null source sequence makes the destination null, dropping any sequence it held.
            typedDst.update = null;
        }
        if(typedDst.snapshot == null && typedSrc.snapshot!=null) {
                typedDst.snapshot = new com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageSeq(0);
        }
        if (typedSrc.snapshot != null) {
            typedDst.snapshot.copy_from(typedSrc.snapshot);
        } else {
            typedDst.snapshot = null;
        }

        return this;

    }    
    
    /**
     * String conversion
     */
    public String toString() {                     
        return this.toString("", 0); 
    }    
    
    /**
     * A null desc suppresses the header line; fields print at indent+1 and sequence elements at
     * indent+2.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");                   
        }
                      
        strBuffer.append(info.toString("info ", indent+1));        
         
        if (update != null) {                
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("update:\n");                                 
            // Each element is printed through its own toString, with its index as the label.
            for(int i__ = 0; i__ < update.size(); ++i__) {
                strBuffer.append(
                    ((com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageSeq) update).get(i__).toString(Integer.toString(i__),indent+2));
            }                    
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("update: null\n");   
        }     
       
        if (snapshot != null) {                
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("snapshot:\n");                                 
            for(int i__ = 0; i__ < snapshot.size(); ++i__) {
                strBuffer.append(
                    ((com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageSeq) snapshot).get(i__).toString(Integer.toString(i__),indent+2));
            }                    
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("snapshot: null\n");   
        }     
           
           
        return strBuffer.toString();
    }                                                                       
}
