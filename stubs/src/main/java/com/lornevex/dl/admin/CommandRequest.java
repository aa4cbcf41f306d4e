/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dl.HostAndAppId;

import java.io.Serializable;

/**
 * A command to the distributed logger of the target application.
 */
public class CommandRequest implements Copyable, Serializable {

    public HostAndAppId targetHostAndAppId = (HostAndAppId) HostAndAppId.create();

    public HostAndAppId originatorHostAndAppId = (HostAndAppId) HostAndAppId.create();

    public int invocation = 0;

    public Command command = (Command) Command.create();

    public CommandRequest() {
    }

    public CommandRequest(CommandRequest other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        CommandRequest self;
        self = new CommandRequest();
        self.clear();
        return self;
    }

    public void clear() {

        if (targetHostAndAppId != null) {
            targetHostAndAppId.clear();
        }
        if (originatorHostAndAppId != null) {
            originatorHostAndAppId.clear();
        }
        invocation = 0;
        if (command != null) {
            command.clear();
        }
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        CommandRequest otherObj = (CommandRequest)o;

        if(!targetHostAndAppId.equals(otherObj.targetHostAndAppId)) {
            return false;
        }
        if(!originatorHostAndAppId.equals(otherObj.originatorHostAndAppId)) {
            return false;
        }
        if(invocation != otherObj.invocation) {
            return false;
        }
        if(!command.equals(otherObj.command)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += targetHostAndAppId.hashCode();
        __result += originatorHostAndAppId.hashCode();
        __result += (int)invocation;
        __result += command.hashCode();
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

        CommandRequest typedSrc = (CommandRequest) src;
        CommandRequest typedDst = this;

        typedDst.targetHostAndAppId = (HostAndAppId) typedDst.targetHostAndAppId.copy_from(typedSrc.targetHostAndAppId);
        typedDst.originatorHostAndAppId = (HostAndAppId) typedDst.originatorHostAndAppId.copy_from(typedSrc.originatorHostAndAppId);
        typedDst.invocation = typedSrc.invocation;
        typedDst.command = (Command) typedDst.command.copy_from(typedSrc.command);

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

        strBuffer.append(targetHostAndAppId.toString("targetHostAndAppId ", indent+1));
        strBuffer.append(originatorHostAndAppId.toString("originatorHostAndAppId ", indent+1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("invocation: ").append(invocation).append("\n");
        strBuffer.append(command.toString("command ", indent+1));

        return strBuffer.toString();
    }

}
