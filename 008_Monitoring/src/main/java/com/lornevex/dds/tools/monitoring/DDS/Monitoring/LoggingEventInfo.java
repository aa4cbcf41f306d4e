package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Event info struct of Logging events.
 * <p>
 */
public class LoggingEventInfo implements Copyable, Serializable   
{
    private static final long serialVersionUID = 1143476906L;

    /**
     * Root resource GUID of a log event file.
     * <p>
     * The root resource GUID of a log event file that corresponds to the first resource 
     * in the hierarchy that contains all other monitored resources.
     * <p>
     */
    public GUID_t root_resource_guid= (GUID_t)GUID_t.create(); 
    /**
     * Epoch.
     * <p>
     * The epoch is used to group together a set of log entries with the same source 
     * and log file timestamps.
     * <p>
     */
    public long epoch= new BigInteger("0").longValue();
    /**
     * Indicates whether loggings are snapshots of log entries in a log file.
     * <p>
     * True means that loggings, with this same epoch, are snapshots of log entries in 
     * a log file so they should be reflected as either replacements or deletions of
     * existing loggings/instances  
     * <p>
     */
    public boolean is_snapshot= false; 

    public LoggingEventInfo() {

    }
    public LoggingEventInfo(LoggingEventInfo other) {

        this();
        // Delegates to copy_from, so a null other throws NullPointerException instead of yielding
        // an empty copy.
        copy_from(other);
    }

    /**
     * This method creates a new LoggingEventInfo and allocates memory
     * for its members (optional and not).
     * 
     * @return a LoggingEventInfo
     */
    public static Object create() {

        Object newObject = new LoggingEventInfo();
        ((LoggingEventInfo)newObject).clear();
        return newObject;

    }

    /**
     * This method clears all the fields of this LoggingEventInfo. 
     * The members that were previously allocated are not set to NULL.
     * <p>
     * For numeric primitive types, this method currently sets them to zero. 
     */
    public void clear() {

        // The GUID is cleared in place rather than replaced, so the existing object is kept and
        // any reference to it stays valid.
        if (root_resource_guid != null) {
            root_resource_guid.clear();
        }
        epoch = new BigInteger("0").longValue();
        is_snapshot = false;

    }

    public boolean equals(Object o) {
        if (o== null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        LoggingEventInfo otherObj = (LoggingEventInfo)o;
        // Dereferences root_resource_guid directly, so a null GUID on this side throws
        // NullPointerException.
        if(!root_resource_guid.equals(otherObj.root_resource_guid)) {
            return false;
        }
        if(epoch != otherObj.epoch) {
            return false;
        }
        if(is_snapshot != otherObj.is_snapshot) {
            return false;
        }

        return true;
    }
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + root_resource_guid.hashCode();
        // The cast keeps only the low 32 bits of epoch, so epochs that differ only in the high
        // bits hash the same but are still told apart by equals.
        __result = 31 * __result + (int)epoch;
        __result = 31 * __result + (is_snapshot?1:0);
        return __result;
    }

    /**
     * This method copies the contents of the src parameter into this
     * LoggingEventInfo.
     * 
     * @param src the Object which contains the data to be copied.
     * @return Returns <code>this</code>.
     * @exception NullPointerException
     * @exception ClassCastException 
     */
    public Object copy_from(Object src) {

        LoggingEventInfo typedSrc = (LoggingEventInfo) src;
        LoggingEventInfo typedDst = this;

        // Copies into the existing GUID object and stores what copy_from returns, so the
        // destination GUID must not be null.
        typedDst.root_resource_guid = (GUID_t)typedDst.root_resource_guid.copy_from(typedSrc.root_resource_guid);
        typedDst.epoch = typedSrc.epoch;
        typedDst.is_snapshot = typedSrc.is_snapshot;
        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // A null desc leaves out the header line, while the fields are still printed one indent
        // level deeper.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(root_resource_guid.toString("root_resource_guid ", indent+1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("epoch: ").append(epoch).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("is_snapshot: ").append(is_snapshot).append("\n");

        return strBuffer.toString();
    }

}
