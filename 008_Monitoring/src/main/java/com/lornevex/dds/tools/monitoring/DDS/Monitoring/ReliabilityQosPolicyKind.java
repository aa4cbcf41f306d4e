/*
 * Defines the two reliability kinds, best effort and reliable, as shared constants on the library
 * Enum base, each with a matching int for switch statements. valueOf maps an ordinal to its
 * constant, and both the type support's reader and readResolve rely on it, so == comparisons
 * remain valid after decoding or deserialization.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::ReliabilityQosPolicyKind. Each constant has an int twin for use in a switch.
 */
public class ReliabilityQosPolicyKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 295202798L;

    public static final ReliabilityQosPolicyKind BEST_EFFORT_RELIABILITY_QOS = new ReliabilityQosPolicyKind("BEST_EFFORT_RELIABILITY_QOS", 0);
    /**
     * Each int twin must equal its constant's ordinal, since lookup and the wire format use
     * ordinals: 0 is best effort, 1 is reliable.
     */
    public static final int _BEST_EFFORT_RELIABILITY_QOS = 0;

    public static final ReliabilityQosPolicyKind RELIABLE_RELIABILITY_QOS = new ReliabilityQosPolicyKind("RELIABLE_RELIABILITY_QOS", 1);
    public static final int _RELIABLE_RELIABILITY_QOS = 1;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static ReliabilityQosPolicyKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return BEST_EFFORT_RELIABILITY_QOS;
            case 1: return RELIABLE_RELIABILITY_QOS;
        }

        return null;
    }

    /**
     * Alias of valueOf; any value other than 0 or 1 yields null.
     */
    public static ReliabilityQosPolicyKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * Ordinals in declaration order, 0 then 1; the array length must match the constant count or a
     * store throws.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[2];
        values[i++] = BEST_EFFORT_RELIABILITY_QOS.ordinal();
        values[i++] = RELIABLE_RELIABILITY_QOS.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * Default for new samples is the ordinal-0 constant, BEST_EFFORT_RELIABILITY_QOS.
     */
    public static ReliabilityQosPolicyKind create() {
        return valueOf(0);
    }

    /**
     * One line: CdrHelper indentation, "desc: " only when desc is non-null, this constant's
     * toString, then a newline.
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
     * Deserialization maps back to the shared constant, so that == keeps working.
     */
    private Object readResolve() throws ObjectStreamException {
        return valueOf(super.ordinal());
    }

    /**
     * Private, so only the two constants above can exist.
     */
    private ReliabilityQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
