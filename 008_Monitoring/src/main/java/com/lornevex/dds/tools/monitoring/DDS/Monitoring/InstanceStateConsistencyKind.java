/*
 * Models the two values of a monitoring enum as shared objects on a common Enum base, each paired
 * with an int constant for switch statements. Lookup by ordinal through valueOf is the single path
 * used by from_int, create and readResolve. For ordinals 0 and 1 these all yield the same two
 * instances, so == comparison holds.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::InstanceStateConsistencyKind. Each constant has an int twin for use in a switch.
 */
public class InstanceStateConsistencyKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 154059987L;

    public static final InstanceStateConsistencyKind NO_RECOVER_INSTANCE_STATE_CONSISTENCY = new InstanceStateConsistencyKind("NO_RECOVER_INSTANCE_STATE_CONSISTENCY", 0);
    public static final int _NO_RECOVER_INSTANCE_STATE_CONSISTENCY = 0;

    public static final InstanceStateConsistencyKind RECOVER_INSTANCE_STATE_CONSISTENCY = new InstanceStateConsistencyKind("RECOVER_INSTANCE_STATE_CONSISTENCY", 1);
    public static final int _RECOVER_INSTANCE_STATE_CONSISTENCY = 1;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static InstanceStateConsistencyKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return NO_RECOVER_INSTANCE_STATE_CONSISTENCY;
            case 1: return RECOVER_INSTANCE_STATE_CONSISTENCY;
        }

        return null;
    }

    public static InstanceStateConsistencyKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * Lists the ordinals in declaration order; the array length of 2 must grow with any new
     * constant.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[2];
        values[i++] = NO_RECOVER_INSTANCE_STATE_CONSISTENCY.ordinal();
        values[i++] = RECOVER_INSTANCE_STATE_CONSISTENCY.ordinal();

        return values;
    }

    /**
     * Same number as the int twin, e.g. 1 for RECOVER_INSTANCE_STATE_CONSISTENCY.
     */
    public int value() {
        return super.ordinal();
    }

    /**
     * The default value is the ordinal-0 constant, NO_RECOVER_INSTANCE_STATE_CONSISTENCY.
     */
    public static InstanceStateConsistencyKind create() {
        return valueOf(0);
    }

    /**
     * Emits the indent, an optional "desc: " prefix, then the base class's text for this constant
     * and a newline.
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
     * Private, so the two static constants are the only instances built by this class.
     */
    private InstanceStateConsistencyKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
