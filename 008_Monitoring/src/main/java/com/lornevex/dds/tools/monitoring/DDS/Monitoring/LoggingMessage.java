/*
 * Holds one logging record as a mutable value object: a sequence number, facility, severity,
 * timestamp, four optional identity strings, a message id and text, and a list of structured-data
 * entries. Instances come from create() or the copy constructor, are filled by field assignment or
 * copy_from, and are reset in place by clear(), which keeps the existing timestamp and
 * structured_data objects. equals and hashCode read the same fields, so equal records hash alike.
 * toString renders one indented line per field and hands nested values to their own toString(desc,
 * indent).
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.math.BigInteger;

public class LoggingMessage implements com.lornevex.dds.infrastructure.Copyable, java.io.Serializable
{
    private static final long serialVersionUID = -1528855983L;
    /**
     * Starts at 0. LoggingMessageTypeCode declares sn as an unsigned 64-bit member, so values
     * above Long.MAX_VALUE show up here as negative longs.
     */
    public long sn=
    new BigInteger("0").longValue();
    /**
     * Java byte is signed while the type description uses an unsigned 8-bit member, so a facility
     * of 200 reads back as -56.
     */
    public byte facility=(byte)0;
    public LoggingLevel severity=
    LoggingLevel.valueOf(0);
    public Time_t timestamp=
    (Time_t)Time_t.create();
    /**
     * hostname, hostip, appname and procid map to members marked optional in
     * LoggingMessageTypeCode; null stands for an absent value, and equals, hashCode and toString
     * each handle it separately.
     */
    public String hostname= null;
    public String hostip= null;
    public String appname= null;
    public String procid= null;
    /**
     * msgid and message are not optional and start as empty strings; equals, hashCode and toString
     * dereference them without a null check.
     */
    public String msgid=
    "";
    public String message=
    "";
    /**
     * Starts as an empty sequence with initial maximum 0.
     */
    public StructuredDataMapEntrySeq structured_data=
    new StructuredDataMapEntrySeq(0);
    public LoggingMessage() {}
    public LoggingMessage(LoggingMessage other) {
        // Running the field initializers first gives copy_from non-null severity, timestamp and
        // structured_data objects to copy into.
        this();
        copy_from(other);
    }

    /**
     * Returns Object to fit the create() pattern shared with other generated types; callers cast
     * the result to LoggingMessage.
     */
    public static Object create() {
        LoggingMessage self;
        self = new  LoggingMessage();
        self.clear();
        return self;
    }

    /**
     * Resets every field to the same defaults the initializers set, but clears timestamp and
     * structured_data in place instead of replacing them, so references held elsewhere stay valid.
     */
    public void clear() {
        sn=(long)
        new BigInteger("0").longValue();
        facility=(byte)0;
        severity=LoggingLevel.valueOf(0);
        if (timestamp != null) {
            timestamp.clear();
        }
        hostname= null;
        hostip= null;
        appname= null;
        procid= null;
        msgid=(java.lang.String)
        "";
        message=(java.lang.String)
        "";
        if (structured_data != null) {
            structured_data.clear();
        }
    }

    public boolean equals(Object o) {

        if(o == null) {
            return false;
        }
        // Requires an exact class match, so an instance of a subclass never equals a
        // LoggingMessage.
        if(getClass()!=o.getClass()) {
            return false;
        }

        LoggingMessage otherObj = (LoggingMessage)o;
        if(sn != otherObj.sn) {
            return false;
        }
        if(facility != otherObj.facility) {
            return false;
        }
        if(!severity.equals(otherObj.severity)) {
            return false;
        }
        if(!timestamp.equals(otherObj.timestamp)) {
            return false;
        }
        // Three checks per optional string make two nulls equal and null against non-null unequal.
        if(hostname==null && otherObj.hostname !=null) {
            return false;
        }
        if(hostname!=null && otherObj.hostname ==null) {
            return false;
        }
        if(hostname!=null && !hostname.equals(otherObj.hostname)) {
            return false;
        }
        if(hostip==null && otherObj.hostip !=null) {
            return false;
        }
        if(hostip!=null && otherObj.hostip ==null) {
            return false;
        }
        if(hostip!=null && !hostip.equals(otherObj.hostip)) {
            return false;
        }
        if(appname==null && otherObj.appname !=null) {
            return false;
        }
        if(appname!=null && otherObj.appname ==null) {
            return false;
        }
        if(appname!=null && !appname.equals(otherObj.appname)) {
            return false;
        }
        if(procid==null && otherObj.procid !=null) {
            return false;
        }
        if(procid!=null && otherObj.procid ==null) {
            return false;
        }
        if(procid!=null && !procid.equals(otherObj.procid)) {
            return false;
        }
        if(!msgid.equals(otherObj.msgid)) {
            return false;
        }
        if(!message.equals(otherObj.message)) {
            return false;
        }
        if(!structured_data.equals(otherObj.structured_data)) {
            return false;
        }

        return true;
    }

    /**
     * Mixes the fields with the usual 31 multiplier. (int)sn keeps only the low 32 bits, so an sn
     * of 4294967298 (2^32 + 2) contributes 2. A null optional string is skipped rather than
     * counted as 0.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (int)sn;
        result = 31 * result + facility;
        result = 31 * result + severity.hashCode();
        result = 31 * result + timestamp.hashCode();
        if(hostname!=null) {
            result = 31 * result + hostname.hashCode();
        }
        if(hostip!=null) {
            result = 31 * result + hostip.hashCode();
        }
        if(appname!=null) {
            result = 31 * result + appname.hashCode();
        }
        if(procid!=null) {
            result = 31 * result + procid.hashCode();
        }
        result = 31 * result + msgid.hashCode();
        result = 31 * result + message.hashCode();
        result = 31 * result + structured_data.hashCode();

        return result;
    }

    /**
     * Casts src without a type check, so any other type throws ClassCastException. The strings are
     * shared by reference, which is harmless because they are immutable. severity and timestamp
     * take the value returned by their own copy_from, and structured_data is copied into the
     * existing sequence object.
     */
    public Object copy_from(Object src) {

        LoggingMessage typedSrc = (LoggingMessage) src;
        LoggingMessage typedDst = this;

        typedDst.sn = typedSrc.sn;
        typedDst.facility = typedSrc.facility;
        typedDst.severity = (LoggingLevel) typedDst.severity.copy_from(typedSrc.severity);
        typedDst.timestamp = (Time_t) typedDst.timestamp.copy_from(typedSrc.timestamp);
        typedDst.hostname = typedSrc.hostname;
        typedDst.hostip = typedSrc.hostip;
        typedDst.appname = typedSrc.appname;
        typedDst.procid = typedSrc.procid;
        typedDst.msgid = typedSrc.msgid;
        typedDst.message = typedSrc.message;

        typedDst.structured_data.copy_from(typedSrc.structured_data);

        return this;
    }

    public String toString() {
        // An empty desc is not null, so the output still begins with a bare ":" header line at
        // indent 0.
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();


        // A null desc omits the header line, but field lines still sit one level deeper than
        // indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }        

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("sn: ").append(sn).append("\n");                

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("facility: ").append(facility).append("\n");                

        strBuffer.append(severity.toString("severity ", indent+1));                

        strBuffer.append(timestamp.toString("timestamp ", indent+1));                

        // A null optional string prints as the literal "null", so an absent member stays visible
        // in the dump.
        if(hostname != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("hostname: ").append(hostname).append("\n");                
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("hostname: null\n");
        }

        if(hostip != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("hostip: ").append(hostip).append("\n");                
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("hostip: null\n");
        }

        if(appname != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("appname: ").append(appname).append("\n");                
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("appname: null\n");
        }

        if(procid != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("procid: ").append(procid).append("\n");                
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("procid: null\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("msgid: ").append(msgid).append("\n");                

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("message: ").append(message).append("\n");                

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("structured_data:\n");
        // Each entry is labelled with its index and nested one level further, at indent+2.
        for(int i__ = 0;  i__ < structured_data.size();i__++) {                

            strBuffer.append(structured_data.get(i__).toString(Integer.toString(i__), indent+2));                                
        }

        return strBuffer.toString();
    }

}
