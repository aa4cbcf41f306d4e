/*
 * Defines a closed set of eight logging severities. Each is a singleton with a name and an
 * ordinal, from 0 for EMERGENCY_LEVEL up to 7 for DEBUG_LEVEL, and plain int constants carry the
 * same numbers. valueOf maps an int back to its singleton, and getOrdinals, create and readResolve
 * all resolve to these same eight instances.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

public class LoggingLevel extends com.lornevex.dds.util.Enum
{
    private static final long serialVersionUID = 1820965877L;

    public static final LoggingLevel EMERGENCY_LEVEL = new LoggingLevel("EMERGENCY_LEVEL", 0);
    public static final int _EMERGENCY_LEVEL =0;
    public static final LoggingLevel ALERT_LEVEL = new LoggingLevel("ALERT_LEVEL", 1);
    public static final int _ALERT_LEVEL =1;
    public static final LoggingLevel CRITICAL_LEVEL = new LoggingLevel("CRITICAL_LEVEL", 2);
    public static final int _CRITICAL_LEVEL =2;
    public static final LoggingLevel ERROR_LEVEL = new LoggingLevel("ERROR_LEVEL", 3);
    public static final int _ERROR_LEVEL =3;
    public static final LoggingLevel WARNING_LEVEL = new LoggingLevel("WARNING_LEVEL", 4);
    public static final int _WARNING_LEVEL =4;
    public static final LoggingLevel NOTICE_LEVEL = new LoggingLevel("NOTICE_LEVEL", 5);
    public static final int _NOTICE_LEVEL =5;
    public static final LoggingLevel INFORMATIONAL_LEVEL = new LoggingLevel("INFORMATIONAL_LEVEL", 6);
    public static final int _INFORMATIONAL_LEVEL =6;
    public static final LoggingLevel DEBUG_LEVEL = new LoggingLevel("DEBUG_LEVEL", 7);
    public static final int _DEBUG_LEVEL =7;

    /**
     * Returns null rather than throwing for any int outside 0 to 7, such as 8 or -1, so callers
     * must check the result.
     */
    public static LoggingLevel valueOf(int ordinal) {
        switch (ordinal){
           case 0 :{
               return EMERGENCY_LEVEL;
           }
           case 1:{
               return ALERT_LEVEL;
           }
           case 2:{
               return CRITICAL_LEVEL;
           }
           case 3:{
               return ERROR_LEVEL;
           }
           case 4:{
               return WARNING_LEVEL;
           }
           case 5:{
               return NOTICE_LEVEL;
           }
           case 6:{
               return INFORMATIONAL_LEVEL;
           }
           case 7:{
               return DEBUG_LEVEL;
           }
        }
        return null;
    } 

    public static LoggingLevel from_int(int __value) {
        return LoggingLevel.valueOf(__value);
    } 


    /**
     * Lists the ordinals in declaration order. The array size of 8 must match the number of
     * constants, because LoggingLevelTypeCode walks this array to build its enum members.
     */
    public static int[] getOrdinals() {
        int[] values = new int[8]; 
        int i = 0;
        values[i++] = EMERGENCY_LEVEL.ordinal();
        values[i++] = ALERT_LEVEL.ordinal();
        values[i++] = CRITICAL_LEVEL.ordinal();
        values[i++] = ERROR_LEVEL.ordinal();
        values[i++] = WARNING_LEVEL.ordinal();
        values[i++] = NOTICE_LEVEL.ordinal();
        values[i++] = INFORMATIONAL_LEVEL.ordinal();
        values[i++] = DEBUG_LEVEL.ordinal();
        return values;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * Yields the ordinal-0 constant, EMERGENCY_LEVEL, rather than a new object, because only the
     * private constructor creates instances.
     */
    public static LoggingLevel create() {
        return LoggingLevel.valueOf(0); 
    }

    /**
     * Unlike LoggingEventInfo.toString(desc, indent), this writes the indent even when desc is
     * null, and the value follows on the same line.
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
     * Replaces a deserialized copy with the matching singleton, so identity comparisons with the
     * constants still hold after Java serialization.
     */
    private Object readResolve() throws ObjectStreamException { 
        return LoggingLevel.valueOf(ordinal());
    }

    private LoggingLevel(String name, int ordinal) {
        super(name, ordinal);
    }
}
