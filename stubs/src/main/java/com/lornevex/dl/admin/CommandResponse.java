/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dl.HostAndAppId;

import java.io.Serializable;

/**
 * The response of a distributed logger to a command: hostAndAppId is the responding
 * application, originatorHostAndAppId and invocation those of the request.
 */
public class CommandResponse implements Copyable, Serializable {

    public HostAndAppId hostAndAppId = (HostAndAppId) HostAndAppId.create();

    public HostAndAppId originatorHostAndAppId = (HostAndAppId) HostAndAppId.create();

    public int invocation = 0;

    public CommandResult commandResult = (CommandResult) CommandResult.create();

    public String message = "";

    public CommandResponse() {
    }

    public CommandResponse(CommandResponse other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        CommandResponse self;
        self = new CommandResponse();
        self.clear();
        return self;
    }

    public void clear() {

        if (hostAndAppId != null) {
            hostAndAppId.clear();
        }
        if (originatorHostAndAppId != null) {
            originatorHostAndAppId.clear();
        }
        invocation = 0;
        commandResult = CommandResult.create();
        message = "";
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        CommandResponse otherObj = (CommandResponse)o;

        if(!hostAndAppId.equals(otherObj.hostAndAppId)) {
            return false;
        }
        if(!originatorHostAndAppId.equals(otherObj.originatorHostAndAppId)) {
            return false;
        }
        if(invocation != otherObj.invocation) {
            return false;
        }
        if(!commandResult.equals(otherObj.commandResult)) {
            return false;
        }
        if(!message.equals(otherObj.message)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += hostAndAppId.hashCode();
        __result += originatorHostAndAppId.hashCode();
        __result += (int)invocation;
        __result += commandResult.hashCode();
        __result += message.hashCode();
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

        CommandResponse typedSrc = (CommandResponse) src;
        CommandResponse typedDst = this;

        typedDst.hostAndAppId = (HostAndAppId) typedDst.hostAndAppId.copy_from(typedSrc.hostAndAppId);
        typedDst.originatorHostAndAppId = (HostAndAppId) typedDst.originatorHostAndAppId.copy_from(typedSrc.originatorHostAndAppId);
        typedDst.invocation = typedSrc.invocation;
        typedDst.commandResult = typedSrc.commandResult;
        typedDst.message = typedSrc.message;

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
        strBuffer.append(originatorHostAndAppId.toString("originatorHostAndAppId ", indent+1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("invocation: ").append(invocation).append("\n");
        strBuffer.append(commandResult.toString("commandResult ", indent+1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("message: ").append(message).append("\n");

        return strBuffer.toString();
    }

}
