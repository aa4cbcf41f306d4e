/*
 * Defines the two ownership kinds as shared instances of a library Enum base, with ordinals 0 and
 * 1, which are also the values sent on the wire. valueOf maps an ordinal back to its instance, and
 * create, from_int and readResolve all go through it, so each kind exists as a single object and
 * can be compared with ==.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::OwnershipQosPolicyKind. Each constant has an int twin for use in a switch.
 */
public class OwnershipQosPolicyKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 959050111L;

    public static final OwnershipQosPolicyKind SHARED_OWNERSHIP_QOS = new OwnershipQosPolicyKind("SHARED_OWNERSHIP_QOS", 0);
    public static final int _SHARED_OWNERSHIP_QOS = 0;

    public static final OwnershipQosPolicyKind EXCLUSIVE_OWNERSHIP_QOS = new OwnershipQosPolicyKind("EXCLUSIVE_OWNERSHIP_QOS", 1);
    public static final int _EXCLUSIVE_OWNERSHIP_QOS = 1;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static OwnershipQosPolicyKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return SHARED_OWNERSHIP_QOS;
            case 1: return EXCLUSIVE_OWNERSHIP_QOS;
        }

        return null;
    }

    public static OwnershipQosPolicyKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * Lists the ordinals in declaration order, giving {0, 1}; the array size must grow if a kind
     * is added.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[2];
        values[i++] = SHARED_OWNERSHIP_QOS.ordinal();
        values[i++] = EXCLUSIVE_OWNERSHIP_QOS.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * Default kind is SHARED_OWNERSHIP_QOS, the same value OwnershipQosPolicy sets through
     * valueOf(0).
     */
    public static OwnershipQosPolicyKind create() {
        return valueOf(0);
    }

    /**
     * The indentation is printed even when desc is null, and the line always ends with a newline.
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

    private OwnershipQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
