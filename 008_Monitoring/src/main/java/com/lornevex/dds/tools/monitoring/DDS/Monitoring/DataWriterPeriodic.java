/*
 * Holds eight nullable references to status objects of three kinds (three DataWriterCacheStatus,
 * three DataWriterProtocolStatus and two ReliableWriterCacheChangedStatus) and gives the whole
 * group value semantics. Instances start with every field null, whether made by the constructor or
 * by create, which also calls clear. equals, hashCode, copy_from and toString each walk the eight
 * fields in the same declaration order and treat a null field as a distinct value rather than an
 * error. copy_from fills the receiver from another instance, reusing nested objects it already
 * holds and calling each status type's create only where its own field is null; the copy
 * constructor relies on it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Copyable supplies the copy_from contract used by the copy constructor and by
 * DataWriterPeriodicSeq. Serializable lets instances pass through Java serialization, whose
 * compatibility check uses the fixed serialVersionUID below.
 */
public class DataWriterPeriodic   
implements Copyable, Serializable{

    /**
     * Fixed so that Java serialization compares this constant instead of one computed from the
     * class shape; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1314937320L;

    /**
     * A null field means the status is absent; equals, hashCode, copy_from and toString all check
     * a field for null before using it.
     */
    public DataWriterCacheStatus status_cache = null; 

    public DataWriterCacheStatus status_cache_1 = null; 

    public DataWriterCacheStatus status_cache_2 = null; 

    public DataWriterProtocolStatus status_protocol = null; 

    public DataWriterProtocolStatus status_protocol_1 = null; 

    public DataWriterProtocolStatus status_protocol_2 = null; 

    public ReliableWriterCacheChangedStatus status_reliable_cache_changed = null; 

    public ReliableWriterCacheChangedStatus status_reliable_cache_changed_1 = null; 

    public DataWriterPeriodic() {

    }
    /**
     * Starts from the all-null state and then copies other into it, so other must be a non-null
     * DataWriterPeriodic, or the cast or the first field read in copy_from throws.
     */
    public DataWriterPeriodic (DataWriterPeriodic other) {

        this();
        copy_from(other);
    }

    /**
     * Returns Object so callers such as DataWriterPeriodicSeq.copy_from can create elements
     * generically; calling clear guarantees every field is null on the returned instance.
     */
    public static Object create() {

        DataWriterPeriodic self;
        self = new  DataWriterPeriodic();
        self.clear();
        return self;

    }

    /**
     * Drops every nested reference instead of clearing the nested objects, so other holders of
     * those objects see no change, and a later copy_from must create fresh nested objects.
     */
    public void clear() {

        status_cache = null;
        status_cache_1 = null;
        status_cache_2 = null;
        status_protocol = null;
        status_protocol_1 = null;
        status_protocol_2 = null;
        status_reliable_cache_changed = null;
        status_reliable_cache_changed_1 = null;
    }

    /**
     * Two fields match when both are null, or when both are non-null and equal by the nested
     * type's equals; the first mismatch returns false.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Exact class comparison, so an instance of a subclass never equals a plain
        // DataWriterPeriodic, even with identical fields.
        if(getClass() != o.getClass()) {
            return false;
        }

        DataWriterPeriodic otherObj = (DataWriterPeriodic)o;

        // A field that is null on one side only is a mismatch; the same null-check-then-equals
        // pattern repeats for each remaining field.
        if(status_cache == null && otherObj.status_cache != null) {
            return false;
        }
        else if(status_cache != null && otherObj.status_cache == null) {
            return false;
        }
        if(status_cache != null) {
            if(!status_cache.equals(otherObj.status_cache)) {
                return false;
            }
        }        
        if(status_cache_1 == null && otherObj.status_cache_1 != null) {
            return false;
        }
        else if(status_cache_1 != null && otherObj.status_cache_1 == null) {
            return false;
        }
        if(status_cache_1 != null) {
            if(!status_cache_1.equals(otherObj.status_cache_1)) {
                return false;
            }
        }        
        if(status_cache_2 == null && otherObj.status_cache_2 != null) {
            return false;
        }
        else if(status_cache_2 != null && otherObj.status_cache_2 == null) {
            return false;
        }
        if(status_cache_2 != null) {
            if(!status_cache_2.equals(otherObj.status_cache_2)) {
                return false;
            }
        }        
        if(status_protocol == null && otherObj.status_protocol != null) {
            return false;
        }
        else if(status_protocol != null && otherObj.status_protocol == null) {
            return false;
        }
        if(status_protocol != null) {
            if(!status_protocol.equals(otherObj.status_protocol)) {
                return false;
            }
        }        
        if(status_protocol_1 == null && otherObj.status_protocol_1 != null) {
            return false;
        }
        else if(status_protocol_1 != null && otherObj.status_protocol_1 == null) {
            return false;
        }
        if(status_protocol_1 != null) {
            if(!status_protocol_1.equals(otherObj.status_protocol_1)) {
                return false;
            }
        }        
        if(status_protocol_2 == null && otherObj.status_protocol_2 != null) {
            return false;
        }
        else if(status_protocol_2 != null && otherObj.status_protocol_2 == null) {
            return false;
        }
        if(status_protocol_2 != null) {
            if(!status_protocol_2.equals(otherObj.status_protocol_2)) {
                return false;
            }
        }        
        if(status_reliable_cache_changed == null && otherObj.status_reliable_cache_changed != null) {
            return false;
        }
        else if(status_reliable_cache_changed != null && otherObj.status_reliable_cache_changed == null) {
            return false;
        }
        if(status_reliable_cache_changed != null) {
            if(!status_reliable_cache_changed.equals(otherObj.status_reliable_cache_changed)) {
                return false;
            }
        }        
        if(status_reliable_cache_changed_1 == null && otherObj.status_reliable_cache_changed_1 != null) {
            return false;
        }
        else if(status_reliable_cache_changed_1 != null && otherObj.status_reliable_cache_changed_1 == null) {
            return false;
        }
        if(status_reliable_cache_changed_1 != null) {
            if(!status_reliable_cache_changed_1.equals(otherObj.status_reliable_cache_changed_1)) {
                return false;
            }
        }        
        return true;
    }

    /**
     * Combines the non-null fields with the usual multiply-by-31 scheme and skips nulls entirely.
     * For example, with only status_cache set and its hash h, the result is 31 * 1 + h = 31 + h.
     * Because nulls are skipped, instances with different fields set can share a hash, but equal
     * instances still hash alike, as equals requires.
     */
    public int hashCode() {

        int __result = 1;
        if (status_cache != null) {
            __result = 31 * __result + status_cache.hashCode();
        }        
        if (status_cache_1 != null) {
            __result = 31 * __result + status_cache_1.hashCode();
        }        
        if (status_cache_2 != null) {
            __result = 31 * __result + status_cache_2.hashCode();
        }        
        if (status_protocol != null) {
            __result = 31 * __result + status_protocol.hashCode();
        }        
        if (status_protocol_1 != null) {
            __result = 31 * __result + status_protocol_1.hashCode();
        }        
        if (status_protocol_2 != null) {
            __result = 31 * __result + status_protocol_2.hashCode();
        }        
        if (status_reliable_cache_changed != null) {
            __result = 31 * __result + status_reliable_cache_changed.hashCode();
        }        
        if (status_reliable_cache_changed_1 != null) {
            __result = 31 * __result + status_reliable_cache_changed_1.hashCode();
        }        
        return __result;
    }

    /**
     * Copies src into this instance and returns this. src must be a non-null DataWriterPeriodic: a
     * wrong type fails the cast with ClassCastException, and null fails on the first field read
     * with NullPointerException.
     */
    public Object copy_from(Object src) {

        DataWriterPeriodic typedSrc = (DataWriterPeriodic) src;
        DataWriterPeriodic typedDst = this;    

        // Copy status_cache

        if((typedDst.status_cache == null) && (typedSrc.status_cache != null)) {
            // A nested object is created only when the receiver lacks one, so an existing nested
            // object is handed to copy_from as the target instead of being replaced.
            typedDst.status_cache = (DataWriterCacheStatus) DataWriterCacheStatus.create();
        }
        if(typedSrc.status_cache != null) {
            // The nested copy_from's return value is stored back, so the field ends up referencing
            // whatever that call returns.
            typedDst.status_cache = (DataWriterCacheStatus) typedDst.status_cache.copy_from(typedSrc.status_cache);
        } else {
            // A null source field makes the receiver's field null too, dropping any object it
            // held; the same create, then copy or null, steps repeat for the seven fields below.
            typedDst.status_cache = null;
        }

        // Copy status_cache_1

        if((typedDst.status_cache_1 == null) && (typedSrc.status_cache_1 != null)) {
            typedDst.status_cache_1 = (DataWriterCacheStatus) DataWriterCacheStatus.create();
        }
        if(typedSrc.status_cache_1 != null) {
            typedDst.status_cache_1 = (DataWriterCacheStatus) typedDst.status_cache_1.copy_from(typedSrc.status_cache_1);
        } else {
            typedDst.status_cache_1 = null;
        }

        // Copy status_cache_2

        if((typedDst.status_cache_2 == null) && (typedSrc.status_cache_2 != null)) {
            typedDst.status_cache_2 = (DataWriterCacheStatus) DataWriterCacheStatus.create();
        }
        if(typedSrc.status_cache_2 != null) {
            typedDst.status_cache_2 = (DataWriterCacheStatus) typedDst.status_cache_2.copy_from(typedSrc.status_cache_2);
        } else {
            typedDst.status_cache_2 = null;
        }

        // Copy status_protocol

        if((typedDst.status_protocol == null) && (typedSrc.status_protocol != null)) {
            typedDst.status_protocol = (DataWriterProtocolStatus) DataWriterProtocolStatus.create();
        }
        if(typedSrc.status_protocol != null) {
            typedDst.status_protocol = (DataWriterProtocolStatus) typedDst.status_protocol.copy_from(typedSrc.status_protocol);
        } else {
            typedDst.status_protocol = null;
        }

        // Copy status_protocol_1

        if((typedDst.status_protocol_1 == null) && (typedSrc.status_protocol_1 != null)) {
            typedDst.status_protocol_1 = (DataWriterProtocolStatus) DataWriterProtocolStatus.create();
        }
        if(typedSrc.status_protocol_1 != null) {
            typedDst.status_protocol_1 = (DataWriterProtocolStatus) typedDst.status_protocol_1.copy_from(typedSrc.status_protocol_1);
        } else {
            typedDst.status_protocol_1 = null;
        }

        // Copy status_protocol_2

        if((typedDst.status_protocol_2 == null) && (typedSrc.status_protocol_2 != null)) {
            typedDst.status_protocol_2 = (DataWriterProtocolStatus) DataWriterProtocolStatus.create();
        }
        if(typedSrc.status_protocol_2 != null) {
            typedDst.status_protocol_2 = (DataWriterProtocolStatus) typedDst.status_protocol_2.copy_from(typedSrc.status_protocol_2);
        } else {
            typedDst.status_protocol_2 = null;
        }

        // Copy status_reliable_cache_changed

        if((typedDst.status_reliable_cache_changed == null) && (typedSrc.status_reliable_cache_changed != null)) {
            typedDst.status_reliable_cache_changed = (ReliableWriterCacheChangedStatus) ReliableWriterCacheChangedStatus.create();
        }
        if(typedSrc.status_reliable_cache_changed != null) {
            typedDst.status_reliable_cache_changed = (ReliableWriterCacheChangedStatus) typedDst.status_reliable_cache_changed.copy_from(typedSrc.status_reliable_cache_changed);
        } else {
            typedDst.status_reliable_cache_changed = null;
        }

        // Copy status_reliable_cache_changed_1

        if((typedDst.status_reliable_cache_changed_1 == null) && (typedSrc.status_reliable_cache_changed_1 != null)) {
            typedDst.status_reliable_cache_changed_1 = (ReliableWriterCacheChangedStatus) ReliableWriterCacheChangedStatus.create();
        }
        if(typedSrc.status_reliable_cache_changed_1 != null) {
            typedDst.status_reliable_cache_changed_1 = (ReliableWriterCacheChangedStatus) typedDst.status_reliable_cache_changed_1.copy_from(typedSrc.status_reliable_cache_changed_1);
        } else {
            typedDst.status_reliable_cache_changed_1 = null;
        }

        return this;
    }       

    /**
     * Renders with an empty description at indent level zero through the two-argument form.
     */
    public String toString() {

        return toString("", 0);
    }

    /**
     * Builds multi-line text: an optional header line for desc, then one block per field at indent
     * + 1. Non-null fields render themselves through their own toString(String, int), receiving
     * the field name with a trailing space, while null fields print the name followed by ": null".
     * For example, with every field null the output is the header followed by eight such lines,
     * each one level deeper.
     */
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();       

        // A null desc omits the header line, so a caller can embed this block under a label of its
        // own.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        if(status_cache != null) {
            strBuffer.append(status_cache.toString("status_cache ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_cache: null\n");
        }     

        if(status_cache_1 != null) {
            strBuffer.append(status_cache_1.toString("status_cache_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_cache_1: null\n");
        }     

        if(status_cache_2 != null) {
            strBuffer.append(status_cache_2.toString("status_cache_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_cache_2: null\n");
        }     

        if(status_protocol != null) {
            strBuffer.append(status_protocol.toString("status_protocol ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_protocol: null\n");
        }     

        if(status_protocol_1 != null) {
            strBuffer.append(status_protocol_1.toString("status_protocol_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_protocol_1: null\n");
        }     

        if(status_protocol_2 != null) {
            strBuffer.append(status_protocol_2.toString("status_protocol_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_protocol_2: null\n");
        }     

        if(status_reliable_cache_changed != null) {
            strBuffer.append(status_reliable_cache_changed.toString("status_reliable_cache_changed ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_reliable_cache_changed: null\n");
        }     

        if(status_reliable_cache_changed_1 != null) {
            strBuffer.append(status_reliable_cache_changed_1.toString("status_reliable_cache_changed_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_reliable_cache_changed_1: null\n");
        }     

        return strBuffer.toString();
    }

}
