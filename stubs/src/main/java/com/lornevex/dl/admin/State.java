/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dl.HostAndAppId;

import java.io.Serializable;

/**
 * State of the distributed logger of one application: its filter level and the settings of
 * the middleware logger. rtiLoggerVerbosities is indexed by the ordinal of RTILoggerCategory.
 */
public class State implements Copyable, Serializable {

    public HostAndAppId hostAndAppId = (HostAndAppId) HostAndAppId.create();

    public int administrationDomainId = 0;

    public StateKind state = (StateKind) StateKind.create();

    public String applicationKind = "";

    public int filterLevel = 0;

    public RTILoggerCategoryAndVerbosity[] rtiLoggerVerbosities = new RTILoggerCategoryAndVerbosity[(5)];

    public RTILoggerPrintFormat rtiLoggerPrintFormat = (RTILoggerPrintFormat) RTILoggerPrintFormat.create();

    public State() {
        for (int i1__ = 0; i1__< (5); ++i1__) {
            rtiLoggerVerbosities[i1__] = (RTILoggerCategoryAndVerbosity) RTILoggerCategoryAndVerbosity.create();
        }
    }

    public State(State other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        State self;
        self = new State();
        self.clear();
        return self;
    }

    public void clear() {

        if (hostAndAppId != null) {
            hostAndAppId.clear();
        }
        administrationDomainId = 0;
        state = StateKind.create();
        applicationKind = "";
        filterLevel = 0;
        for (int i1__ = 0; i1__< (5); ++i1__) {
            if (rtiLoggerVerbosities[i1__] != null) {
                rtiLoggerVerbosities[i1__].clear();
            }
        }
        rtiLoggerPrintFormat = RTILoggerPrintFormat.create();
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        State otherObj = (State)o;

        if(!hostAndAppId.equals(otherObj.hostAndAppId)) {
            return false;
        }
        if(administrationDomainId != otherObj.administrationDomainId) {
            return false;
        }
        if(!state.equals(otherObj.state)) {
            return false;
        }
        if(!applicationKind.equals(otherObj.applicationKind)) {
            return false;
        }
        if(filterLevel != otherObj.filterLevel) {
            return false;
        }
        for (int i1__ = 0; i1__< (5); ++i1__) {
            if(!rtiLoggerVerbosities[i1__].equals(otherObj.rtiLoggerVerbosities[i1__])) {
                return false;
            }
        }
        if(!rtiLoggerPrintFormat.equals(otherObj.rtiLoggerPrintFormat)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += hostAndAppId.hashCode();
        __result += (int)administrationDomainId;
        __result += state.hashCode();
        __result += applicationKind.hashCode();
        __result += (int)filterLevel;
        for (int i1__ = 0; i1__< (5); ++i1__) {
            __result += rtiLoggerVerbosities[i1__].hashCode();
        }
        __result += rtiLoggerPrintFormat.hashCode();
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

        State typedSrc = (State) src;
        State typedDst = this;

        typedDst.hostAndAppId = (HostAndAppId) typedDst.hostAndAppId.copy_from(typedSrc.hostAndAppId);
        typedDst.administrationDomainId = typedSrc.administrationDomainId;
        typedDst.state = typedSrc.state;
        typedDst.applicationKind = typedSrc.applicationKind;
        typedDst.filterLevel = typedSrc.filterLevel;
        for (int i1__ = 0; i1__< (5); ++i1__) {
            typedDst.rtiLoggerVerbosities[i1__] = (RTILoggerCategoryAndVerbosity) typedDst.rtiLoggerVerbosities[i1__].copy_from(typedSrc.rtiLoggerVerbosities[i1__]);
        }
        typedDst.rtiLoggerPrintFormat = typedSrc.rtiLoggerPrintFormat;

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
        strBuffer.append("administrationDomainId: ").append(administrationDomainId).append("\n");
        strBuffer.append(state.toString("state ", indent+1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("applicationKind: ").append(applicationKind).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("filterLevel: ").append(filterLevel).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("rtiLoggerVerbosities:\n");
        for(int i__ = 0; i__ < rtiLoggerVerbosities.length; ++i__) {
            strBuffer.append(rtiLoggerVerbosities[i__].toString("["+Integer.toString(i__)+"]", indent+2));
        }
        strBuffer.append(rtiLoggerPrintFormat.toString("rtiLoggerPrintFormat ", indent+1));

        return strBuffer.toString();
    }

}
