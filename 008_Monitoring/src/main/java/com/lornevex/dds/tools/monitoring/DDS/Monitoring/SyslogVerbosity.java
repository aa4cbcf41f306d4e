/*
 * Defines a closed set of nine verbosity levels as singleton instances, each paired with an int
 * code constant that switch cases can use. valueOf maps a code back to its singleton, and
 * getOrdinals lists the codes in declaration order. readResolve sends deserialization through
 * valueOf, so identity comparison keeps working. The type code builder and the sequence class both
 * use these lookups.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

public class SyslogVerbosity
extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = -1329745275L;

    /**
     * The codes are not consecutive: each is the previous one doubled plus one, giving 0, 1, 3, 7,
     * 15, 31, 63, 127 and 255.
     */
    public static final SyslogVerbosity SYSLOG_VERBOSITY_SILENT = new SyslogVerbosity("SYSLOG_VERBOSITY_SILENT", 0);
    public static final int _SYSLOG_VERBOSITY_SILENT = 0;
    public static final SyslogVerbosity SYSLOG_VERBOSITY_EMERGENCY = new SyslogVerbosity("SYSLOG_VERBOSITY_EMERGENCY", 1);
    public static final int _SYSLOG_VERBOSITY_EMERGENCY = 1;
    public static final SyslogVerbosity SYSLOG_VERBOSITY_ALERT = new SyslogVerbosity("SYSLOG_VERBOSITY_ALERT", 3);
    public static final int _SYSLOG_VERBOSITY_ALERT = 3;
    public static final SyslogVerbosity SYSLOG_VERBOSITY_CRITICAL = new SyslogVerbosity("SYSLOG_VERBOSITY_CRITICAL", 7);
    public static final int _SYSLOG_VERBOSITY_CRITICAL = 7;
    public static final SyslogVerbosity SYSLOG_VERBOSITY_ERROR = new SyslogVerbosity("SYSLOG_VERBOSITY_ERROR", 15);
    public static final int _SYSLOG_VERBOSITY_ERROR = 15;
    public static final SyslogVerbosity SYSLOG_VERBOSITY_WARNING = new SyslogVerbosity("SYSLOG_VERBOSITY_WARNING", 31);
    public static final int _SYSLOG_VERBOSITY_WARNING = 31;
    public static final SyslogVerbosity SYSLOG_VERBOSITY_NOTICE = new SyslogVerbosity("SYSLOG_VERBOSITY_NOTICE", 63);
    public static final int _SYSLOG_VERBOSITY_NOTICE = 63;
    public static final SyslogVerbosity SYSLOG_VERBOSITY_INFORMATIONAL = new SyslogVerbosity("SYSLOG_VERBOSITY_INFORMATIONAL", 127);
    public static final int _SYSLOG_VERBOSITY_INFORMATIONAL = 127;
    public static final SyslogVerbosity SYSLOG_VERBOSITY_DEBUG = new SyslogVerbosity("SYSLOG_VERBOSITY_DEBUG", 255);
    public static final int _SYSLOG_VERBOSITY_DEBUG = 255;

    /**
     * Switches over the nine int constants; a match works because each underscore constant equals
     * the code given to its instance.
     */
    public static SyslogVerbosity valueOf(int ordinal) {

        switch(ordinal) {
          case _SYSLOG_VERBOSITY_SILENT: {
            return SYSLOG_VERBOSITY_SILENT;
          }
          case _SYSLOG_VERBOSITY_EMERGENCY: {
            return SYSLOG_VERBOSITY_EMERGENCY;
          }
          case _SYSLOG_VERBOSITY_ALERT: {
            return SYSLOG_VERBOSITY_ALERT;
          }
          case _SYSLOG_VERBOSITY_CRITICAL: {
            return SYSLOG_VERBOSITY_CRITICAL;
          }
          case _SYSLOG_VERBOSITY_ERROR: {
            return SYSLOG_VERBOSITY_ERROR;
          }
          case _SYSLOG_VERBOSITY_WARNING: {
            return SYSLOG_VERBOSITY_WARNING;
          }
          case _SYSLOG_VERBOSITY_NOTICE: {
            return SYSLOG_VERBOSITY_NOTICE;
          }
          case _SYSLOG_VERBOSITY_INFORMATIONAL: {
            return SYSLOG_VERBOSITY_INFORMATIONAL;
          }
          case _SYSLOG_VERBOSITY_DEBUG: {
            return SYSLOG_VERBOSITY_DEBUG;
          }

        }
        // Any code outside the nine, such as 2 or 256, reaches this line and yields null, so
        // callers must check the result.
        return null;
    }

    /**
     * Alias of valueOf, with the same null result for unknown codes.
     */
    public static SyslogVerbosity from_int(int __value) {
        return valueOf(__value);
    }
    
    /**
     * The array length 9 must equal the number of instances, so adding a level means updating both
     * this size and the list below. Index 0 holds code 0 and index 8 holds code 255.
     */
    public static int[] getOrdinals() {

        int i = 0;
        int[] values = new int[9];
        values[i++] = SYSLOG_VERBOSITY_SILENT.ordinal();
        values[i++] = SYSLOG_VERBOSITY_EMERGENCY.ordinal();
        values[i++] = SYSLOG_VERBOSITY_ALERT.ordinal();
        values[i++] = SYSLOG_VERBOSITY_CRITICAL.ordinal();
        values[i++] = SYSLOG_VERBOSITY_ERROR.ordinal();
        values[i++] = SYSLOG_VERBOSITY_WARNING.ordinal();
        values[i++] = SYSLOG_VERBOSITY_NOTICE.ordinal();
        values[i++] = SYSLOG_VERBOSITY_INFORMATIONAL.ordinal();
        values[i++] = SYSLOG_VERBOSITY_DEBUG.ordinal();

        return values;
    }

    /**
     * Returns the code passed to the constructor through the superclass, for example 31 for the
     * warning level.
     */
    public int value() {
        return super.ordinal();
    }

    /**
     * The default instance is code 0, the silent level, which is never null because 0 is a known
     * code.
     */
    public static SyslogVerbosity create() {
        return (SyslogVerbosity)valueOf(0);
    }
    
    /**
     * Builds the indent, an optional "desc: " prefix, this value's string form and a newline; a
     * null desc drops the prefix.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        CdrHelper.printIndent(strBuffer, indent);
        if (desc != null) {
            strBuffer.append(desc).append(": ");
        }            
        
        strBuffer.append(this);
        strBuffer.append("\n");
        
        return strBuffer.toString();
    }    
    
    /**
     * Java serialization calls this after reading an instance; returning the singleton for the
     * same code keeps == comparisons valid.
     */
    private java.lang.Object readResolve()
    throws java.io.ObjectStreamException {
        return valueOf(ordinal());
    }    

    /**
     * Private, so the nine constants above are the only instances.
     */
    private SyslogVerbosity(String name, int ordinal) {
        super(name, ordinal);
    }
}
