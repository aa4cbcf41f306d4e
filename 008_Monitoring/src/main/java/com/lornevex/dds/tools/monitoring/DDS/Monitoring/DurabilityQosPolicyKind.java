/*
 * Defines the four durability kinds as shared constants with ordinals 0 to 3. Each constant is
 * paired with an int of the same value for switch labels. Lookup by number goes through valueOf,
 * which the other factories here reuse. Deserialization maps back to the same constants, so
 * identity comparison holds.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::DurabilityQosPolicyKind. Each constant has an int twin for use in a switch.
 */
public class DurabilityQosPolicyKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 900363802L;

    /**
     * The ordinal passed to each constructor must equal its int twin and its case in valueOf, or
     * lookups and the number written for a value disagree.
     */
    public static final DurabilityQosPolicyKind VOLATILE_DURABILITY_QOS = new DurabilityQosPolicyKind("VOLATILE_DURABILITY_QOS", 0);
    public static final int _VOLATILE_DURABILITY_QOS = 0;

    public static final DurabilityQosPolicyKind TRANSIENT_LOCAL_DURABILITY_QOS = new DurabilityQosPolicyKind("TRANSIENT_LOCAL_DURABILITY_QOS", 1);
    public static final int _TRANSIENT_LOCAL_DURABILITY_QOS = 1;

    public static final DurabilityQosPolicyKind TRANSIENT_DURABILITY_QOS = new DurabilityQosPolicyKind("TRANSIENT_DURABILITY_QOS", 2);
    public static final int _TRANSIENT_DURABILITY_QOS = 2;

    public static final DurabilityQosPolicyKind PERSISTENT_DURABILITY_QOS = new DurabilityQosPolicyKind("PERSISTENT_DURABILITY_QOS", 3);
    public static final int _PERSISTENT_DURABILITY_QOS = 3;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static DurabilityQosPolicyKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return VOLATILE_DURABILITY_QOS;
            case 1: return TRANSIENT_LOCAL_DURABILITY_QOS;
            case 2: return TRANSIENT_DURABILITY_QOS;
            case 3: return PERSISTENT_DURABILITY_QOS;
        }

        // Any other number, such as 4 or -1, yields null, and from_int and readResolve pass that
        // null on.
        return null;
    }

    public static DurabilityQosPolicyKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * Lists the ordinals in declaration order, here 0, 1, 2, 3; the array length of 4 must track
     * the number of constants.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[4];
        values[i++] = VOLATILE_DURABILITY_QOS.ordinal();
        values[i++] = TRANSIENT_LOCAL_DURABILITY_QOS.ordinal();
        values[i++] = TRANSIENT_DURABILITY_QOS.ordinal();
        values[i++] = PERSISTENT_DURABILITY_QOS.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * Returns the shared VOLATILE_DURABILITY_QOS constant rather than a new object.
     */
    public static DurabilityQosPolicyKind create() {
        return valueOf(0);
    }

    /**
     * The indent is written even when desc is null, then the value and a newline.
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

    private DurabilityQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
