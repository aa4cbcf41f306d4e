/*
 * Defines the three resource update kinds as shared constants, each built by the private
 * constructor with its name and an ordinal from 0 to 2, and each paired with an int constant of
 * the same number. valueOf is the one lookup from ordinal to constant, and from_int, create and
 * readResolve all go through it, so a new constant must also be added to its switch and to
 * getOrdinals.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::ResourceUpdateKind. Each constant has an int twin for use in a switch.
 */
public class ResourceUpdateKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 28959694L;

    /**
     * The ordinal given here and the int twin below must stay equal, since valueOf switches on the
     * plain numbers.
     */
    public static final ResourceUpdateKind RESOURCE_UPDATE_CREATION_KIND = new ResourceUpdateKind("RESOURCE_UPDATE_CREATION_KIND", 0);
    public static final int _RESOURCE_UPDATE_CREATION_KIND = 0;

    public static final ResourceUpdateKind RESOURCE_UPDATE_DELETION_KIND = new ResourceUpdateKind("RESOURCE_UPDATE_DELETION_KIND", 1);
    public static final int _RESOURCE_UPDATE_DELETION_KIND = 1;

    public static final ResourceUpdateKind RESOURCE_UPDATE_CHANGE_KIND = new ResourceUpdateKind("RESOURCE_UPDATE_CHANGE_KIND", 2);
    public static final int _RESOURCE_UPDATE_CHANGE_KIND = 2;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static ResourceUpdateKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return RESOURCE_UPDATE_CREATION_KIND;
            case 1: return RESOURCE_UPDATE_DELETION_KIND;
            case 2: return RESOURCE_UPDATE_CHANGE_KIND;
        }

        // Any other ordinal, such as 3 or -1, falls through to null, so callers must check the
        // result.
        return null;
    }

    public static ResourceUpdateKind from_int(int __value) {
        return valueOf(__value);
    }

    public static int[] getOrdinals() {
        int i = 0;
        // Sized for exactly three constants; a fourth one stored here without growing the array
        // throws ArrayIndexOutOfBoundsException.
        int[] values = new int[3];
        values[i++] = RESOURCE_UPDATE_CREATION_KIND.ordinal();
        values[i++] = RESOURCE_UPDATE_DELETION_KIND.ordinal();
        values[i++] = RESOURCE_UPDATE_CHANGE_KIND.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    public static ResourceUpdateKind create() {
        return valueOf(0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        CdrHelper.printIndent(strBuffer, indent);
        // The indent is printed even when desc is null, and the value stays on the heading line.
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

    private ResourceUpdateKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
