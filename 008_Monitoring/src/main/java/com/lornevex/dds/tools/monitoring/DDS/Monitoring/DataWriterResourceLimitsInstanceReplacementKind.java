/*
 * Defines a closed set of six replacement-kind constants on top of the library's Enum base, each
 * built by the private constructor with a name and an ordinal from 0 to 5, next to a public int
 * constant of the same number for use in switch statements. valueOf maps an int back to the shared
 * instance and is the lookup that from_int, create and deserialization all go through. Adding a
 * kind therefore means updating the constants, their int twins, the switch in valueOf and the
 * fixed size and entries in getOrdinals together.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::DataWriterResourceLimitsInstanceReplacementKind. Each constant has an int twin for use in a switch.
 */
public class DataWriterResourceLimitsInstanceReplacementKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1344812602L;

    public static final DataWriterResourceLimitsInstanceReplacementKind UNREGISTERED_INSTANCE_REPLACEMENT = new DataWriterResourceLimitsInstanceReplacementKind("UNREGISTERED_INSTANCE_REPLACEMENT", 0);
    public static final int _UNREGISTERED_INSTANCE_REPLACEMENT = 0;

    public static final DataWriterResourceLimitsInstanceReplacementKind ALIVE_INSTANCE_REPLACEMENT = new DataWriterResourceLimitsInstanceReplacementKind("ALIVE_INSTANCE_REPLACEMENT", 1);
    public static final int _ALIVE_INSTANCE_REPLACEMENT = 1;

    public static final DataWriterResourceLimitsInstanceReplacementKind DISPOSED_INSTANCE_REPLACEMENT = new DataWriterResourceLimitsInstanceReplacementKind("DISPOSED_INSTANCE_REPLACEMENT", 2);
    public static final int _DISPOSED_INSTANCE_REPLACEMENT = 2;

    public static final DataWriterResourceLimitsInstanceReplacementKind ALIVE_THEN_DISPOSED_INSTANCE_REPLACEMENT = new DataWriterResourceLimitsInstanceReplacementKind("ALIVE_THEN_DISPOSED_INSTANCE_REPLACEMENT", 3);
    public static final int _ALIVE_THEN_DISPOSED_INSTANCE_REPLACEMENT = 3;

    public static final DataWriterResourceLimitsInstanceReplacementKind DISPOSED_THEN_ALIVE_INSTANCE_REPLACEMENT = new DataWriterResourceLimitsInstanceReplacementKind("DISPOSED_THEN_ALIVE_INSTANCE_REPLACEMENT", 4);
    public static final int _DISPOSED_THEN_ALIVE_INSTANCE_REPLACEMENT = 4;

    public static final DataWriterResourceLimitsInstanceReplacementKind ALIVE_OR_DISPOSED_INSTANCE_REPLACEMENT = new DataWriterResourceLimitsInstanceReplacementKind("ALIVE_OR_DISPOSED_INSTANCE_REPLACEMENT", 5);
    public static final int _ALIVE_OR_DISPOSED_INSTANCE_REPLACEMENT = 5;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static DataWriterResourceLimitsInstanceReplacementKind valueOf(int ordinal) {
        // Any value outside 0 to 5, such as -1 or 6, matches no case and falls through to return
        // null, so callers of valueOf and from_int must check the result.
        switch (ordinal) {
            case 0: return UNREGISTERED_INSTANCE_REPLACEMENT;
            case 1: return ALIVE_INSTANCE_REPLACEMENT;
            case 2: return DISPOSED_INSTANCE_REPLACEMENT;
            case 3: return ALIVE_THEN_DISPOSED_INSTANCE_REPLACEMENT;
            case 4: return DISPOSED_THEN_ALIVE_INSTANCE_REPLACEMENT;
            case 5: return ALIVE_OR_DISPOSED_INSTANCE_REPLACEMENT;
        }

        return null;
    }

    public static DataWriterResourceLimitsInstanceReplacementKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * Returns a new array of length 6 with each constant's ordinal() in declaration order; the
     * length is fixed, so a new constant needs the size raised as well as a new entry.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[6];
        values[i++] = UNREGISTERED_INSTANCE_REPLACEMENT.ordinal();
        values[i++] = ALIVE_INSTANCE_REPLACEMENT.ordinal();
        values[i++] = DISPOSED_INSTANCE_REPLACEMENT.ordinal();
        values[i++] = ALIVE_THEN_DISPOSED_INSTANCE_REPLACEMENT.ordinal();
        values[i++] = DISPOSED_THEN_ALIVE_INSTANCE_REPLACEMENT.ordinal();
        values[i++] = ALIVE_OR_DISPOSED_INSTANCE_REPLACEMENT.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * The default value is the constant with ordinal 0, UNREGISTERED_INSTANCE_REPLACEMENT.
     */
    public static DataWriterResourceLimitsInstanceReplacementKind create() {
        return valueOf(0);
    }

    /**
     * Builds one line: the indent written by CdrHelper.printIndent, then "desc: " only when desc
     * is non-null, then this constant's toString, then a newline; with a null desc only the
     * indent, the constant and the newline appear.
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
        // A stream holding an ordinal outside 0 to 5 resolves to null here rather than throwing.
        return valueOf(super.ordinal());
    }

    /**
     * Private, so code outside this class cannot create further instances beyond the six
     * constants.
     */
    private DataWriterResourceLimitsInstanceReplacementKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
