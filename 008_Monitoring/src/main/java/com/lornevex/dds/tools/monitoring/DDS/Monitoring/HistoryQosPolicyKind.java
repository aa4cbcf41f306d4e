/*
 * Two shared constants stand for the history kinds, each paired with an int of the same ordinal,
 * and valueOf maps an ordinal back to its constant; from_int, create and readResolve all go
 * through valueOf. Since the constructor is private and deserialization resolves back to the same
 * objects, kinds can be compared with == as well as equals.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::HistoryQosPolicyKind. Each constant has an int twin for use in a switch.
 */
public class HistoryQosPolicyKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 311537586L;

    public static final HistoryQosPolicyKind KEEP_LAST_HISTORY_QOS = new HistoryQosPolicyKind("KEEP_LAST_HISTORY_QOS", 0);
    /**
     * Equal to the ordinal given to the constructor above, so value() returns 0 for this constant.
     */
    public static final int _KEEP_LAST_HISTORY_QOS = 0;

    public static final HistoryQosPolicyKind KEEP_ALL_HISTORY_QOS = new HistoryQosPolicyKind("KEEP_ALL_HISTORY_QOS", 1);
    public static final int _KEEP_ALL_HISTORY_QOS = 1;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static HistoryQosPolicyKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return KEEP_LAST_HISTORY_QOS;
            case 1: return KEEP_ALL_HISTORY_QOS;
        }

        // Any ordinal but 0 or 1 ends here, e.g. valueOf(2) gives null.
        return null;
    }

    public static HistoryQosPolicyKind from_int(int __value) {
        return valueOf(__value);
    }

    public static int[] getOrdinals() {
        int i = 0;
        // Sized for exactly the two constants; adding a constant needs a larger array and one more
        // line below.
        int[] values = new int[2];
        values[i++] = KEEP_LAST_HISTORY_QOS.ordinal();
        values[i++] = KEEP_ALL_HISTORY_QOS.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    public static HistoryQosPolicyKind create() {
        // Ordinal 0, the same kind a new HistoryQosPolicy starts with.
        return valueOf(0);
    }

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
     * Deserialization maps back to the shared constant, so that == keeps working.
     */
    private Object readResolve() throws ObjectStreamException {
        return valueOf(super.ordinal());
    }

    private HistoryQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
