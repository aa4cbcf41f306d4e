/*
 * Models a padding setting as three shared constants with ordinals 0 to 2, each paired with an int
 * constant of the same value. valueOf is the single map from int to constant: from_int, create and
 * readResolve all go through it, and any int outside 0 to 2 gives null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::CdrPaddingKind. Each constant has an int twin for use in a switch.
 */
public class CdrPaddingKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1591643637L;

    /**
     * The ordinal passed here must equal the matching int twin, because valueOf switches on those
     * numbers.
     */
    public static final CdrPaddingKind ZERO_CDR_PADDING = new CdrPaddingKind("ZERO_CDR_PADDING", 0);
    public static final int _ZERO_CDR_PADDING = 0;

    public static final CdrPaddingKind NOT_SET_CDR_PADDING = new CdrPaddingKind("NOT_SET_CDR_PADDING", 1);
    public static final int _NOT_SET_CDR_PADDING = 1;

    public static final CdrPaddingKind AUTO_CDR_PADDING = new CdrPaddingKind("AUTO_CDR_PADDING", 2);
    public static final int _AUTO_CDR_PADDING = 2;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static CdrPaddingKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return ZERO_CDR_PADDING;
            case 1: return NOT_SET_CDR_PADDING;
            case 2: return AUTO_CDR_PADDING;
        }

        return null;
    }

    public static CdrPaddingKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * Returns the ordinals in declaration order, so {0, 1, 2}; the array length of 3 must grow
     * with any new constant.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[3];
        values[i++] = ZERO_CDR_PADDING.ordinal();
        values[i++] = NOT_SET_CDR_PADDING.ordinal();
        values[i++] = AUTO_CDR_PADDING.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * Returns the ordinal-0 constant, ZERO_CDR_PADDING, rather than a new instance.
     */
    public static CdrPaddingKind create() {
        return valueOf(0);
    }

    /**
     * Builds one line: the indent, then "desc: " only when desc is non-null, then this constant's
     * own toString, then a newline.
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

    private CdrPaddingKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
