/*
 * Defines a closed set of three synchronization kinds as shared instances of a base Enum class,
 * with ordinals 0, 1 and 2 and a matching int constant beside each instance. valueOf maps an
 * ordinal back to its instance, and from_int, create and readResolve all go through it. Every
 * lookup therefore yields one of the three shared objects or null, so instances can be compared
 * with ==.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::PersistentSynchronizationKind. Each constant has an int twin for use in a switch.
 */
public class PersistentSynchronizationKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 2046352926L;

    public static final PersistentSynchronizationKind NORMAL_PERSISTENT_SYNCHRONIZATION = new PersistentSynchronizationKind("NORMAL_PERSISTENT_SYNCHRONIZATION", 0);
    public static final int _NORMAL_PERSISTENT_SYNCHRONIZATION = 0;

    public static final PersistentSynchronizationKind FULL_PERSISTENT_SYNCHRONIZATION = new PersistentSynchronizationKind("FULL_PERSISTENT_SYNCHRONIZATION", 1);
    public static final int _FULL_PERSISTENT_SYNCHRONIZATION = 1;

    public static final PersistentSynchronizationKind OFF_PERSISTENT_SYNCHRONIZATION = new PersistentSynchronizationKind("OFF_PERSISTENT_SYNCHRONIZATION", 2);
    public static final int _OFF_PERSISTENT_SYNCHRONIZATION = 2;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static PersistentSynchronizationKind valueOf(int ordinal) {
        // Ordinals outside 0..2, such as -1 or 3, match no case and fall through to the null
        // return.
        switch (ordinal) {
            case 0: return NORMAL_PERSISTENT_SYNCHRONIZATION;
            case 1: return FULL_PERSISTENT_SYNCHRONIZATION;
            case 2: return OFF_PERSISTENT_SYNCHRONIZATION;
        }

        return null;
    }

    public static PersistentSynchronizationKind from_int(int __value) {
        return valueOf(__value);
    }

    public static int[] getOrdinals() {
        int i = 0;
        // The array length must equal the number of constants; adding a fourth constant without
        // growing it would throw ArrayIndexOutOfBoundsException at the fourth store.
        int[] values = new int[3];
        values[i++] = NORMAL_PERSISTENT_SYNCHRONIZATION.ordinal();
        values[i++] = FULL_PERSISTENT_SYNCHRONIZATION.ordinal();
        values[i++] = OFF_PERSISTENT_SYNCHRONIZATION.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    public static PersistentSynchronizationKind create() {
        // The default value is the ordinal-0 constant, NORMAL_PERSISTENT_SYNCHRONIZATION, and not
        // a fresh object.
        return valueOf(0);
    }

    /**
     * Builds the indent, then "desc: " only when desc is non-null, then the base class's text for
     * this value and a newline; a null desc gives just the indent, the value and the newline.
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

    private PersistentSynchronizationKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
