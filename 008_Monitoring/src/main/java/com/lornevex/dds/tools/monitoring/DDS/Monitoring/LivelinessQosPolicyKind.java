/*
 * Defines the three liveliness kinds as shared constants of a typesafe enum class, each paired
 * with an int constant holding the same ordinal. valueOf and from_int map an ordinal back to its
 * constant and return null outside 0 to 2. create yields the ordinal-0 constant, and readResolve
 * makes deserialized copies resolve to these same constants.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::LivelinessQosPolicyKind. Each constant has an int twin for use in a switch.
 */
public class LivelinessQosPolicyKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 91559821L;

    public static final LivelinessQosPolicyKind AUTOMATIC_LIVELINESS_QOS = new LivelinessQosPolicyKind("AUTOMATIC_LIVELINESS_QOS", 0);
    public static final int _AUTOMATIC_LIVELINESS_QOS = 0;

    public static final LivelinessQosPolicyKind MANUAL_BY_PARTICIPANT_LIVELINESS_QOS = new LivelinessQosPolicyKind("MANUAL_BY_PARTICIPANT_LIVELINESS_QOS", 1);
    public static final int _MANUAL_BY_PARTICIPANT_LIVELINESS_QOS = 1;

    public static final LivelinessQosPolicyKind MANUAL_BY_TOPIC_LIVELINESS_QOS = new LivelinessQosPolicyKind("MANUAL_BY_TOPIC_LIVELINESS_QOS", 2);
    public static final int _MANUAL_BY_TOPIC_LIVELINESS_QOS = 2;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static LivelinessQosPolicyKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return AUTOMATIC_LIVELINESS_QOS;
            case 1: return MANUAL_BY_PARTICIPANT_LIVELINESS_QOS;
            case 2: return MANUAL_BY_TOPIC_LIVELINESS_QOS;
        }

        // Any ordinal other than 0, 1 or 2, such as -1 or 3, ends here; the type support's reader
        // turns this null into an error.
        return null;
    }

    public static LivelinessQosPolicyKind from_int(int __value) {
        return valueOf(__value);
    }

    public static int[] getOrdinals() {
        int i = 0;
        // Ordinals are read in declaration order, so the array holds 0, 1, 2; the fixed size 3
        // must grow if a constant is added.
        int[] values = new int[3];
        values[i++] = AUTOMATIC_LIVELINESS_QOS.ordinal();
        values[i++] = MANUAL_BY_PARTICIPANT_LIVELINESS_QOS.ordinal();
        values[i++] = MANUAL_BY_TOPIC_LIVELINESS_QOS.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    public static LivelinessQosPolicyKind create() {
        return valueOf(0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        // Unlike the struct's printer, the indent is written even when desc is null, and the value
        // follows on the same line.
        CdrHelper.printIndent(strBuffer, indent);
        if (desc != null) {
            strBuffer.append(desc).append(": ");
        }
        strBuffer.append(this);
        strBuffer.append("\n");
        return strBuffer.toString();
    }

    /**
     * Deserialization maps back to the shared constant, so that == keeps working.
     */
    private Object readResolve() throws ObjectStreamException {
        return valueOf(super.ordinal());
    }

    private LivelinessQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
