/*
 * Defines the four acknowledgment-mode enumerators as shared constants built on the library Enum
 * base, each paired with a plain int for use in switch statements. Integer lookups go through
 * valueOf. The type support's wire reader and readResolve both use it to turn an ordinal back into
 * the one shared instance, so comparing values with == stays valid everywhere.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::ReliabilityQosPolicyAcknowledgmentModeKind. Each constant has an int twin for use in a switch.
 */
public class ReliabilityQosPolicyAcknowledgmentModeKind extends com.lornevex.dds.util.Enum {

    /**
     * Fixed serial version, so the serialized form stays readable while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 295118638L;

    public static final ReliabilityQosPolicyAcknowledgmentModeKind PROTOCOL_ACKNOWLEDGMENT_MODE = new ReliabilityQosPolicyAcknowledgmentModeKind("PROTOCOL_ACKNOWLEDGMENT_MODE", 0);
    /**
     * Each int twin must equal the ordinal its constant was built with, because valueOf and the
     * wire format both work from ordinals; for example _APPLICATION_ORDERED_ACKNOWLEDGMENT_MODE
     * and APPLICATION_ORDERED_ACKNOWLEDGMENT_MODE both stand for 2.
     */
    public static final int _PROTOCOL_ACKNOWLEDGMENT_MODE = 0;

    public static final ReliabilityQosPolicyAcknowledgmentModeKind APPLICATION_AUTO_ACKNOWLEDGMENT_MODE = new ReliabilityQosPolicyAcknowledgmentModeKind("APPLICATION_AUTO_ACKNOWLEDGMENT_MODE", 1);
    public static final int _APPLICATION_AUTO_ACKNOWLEDGMENT_MODE = 1;

    public static final ReliabilityQosPolicyAcknowledgmentModeKind APPLICATION_ORDERED_ACKNOWLEDGMENT_MODE = new ReliabilityQosPolicyAcknowledgmentModeKind("APPLICATION_ORDERED_ACKNOWLEDGMENT_MODE", 2);
    public static final int _APPLICATION_ORDERED_ACKNOWLEDGMENT_MODE = 2;

    public static final ReliabilityQosPolicyAcknowledgmentModeKind APPLICATION_EXPLICIT_ACKNOWLEDGMENT_MODE = new ReliabilityQosPolicyAcknowledgmentModeKind("APPLICATION_EXPLICIT_ACKNOWLEDGMENT_MODE", 3);
    public static final int _APPLICATION_EXPLICIT_ACKNOWLEDGMENT_MODE = 3;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static ReliabilityQosPolicyAcknowledgmentModeKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return PROTOCOL_ACKNOWLEDGMENT_MODE;
            case 1: return APPLICATION_AUTO_ACKNOWLEDGMENT_MODE;
            case 2: return APPLICATION_ORDERED_ACKNOWLEDGMENT_MODE;
            case 3: return APPLICATION_EXPLICIT_ACKNOWLEDGMENT_MODE;
        }

        return null;
    }

    /**
     * Alias of valueOf; a value outside 0..3, such as 4 or -1, yields null rather than an
     * exception.
     */
    public static ReliabilityQosPolicyAcknowledgmentModeKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * Ordinals in declaration order, here 0, 1, 2, 3; the array length must grow with any new
     * constant or the last store throws ArrayIndexOutOfBoundsException.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[4];
        values[i++] = PROTOCOL_ACKNOWLEDGMENT_MODE.ordinal();
        values[i++] = APPLICATION_AUTO_ACKNOWLEDGMENT_MODE.ordinal();
        values[i++] = APPLICATION_ORDERED_ACKNOWLEDGMENT_MODE.ordinal();
        values[i++] = APPLICATION_EXPLICIT_ACKNOWLEDGMENT_MODE.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * Default for a freshly created sample is the ordinal-0 constant,
     * PROTOCOL_ACKNOWLEDGMENT_MODE.
     */
    public static ReliabilityQosPolicyAcknowledgmentModeKind create() {
        return valueOf(0);
    }

    /**
     * Builds one line: indentation from CdrHelper, a "desc: " prefix only when desc is non-null,
     * the constant's own toString, then a newline.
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
     * Private, so the four constants above are the only instances that can exist.
     */
    private ReliabilityQosPolicyAcknowledgmentModeKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
