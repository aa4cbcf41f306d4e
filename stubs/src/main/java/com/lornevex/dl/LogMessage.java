/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * One message logged by an application and published by its distributed logger.
 */
public class LogMessage implements Copyable, Serializable {

    public HostAndAppId hostAndAppId = (HostAndAppId) HostAndAppId.create();

    public int level = 0;

    public String category = "";

    public String message = "";

    public long messageId = 0;

    public LogMessage() {
    }

    public LogMessage(LogMessage other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        LogMessage self;
        self = new LogMessage();
        self.clear();
        return self;
    }

    public void clear() {

        if (hostAndAppId != null) {
            hostAndAppId.clear();
        }
        level = 0;
        category = "";
        message = "";
        messageId = 0;
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        LogMessage otherObj = (LogMessage)o;

        if(!hostAndAppId.equals(otherObj.hostAndAppId)) {
            return false;
        }
        if(level != otherObj.level) {
            return false;
        }
        if(!category.equals(otherObj.category)) {
            return false;
        }
        if(!message.equals(otherObj.message)) {
            return false;
        }
        if(messageId != otherObj.messageId) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += hostAndAppId.hashCode();
        __result += (int)level;
        __result += category.hashCode();
        __result += message.hashCode();
        __result += (int)messageId;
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

        LogMessage typedSrc = (LogMessage) src;
        LogMessage typedDst = this;

        typedDst.hostAndAppId = (HostAndAppId) typedDst.hostAndAppId.copy_from(typedSrc.hostAndAppId);
        typedDst.level = typedSrc.level;
        typedDst.category = typedSrc.category;
        typedDst.message = typedSrc.message;
        typedDst.messageId = typedSrc.messageId;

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

        strBuffer.append(hostAndAppId.toString("hostAndAppId ", indent+1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("level: ").append(level).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("category: ").append(category).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("message: ").append(message).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("messageId: ").append(messageId).append("\n");

        return strBuffer.toString();
    }

}
