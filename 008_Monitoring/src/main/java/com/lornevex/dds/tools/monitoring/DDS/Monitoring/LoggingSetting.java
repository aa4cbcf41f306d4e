/*
 * Mutable value pairing a syslog verbosity with a facility byte. create() and clear() reset both
 * to their zero defaults, and copy_from copies another LoggingSetting into this one. equals,
 * hashCode and toString use the same two fields, so equal settings hash alike.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

public class LoggingSetting implements com.lornevex.dds.infrastructure.Copyable, java.io.Serializable
{
    private static final long serialVersionUID = 105848905L;
    public SyslogVerbosity verbosity =
    SyslogVerbosity.valueOf(0);
    /**
     * Signed Java byte, so a stored value above 127 reads back negative.
     */
    public byte facility=(byte)0;
    public LoggingSetting() {}
    public LoggingSetting(LoggingSetting other) {
        this();
        copy_from(other);
    }

    public static Object create() {
        LoggingSetting self;
        self = new  LoggingSetting();
        self.clear();
        return self;
    }

    public void clear() {
        verbosity=SyslogVerbosity.valueOf(0);
        facility=(byte)0;
    }

    public boolean equals(Object o) {

        if(o == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never compares equal.
        if(getClass()!=o.getClass()) {
            return false;
        }

        LoggingSetting otherObj = (LoggingSetting)o;
        if(!verbosity.equals(otherObj.verbosity)) {
            return false;
        }
        if(facility != otherObj.facility) {
            return false;
        }

        return true;
    }

    /**
     * With verbosity hash v and facility f, the result is (31 + v) * 31 + f; for example, v = 0
     * and f = 3 give 964.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + verbosity.hashCode();
        result = 31 * result + facility;

        return result;
    }

    /**
     * Casts src without a check. verbosity takes whatever its own copy_from returns.
     */
    public Object copy_from(Object src) {

        LoggingSetting typedSrc = (LoggingSetting) src;
        LoggingSetting typedDst = this;

        typedDst.verbosity = (SyslogVerbosity) typedDst.verbosity.copy_from(typedSrc.verbosity);
        typedDst.facility = typedSrc.facility;

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();


        // A null desc skips the header, while the empty desc from toString() prints a bare ":"
        // line.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }        

        strBuffer.append(verbosity.toString("verbosity ", indent+1));                

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("facility: ").append(facility).append("\n");                

        return strBuffer.toString();
    }

}
